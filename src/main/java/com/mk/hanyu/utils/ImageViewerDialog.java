/*
 * Shows a full-screen dialog whose only content is a black ViewPager. Both constructors copy their
 * list into a List<Object> and pass it to showPictures, which installs an adapter and then selects
 * the starting page. The adapter creates one ImageView per page when the pager asks for it and
 * removes it again when the pager destroys that page. Each ImageView shows a bitmap directly or
 * has Glide load a string.
 */
package com.mk.hanyu.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures full screen, one page each, swiped sideways and opened at the given position.
 * A tap closes it. The pictures are bitmaps, or paths/URLs that Glide loads.
 */
public class ImageViewerDialog extends Dialog {

    public ImageViewerDialog(Context context, ArrayList<String> paths, int position) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Copying into a List<Object> lets one adapter serve strings and bitmaps alike; the
        // adapter reads this copy, so later changes to the caller's list are not seen.
        showPictures(new ArrayList<Object>(paths), position);
    }

    public ImageViewerDialog(Context context, List<Bitmap> bitmaps, int position) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        showPictures(new ArrayList<Object>(bitmaps), position);
    }

    private void showPictures(final List<Object> pictures, int position) {
        ViewPager pager = new ViewPager(getContext());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a view matches
                // its key only by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Object picture = pictures.get(index);
                // A Bitmap is set at once; any other non-null entry is turned into text with
                // toString and loaded by Glide in the background; a null entry leaves the page
                // blank.
                if (picture instanceof Bitmap) {
                    imageView.setImageBitmap((Bitmap) picture);
                } else if (picture != null) {
                    Glide.with(container.getContext()).load(picture.toString()).into(imageView);
                }
                // Every page gets its own listener that dismisses the whole dialog, so a tap
                // anywhere on a picture closes the viewer.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                // Removes exactly the view that instantiateItem added, so the container holds only
                // the pages the pager keeps alive.
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        // The page is selected only after the adapter is set, because the pager needs the page
        // count to pick a page.
        pager.setCurrentItem(position);
    }
}
