/*
 * Measures a vertical RecyclerView so its height fits every item at once, by measuring each
 * adapter item itself in onMeasure and adding up the heights. Auto-measure is turned off so that
 * RecyclerView calls this onMeasure at all. Horizontal lists, and heights given EXACTLY, go to the
 * ordinary LinearLayoutManager measuring. The decorInsets rectangle is reused for each item's
 * decoration insets during one measuring pass.
 */
package com.mk.hanyu.view.LayoutManager;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * LinearLayoutManager for a RecyclerView inside a ScrollView: unless its height is fixed, the
 * RecyclerView is measured as tall as all its items together, so every item is shown and the
 * ScrollView does the scrolling.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch rectangle that calculateItemDecorationsForChild fills for the item being measured;
     * it is reused so no Rect is made per item.
     */
    private final Rect decorInsets = new Rect();

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Returning false makes RecyclerView call the onMeasure below instead of running its own
        // auto-measure pass.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Only a vertical list whose height is not EXACTLY is measured item by item; otherwise the
        // height is already fixed or the items run across.
        if (getOrientation() != VERTICAL || View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int maxWidth = 0;
        int totalHeight = 0;
        // Walks every adapter item, not only the visible ones, so the cost grows with the item
        // count; e.g. 3 items of 40px with a 1px bottom decoration give totalHeight 3 × 41 = 123.
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            calculateItemDecorationsForChild(view, decorInsets);
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight()
                    + params.leftMargin + params.rightMargin + decorInsets.left + decorInsets.right, params.width);
            // Height is measured unbounded so each item takes its natural height, or its own fixed
            // height when params.height is a size.
            int childHeightSpec = ViewGroup.getChildMeasureSpec(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, params.height);
            view.measure(childWidthSpec, childHeightSpec);
            maxWidth = Math.max(maxWidth, view.getMeasuredWidth() + params.leftMargin + params.rightMargin
                    + decorInsets.left + decorInsets.right);
            totalHeight += view.getMeasuredHeight() + params.topMargin + params.bottomMargin
                    + decorInsets.top + decorInsets.bottom;
            // Hands the view back to the recycler so the layout pass after measuring can reuse it.
            recycler.recycleView(view);
        }
        // chooseSize applies each spec: AT_MOST caps the sum at the spec size, UNSPECIFIED keeps
        // the sum, and the result is never below the minimum size.
        setMeasuredDimension(
                chooseSize(widthSpec, maxWidth + getPaddingLeft() + getPaddingRight(), getMinimumWidth()),
                chooseSize(heightSpec, totalHeight + getPaddingTop() + getPaddingBottom(), getMinimumHeight()));
    }
}
