/*
 * Supplies one image per drawable resource id to a list-style view. getView inflates the gallery
 * layout on every call and sets the id at that position on its ImageView. A null or empty id array
 * yields zero items.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dt.hy.main.R;

/**
 * 画廊适配器
 *
 *
 */
public class GalleryAdapter extends BaseAdapter {

    /**
     * Holds drawable resource ids. Each position maps directly to one array index.
     */
    int[] images = null;
    int[] extraImages = null;
    Context context = null;

    public GalleryAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.images = imageIds;
    }

    @Override
    public int getCount() {
        // A null array and an empty array both give 0, so getView is never asked for a position.
        return ((images == null || images.length == 0) ? 0 : images.length);
    }

    @Override
    public Object getItem(int position) {
        // Returns the resource id boxed as an Integer, or null when there are no images.
        return ((images == null || images.length == 0) ? null : images[position]);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	// convertView is not reused, so each call inflates a new gallery view.
    	View view = LayoutInflater.from(context).inflate(R.layout.gallery, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.imageView_gallery);
		imageView.setImageResource(images[position]);
		return view;
    }


}
