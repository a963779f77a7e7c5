/*
 * Lays out every child at the full size of the layout, stacked one below the other, and shows a
 * page by scrolling the layout itself. onInterceptTouchEvent and onTouchEvent share the gesture
 * fields and call checkStartDrag to decide when this layout takes over from its children. While it
 * drags, the layout follows the finger. On release it picks a page and hands the settle animation
 * to the Scroller, which computeScroll steps frame by frame.
 */
package com.mk.hanyu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Two pages stacked vertically, each as tall as this layout. Pulling up at the end of the first
 * page slides to the second page (and tells the {@link NextPageListener}); pulling down at the
 * top of the second page slides back.
 */
public class DragLayout extends ViewGroup {

    public interface NextPageListener {
        void onNextPage();
    }

    /**
     * Animates the settle after a release; it does nothing unless computeScroll is called on each
     * redraw.
     */
    private final Scroller scroller;
    private final int touchSlop;
    private NextPageListener nextPageListener;
    /** 0 shows the first child, 1 the second. */
    private int page;
    /**
     * downY is the start of the gesture and is used for the slop check; lastY is the previous
     * event and is used to scroll by the step since then.
     */
    private float downY;
    private float lastY;
    /**
     * True once this layout owns the gesture; onInterceptTouchEvent returns it, and up or cancel
     * clears it.
     */
    private boolean dragging;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNextPageListener(NextPageListener nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child is measured exactly at this layout's size, so each page fills the view; the
        // layout itself takes whatever size its spec holds.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i is placed at i times the height, so the second child starts just below the
            // visible area.
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // Reapplies the page offset after each layout so a size change keeps the current page in
        // view; for example, page 1 at a height of 1000 scrolls to 1000.
        scrollTo(0, page * height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both positions are reset so that a new gesture never measures from the previous
                // one.
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev);
                break;
            default:
                break;
        }
        // Once this returns true, the following events go to onTouchEvent and the child that had
        // the gesture is sent a cancel.
        return dragging;
    }

    /** A drag starts when the finger moves past the slop towards the other page and the shown
     * page has nothing left to scroll that way. */
    private void checkStartDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        // A drag needs a second child to move to, and movement past the slop so that small jitters
        // and taps still reach the children.
        if (!dragging && Math.abs(dy) > touchSlop && getChildCount() > 1) {
            if (page == 0 && dy < 0 && !canScroll(getChildAt(0), 1)) {
                dragging = true;
            } else if (page == 1 && dy > 0 && !canScroll(getChildAt(1), -1)) {
                dragging = true;
            }
            // Starting from this event means the page does not jump by the slop distance when the
            // drag begins.
            lastY = ev.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Accepting the down keeps the later moves coming here when no child takes the
                // gesture, so a drag can also start in this method.
                return true;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev);
                if (dragging) {
                    // Moving the finger up scrolls down: with lastY 500, a current y of 480 and
                    // scrollY 0, the target is 20.
                    int target = getScrollY() + (int) (lastY - ev.getY());
                    // The scroll is clamped to the range 0 to height, so it never goes above the
                    // first page or past the second.
                    scrollTo(0, Math.max(0, Math.min(target, getHeight())));
                }
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int height = getHeight();
                    int oldPage = page;
                    // With a height of 800, leaving page 0 needs a scroll beyond 200, and leaving
                    // page 1 needs a scroll below 600, so each switch takes more than a quarter of
                    // the height; a shorter drag snaps back.
                    if (page == 0 && getScrollY() > height / 4) {
                        page = 1;
                    } else if (page == 1 && getScrollY() < height * 3 / 4) {
                        page = 0;
                    }
                    // Animates from wherever the finger let go to the chosen page; the distance is
                    // zero if the layout is already there.
                    scroller.startScroll(0, getScrollY(), 0, page * height - getScrollY());
                    invalidate();
                    // The listener fires only for a move from the first page to the second, and it
                    // fires at release, before the animation ends.
                    if (page == 1 && oldPage == 0 && nextPageListener != null) {
                        nextPageListener.onNextPage();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        // While the animation runs, each frame scrolls to the Scroller's position and asks for
        // another frame; it stops when the Scroller reports it is finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /** True when the view, or any shown view inside it, can still scroll in that direction. */
    private static boolean canScroll(View view, int direction) {
        // An invisible or gone view counts as not scrollable, and its children are not checked.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        // A direction of 1 asks whether the content can still move toward its end, and -1 whether
        // it can move toward its top.
        if (view.canScrollVertically(direction)) {
            return true;
        }
        // The check reaches every descendant, so a scrollable list nested anywhere in the page
        // blocks the drag until that list reaches its edge.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
