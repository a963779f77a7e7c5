/*
 * Keeps one child view per adapter item, placed side by side at their natural widths. The row
 * scrolls with scrollTo, so child bounds stay in content coordinates. A GestureDetector turns
 * touches into scrolling, item clicks and long clicks. onInterceptTouchEvent decides when a drag
 * is taken from the children and handed to onTouchEvent, which feeds the detector. rebuild runs
 * whenever the adapter changes, and onLayout records the content width that scrollToClamped uses
 * to keep the scroll position inside the row.
 */
package com.mk.hanyu.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * An AdapterView that lays its adapter's views out in one horizontal row, scrolled sideways by
 * touch, with item click and long click.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    /**
     * Width of all laid-out children plus both paddings, set in onLayout; it is 0 before the first
     * layout, which pins the scroll at 0.
     */
    private int contentWidth;
    /**
     * X of the last down event, compared with later moves to tell a sideways drag from a tap.
     */
    private float downX;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so dragging the finger left
                // gives a positive value and scrolls the content left with it.
                scrollToClamped(getScrollX() + (int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int position = positionAt(e.getX());
                if (position != INVALID_POSITION) {
                    // The child index equals the adapter position because rebuild adds exactly one
                    // child per item, in order.
                    performItemClick(getChildAt(position), position, adapter.getItemId(position));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int position = positionAt(e.getX());
                OnItemLongClickListener listener = getOnItemLongClickListener();
                if (position != INVALID_POSITION && listener != null) {
                    listener.onItemLongClick(HorizontalListView.this, getChildAt(position), position,
                            adapter.getItemId(position));
                }
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // A new adapter starts at the left end instead of keeping the old offset.
        scrollTo(0, 0);
        rebuild();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void rebuild() {
        // AdapterView does not support addView and removeView, so children are changed through the
        // InLayout variants. Passing true below skips a layout request for each child, and a
        // single requestLayout follows the loop.
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    // Item views without params take their natural width and the full height of
                    // the row.
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int maxHeight = 0;
        int totalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // Children without a fixed width are measured with an UNSPECIFIED width, so they take
            // their natural size and the row can grow wider than this view.
            int childWidthSpec = params.width >= 0
                    ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int childHeightSpec;
            if (params.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
            } else if (heightMode == MeasureSpec.UNSPECIFIED) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else {
                // A MATCH_PARENT child gets exactly the inner height only when this view's height
                // is exact; otherwise it and WRAP_CONTENT children are capped at that height. With
                // an exact height of 200 and 10 px padding above and below, both get 180, as an
                // exact size or as a maximum.
                childHeightSpec = MeasureSpec.makeMeasureSpec(heightSize,
                        params.height == LayoutParams.MATCH_PARENT && heightMode == MeasureSpec.EXACTLY
                                ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            child.measure(childWidthSpec, childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            totalWidth += child.getMeasuredWidth();
        }
        // resolveSize clamps the summed width to the parent's limit, which leaves part of the row
        // off screen and makes scrolling necessary.
        int width = resolveSize(totalWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Re-clamping after every layout keeps the view from staying scrolled past the end when
        // the content or the width shrinks. Content 1000 px wide in a 400 px view allows scroll
        // values from 0 to 600; if the content drops to 300 px, the scroll returns to 0.
        contentWidth = x + getPaddingRight();
        scrollToClamped(getScrollX());
    }

    private void scrollToClamped(int x) {
        int max = Math.max(0, contentWidth - getWidth());
        scrollTo(Math.max(0, Math.min(x, max)), 0);
    }

    private int positionAt(float x) {
        // Touch x is in view coordinates while children sit in content coordinates, so the scroll
        // is added: with scrollX 150, a touch at 50 hits the child spanning 100 to 250. Points in
        // the padding or past the last child give INVALID_POSITION.
        float contentX = x + getScrollX();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (contentX >= child.getLeft() && contentX < child.getRight()) {
                return i;
            }
        }
        return INVALID_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down is not intercepted, so a child can still receive it, but the detector
                // records it as the start of a possible drag.
                downX = ev.getX();
                gestureDetector.onTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Once the finger has moved sideways by more than the touch slop, the gesture is
                // taken over. The children get a cancel, and the rest of the gesture reaches
                // onTouchEvent.
                return Math.abs(ev.getX() - downX) > touchSlop;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The detector gets a cancel instead of the up, so a gesture the children kept
                // does not also fire a tap or long press here. A copy is cancelled so the event
                // passed on to the children is unchanged, and the copy is recycled after use.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                gestureDetector.onTouchEvent(cancel);
                cancel.recycle();
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }
}
