/*
 * Data for one swipe-menu button. Setters are public for menu creators, and getters are
 * package-private for the list that builds the buttons. width is in pixels and also adds to how
 * far the item can slide. icon 0 means no icon is set.
 */
package com.mk.hanyu.view.listview_deleteitems_left.swipeview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: its background, icon and width in pixels.
 */
public class SwipeMenuItem {

    private Drawable background;
    private int icon;
    private int width;

    /**
     * The context is not used.
     */
    public SwipeMenuItem(Context context) {
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    Drawable getBackground() {
        return background;
    }

    int getIcon() {
        return icon;
    }

    int getWidth() {
        return width;
    }
}
