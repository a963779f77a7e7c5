/*
 * Shows photo thumbnails in a RecyclerView, loaded with Glide from a list of path strings, in one
 * of two modes fixed at construction. In ADD mode each path is a local file, and one extra tile
 * with an add icon follows the last photo. In NORMAL mode each path string goes to Glide as is,
 * and tapping a photo opens ImageViewerDialog over the whole list at that index.
 * onCreateViewHolder and onBindViewHolder just delegate to newPhotoHolder and bindPhoto.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.utils.ImageViewerDialog;

import java.io.File;
import java.util.ArrayList;

public class AddPhotoAdapter extends RecyclerView.Adapter {
    private AddPhotoType photoType;
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<String> photoPaths = new ArrayList<>();

    public AddPhotoAdapter(Context context, ArrayList<String> photoPaths, AddPhotoType photoType) {
        // Keeps the caller's list itself, not a copy, so the initializer's empty list is discarded
        // and later edits to the caller's list change what is shown once the adapter is notified.
        this.photoPaths = photoPaths;
        this.context = context;
        this.photoType = photoType;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the same list the adapter renders, which is also what the viewer dialog receives.
     */
    public ArrayList<String> getPhotoPaths() {
        return photoPaths;
    }

    public AddPhotoAdapter.PhotoViewHolder newPhotoHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.__picker_item_photo, parent, false);
        // Padding values are raw pixels passed to setPadding: NORMAL rows get a wider right edge
        // (50), while ADD tiles get an even 10 on every side.
        if (photoType == AddPhotoType.NORMAL) {
            itemView.setPadding(0, 25, 50, 25);
        } else {
            itemView.setPadding(10, 10, 10, 10);
        }
        return new PhotoViewHolder(itemView);
    }

    public void bindPhoto(AddPhotoAdapter.PhotoViewHolder holder, final int position) {
        if (photoType == AddPhotoType.ADD) {
            // A position equal to the list size is the trailing add tile that getItemCount adds in
            // ADD mode; with 3 paths, positions 0 to 2 are photos and position 3 is the tile.
            if ((position == photoPaths.size())) {
                Glide.with(context).load(Integer.valueOf(R.drawable.icon_add1))
                        .centerCrop()
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.icon_add1)
                        .into(holder.photoView);
            } else {
                // ADD paths must be local file paths, which are turned into file URIs here.
                Uri uri = Uri.fromFile(new File(photoPaths.get((position))));
                Glide.with(context).load(uri)
                        .centerCrop()
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                        .error(R.drawable.__picker_ic_broken_image_black_48dp)
                        .into(holder.photoView);
            }
        } else {
            Glide.with(context).load(photoPaths.get((position)))
                    .centerCrop()
                    .thumbnail(0.1f)
                    .placeholder(R.drawable.photo2)
                    .error(R.drawable.photo2)
                    .into(holder.photoView);
            // The captured final position is the one from the latest bind, since each bind
            // replaces the holder's listener.
            holder.photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //查看大图
                    ImageViewerDialog imageViewerDialog = new ImageViewerDialog(context,
                            getPhotoPaths(), position);
                    imageViewerDialog.show();
                }
            });
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView photoView;
        private View selectedView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.iv_photo);
            selectedView = itemView.findViewById(R.id.v_selected);
            // The selection overlay in the picker layout is always hidden, so each item shows only
            // its image.
            selectedView.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int i) {
        // Uses the adapter position itself as the item id.
        return i;
    }

    @Override
    public int getItemCount() {
        // ADD mode has one extra "add" tile after the photos
        return photoType == AddPhotoType.ADD ? photoPaths.size() + 1 : photoPaths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newPhotoHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhoto((AddPhotoAdapter.PhotoViewHolder) holder, position);
    }

    /**
     * NORMAL: 显示图片，点击查看大图；ADD: 显示本地图片并在末尾附加添加按钮
     */
    public enum AddPhotoType {
        NORMAL,
        ADD
    }
}
