/*
 * Shows local image files in a RecyclerView, one __picker_item_photo item per path in the list.
 * The onCreateViewHolder and onBindViewHolder overrides pass work to typed helpers; binding turns
 * each path into a file Uri and has Glide load a centre-cropped image, showing a tenth-size
 * thumbnail first. The selection mark in each item is hidden when the holder is created, so the
 * items are for display only.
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

import java.io.File;
import java.util.ArrayList;

/**
 * 为照片定义设配器
 */
public class PhotoAdapter extends RecyclerView.Adapter{

    private ArrayList<String> photoPaths = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PhotoViewHolder instances.
        this.bindPhoto((PhotoViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createPhotoViewHolder(parent,viewType);
    }

    public PhotoAdapter(Context context, ArrayList<String> photoPaths) {
        this.photoPaths = photoPaths;
        this.context = context;
        inflater =LayoutInflater.from(context);
    }

    public PhotoViewHolder createPhotoViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the item the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View itemView = inflater.inflate(R.layout.__picker_item_photo,parent,false);
        return new PhotoViewHolder(itemView);
    }

    public void bindPhoto(PhotoViewHolder holder,int position) {
        // Each entry is treated as a file-system path and wrapped as a file Uri before loading.
        Uri uri = Uri.fromFile(new File(photoPaths.get(position)));
        Glide.with(context).load(uri).centerCrop().thumbnail(0.1f)
                .placeholder(R.drawable.__picker_ic_photo_black_48dp)
                .error(R.drawable.__picker_ic_broken_image_black_48dp)
                .into(holder.photoView);

    }
    @Override
    public int getItemCount() {
        return photoPaths.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoView;
        private View selectedMark;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView=(ImageView)itemView.findViewById(R.id.iv_photo);
            selectedMark=itemView.findViewById(R.id.v_selected);
            // The mark is hidden when the holder is created, and nothing here shows it again.
            selectedMark.setVisibility(View.GONE);

        }
    }
}
