/*
 * Changes only the decision to intercept a touch. It records where each gesture went down, and on
 * each move it declines the touch once the sideways travel is more than both the touch slop and
 * the vertical travel. In every other case ScrollView's own interception logic decides.
 */
package com.mk.hanyu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * ScrollView that takes over a touch only when it moves more vertically than horizontally, so a
 * horizontal pager inside it keeps its sideways swipes.
 */
public class CustScrollView extends ScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public CustScrollView(Context context) {
        this(context, null);
    }

    public CustScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public CustScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Example with a slop of 8: a move of dx 20, dy 5 returns false and the child
                // keeps the gesture, while dx 6, dy 30 falls through to ScrollView.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        // ACTION_DOWN also reaches the superclass here, so ScrollView still sets up its own state
        // for the gesture.
        return super.onInterceptTouchEvent(ev);
    }
}
