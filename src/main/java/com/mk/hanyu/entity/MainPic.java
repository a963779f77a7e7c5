package com.mk.hanyu.entity;

import android.graphics.Bitmap;

/**
 * A banner picture of the home page: id, link url, state and the image.
 */
public class MainPic {

    private String id;
    private String url;
    private String state;
    private Bitmap bitmap;

    public MainPic(String id, String url, String state, Bitmap bitmap) {
        this.id = id;
        this.url = url;
        this.state = state;
        this.bitmap = bitmap;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
