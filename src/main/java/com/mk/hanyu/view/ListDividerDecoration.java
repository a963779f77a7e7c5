/*
 * Draws a divider after each item of a linear list and reserves room for it. getItemOffsets leaves
 * the divider's size below each item (vertical) or to its right (horizontal). onDraw paints the
 * drawable into that gap, following the child's translation so it moves with item animations. The
 * drawable is the theme's listDivider, with a light grey fallback, and dividerSize gives both
 * methods the same thickness.
 */
package com.mk.hanyu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider between the items of a vertical or horizontal list.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;

    public ListDividerDecoration(Context context, int orientation) {
        // Reads listDivider from the context's theme; the TypedArray is recycled as soon as the
        // drawable is taken out.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        // Fallback when the theme gives no divider; a ColorDrawable has no intrinsic size, so
        // dividerSize turns it into 1px.
        divider = drawable != null ? drawable : new ColorDrawable(0xFFDDDDDD);
        this.orientation = orientation;
    }

    private int dividerSize() {
        int size = orientation == LinearLayoutManager.VERTICAL
                ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // Drawables without an intrinsic size report -1; then 1px is used so the gap and the line
        // still appear.
        return size > 0 ? size : 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int size = dividerSize();
        // A divider is drawn after every child, including the last, matching the offset
        // getItemOffsets leaves under each item.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Adds the bottom margin and translationY so the divider sits in the gap right
                // under the item, also while the item is animating.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop(), left + size,
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize());
        } else {
            outRect.set(0, 0, dividerSize(), 0);
        }
    }
}
