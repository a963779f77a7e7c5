/*
 * Replaces GridLayoutManager's measuring whenever the height is not exact. Each item is measured
 * at the cell width, the tallest item of each row is added up, and that total becomes the
 * RecyclerView's height, so all rows are laid out at once. With an exact height, measuring is left
 * to GridLayoutManager.
 */
package com.mk.hanyu.view.LayoutManager;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * GridLayoutManager for a RecyclerView inside a ScrollView: unless its height is fixed, the
 * RecyclerView is measured as tall as all its rows together, so every cell is shown and the
 * ScrollView does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    private final Rect decorInsets = new Rect();

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Turning auto-measure off makes RecyclerView call this manager's onMeasure instead of
        // measuring through a layout pass.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int spanCount = getSpanCount();
        // The inner width is split evenly: 330 px wide with 15 px padding on each side and 3 spans
        // gives 100 px per cell. Every item is assumed to take one span.
        int cellWidth = (View.MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight()) / spanCount;
        int cellWidthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth), View.MeasureSpec.EXACTLY);
        int totalHeight = 0;
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            calculateItemDecorationsForChild(view, decorInsets);
            // Margins and decoration insets share the cell with the item, so they are subtracted
            // from the cell width before the item's own width rule applies.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(cellWidthSpec, params.leftMargin + params.rightMargin
                    + decorInsets.left + decorInsets.right, params.width);
            // The height is left unconstrained so each item reports its natural height.
            int childHeightSpec = ViewGroup.getChildMeasureSpec(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0, params.height);
            view.measure(childWidthSpec, childHeightSpec);
            rowHeight = Math.max(rowHeight, view.getMeasuredHeight() + params.topMargin + params.bottomMargin
                    + decorInsets.top + decorInsets.bottom);
            // The measured view goes back to the recycler's pool, so the later layout can reuse
            // it.
            recycler.recycleView(view);
            // A row ends at the last column or at the last item: with 3 spans and 5 items, rows
            // close at positions 2 and 4, adding two row heights.
            if (i % spanCount == spanCount - 1 || i == state.getItemCount() - 1) {
                totalHeight += rowHeight;
                rowHeight = 0;
            }
        }
        // chooseSize caps the total at the spec size when the mode is AT_MOST and keeps at least
        // the minimum height.
        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec),
                chooseSize(heightSpec, totalHeight + getPaddingTop() + getPaddingBottom(), getMinimumHeight()));
    }
}
