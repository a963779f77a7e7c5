/*
 * ListView with left-swipe menus. setAdapter wraps the adapter in MenuAdapter, which, when a menu
 * creator is set, puts each item view in an ItemLayout that holds the view and a row of menu
 * buttons to its right. Touch events go through handleSwipe from both intercept and touch
 * handling. A mostly horizontal drag past the touch slop takes over the gesture, cancels the
 * list's own handling and slides the touched item by the drag distance; on release the item snaps
 * open or shut. openItem tracks the open item, so a touch elsewhere closes it and a rebound view
 * is not left marked open.
 */
package com.mk.hanyu.view.listview_deleteitems_left.swipeview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * ListView whose items, once a {@link SwipeMenuCreator} is set, reveal their menu buttons when
 * swiped left. A click on a button goes to the {@link OnMenuItemClickListener} with the item's
 * position and the button's index; the item then closes.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        void onMenuItemSelected(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    /**
     * Minimum movement in pixels before a drag can count as a swipe, taken from the device's
     * scaled touch slop.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Offset of the touched item at ACTION_DOWN, so dragging an already open item continues from
     * its open position.
     */
    private int downOffset;
    private boolean swiping;
    /**
     * Item under the last ACTION_DOWN; null when the touch hit no item with menu buttons.
     */
    private ItemLayout touchedItem;
    /**
     * The item left open by the last swipe; set when a swipe ends open and cleared whenever that
     * item closes.
     */
    private ItemLayout openItem;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The creator is read on each getView, so one set after the adapter applies to items bound
        // from then on.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The same state machine sees events from intercept and from onTouchEvent, so a swipe is
        // caught whether or not a child holds the touch; a repeated ACTION_DOWN only resets the
        // same state.
        return handleSwipe(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return handleSwipe(ev) || super.onTouchEvent(ev);
    }

    /** Returns true while a horizontal swipe of an item owns the gesture. */
    private boolean handleSwipe(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                // itemAt gives null for items without menu buttons, so those items never swipe.
                touchedItem = itemAt((int) downX, (int) downY);
                if (openItem != null && openItem != touchedItem) {
                    // Touching anywhere other than the open item closes it first.
                    openItem.setOffset(0);
                    openItem = null;
                }
                downOffset = touchedItem == null ? 0 : touchedItem.offset;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (touchedItem == null) {
                    return false;
                }
                // Positive dx means the finger moved left, which opens the menu; e.g. down at x
                // 300 and now at 180 gives dx 120.
                float dx = downX - ev.getX();
                // A swipe starts only once the horizontal movement passes the slop and exceeds the
                // vertical one, leaving vertical drags to the list's scrolling.
                if (!swiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // Feeds a cancel to ListView's own handling so its pending click, press state
                    // or scroll tracking is dropped once the swipe takes over.
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    // setOffset clamps the result; e.g. starting open at 200 and dragging right by
                    // 80 (dx −80) gives offset 120.
                    touchedItem.setOffset(downOffset + (int) dx);
                }
                return swiping;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // Snaps at the halfway point: with a 200px menu, offset 101 opens fully and
                    // offset 100 closes.
                    boolean open = touchedItem.offset > touchedItem.menuWidth() / 2;
                    touchedItem.setOffset(open ? touchedItem.menuWidth() : 0);
                    openItem = open ? touchedItem : null;
                    // Consuming the end of a swipe keeps the list from treating it as a click.
                    return true;
                }
                // When no swipe is running, ListView handles the event, so taps still reach the
                // item click listener.
                return false;
            default:
                return false;
        }
    }

    private ItemLayout itemAt(int x, int y) {
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION) {
            return null;
        }
        // Turns the adapter position into a child index, since getChildAt counts only the visible
        // children.
        View child = getChildAt(position - getFirstVisiblePosition());
        // Items whose menu has no width cannot swipe.
        if (child instanceof ItemLayout && ((ItemLayout) child).menuWidth() > 0) {
            return (ItemLayout) child;
        }
        return null;
    }

    /** Wraps each item view of the given adapter in an {@link ItemLayout} with its menu. */
    private class MenuAdapter extends BaseAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        /**
         * Observers register straight on the wrapped adapter, so its notifyDataSetChanged
         * refreshes this list directly.
         */
        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled ItemLayout is unwrapped so the wrapped adapter gets its own view back to
            // reuse.
            ItemLayout item = convertView instanceof ItemLayout ? (ItemLayout) convertView : null;
            View content = adapter.getView(position, item == null ? convertView : item.content, parent);
            // With no creator the items go out unwrapped and never swipe.
            if (menuCreator == null) {
                return content;
            }
            // A new ItemLayout, and a new menu from the creator, are made only when there is none
            // to reuse or the adapter returned a different view than the one inside it, so the
            // creator runs once per layout rather than once per bind.
            if (item == null || item.content != content) {
                SwipeMenu menu = new SwipeMenu();
                menuCreator.create(menu);
                item = new ItemLayout(getContext(), content, menu);
            }
            // Updated on every bind so a button click reports the row currently shown.
            item.position = position;
            // Recycled views start closed; if this was the open item, it no longer is, so openItem
            // is cleared.
            item.setOffset(0);
            if (item == openItem) {
                openItem = null;
            }
            return item;
        }
    }

    /** An item's own view with its menu buttons laid out to its right, shifted left by offset. */
    private class ItemLayout extends ViewGroup {
        final View content;
        final LinearLayout menuView;
        final SwipeMenu menu;
        int position;
        int offset;

        ItemLayout(Context context, View content, final SwipeMenu menu) {
            super(context);
            this.content = content;
            this.menu = menu;
            // The content may still sit in another parent; a view can have only one parent and
            // addView would throw otherwise.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            addView(content);
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem menuItem = menu.getMenuItems().get(i);
                ImageView button = new ImageView(context);
                button.setScaleType(ImageView.ScaleType.CENTER);
                button.setBackground(menuItem.getBackground());
                if (menuItem.getIcon() != 0) {
                    button.setImageResource(menuItem.getIcon());
                }
                final int index = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the item before reporting, so the listener sees the row already
                        // shut.
                        setOffset(0);
                        openItem = null;
                        if (onMenuItemClickListener != null) {
                            onMenuItemClickListener.onMenuItemSelected(position, menu, index);
                        }
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(menuItem.getWidth(),
                        LinearLayout.LayoutParams.MATCH_PARENT));
            }
            addView(menuView);
        }

        int menuWidth() {
            int width = 0;
            for (SwipeMenuItem menuItem : menu.getMenuItems()) {
                width += menuItem.getWidth();
            }
            return width;
        }

        void setOffset(int offset) {
            // Keeps offset between 0 (closed) and menuWidth (fully open); e.g. 250 with a 200px
            // menu becomes 200.
            this.offset = Math.max(0, Math.min(offset, menuWidth()));
            // The offset only takes effect in onLayout, so a new layout pass is requested.
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            // Content with a fixed height in its layout params gets exactly that height; otherwise
            // it is measured unbounded to its natural height.
            int heightSpec = params != null && params.height >= 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
            int height = content.getMeasuredHeight();
            // The menu is measured to the content's height so its buttons fill the row.
            menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            // The row takes the width the list gives it; the menu lies outside that width until it
            // slides in.
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            // Both children shift left by offset: with width 400, offset 120 and a 200px menu,
            // content spans −120..280 and the menu 280..480, showing 120px of it.
            content.layout(-offset, 0, width - offset, b - t);
            menuView.layout(width - offset, 0, width - offset + menuWidth(), b - t);
        }
    }
}
