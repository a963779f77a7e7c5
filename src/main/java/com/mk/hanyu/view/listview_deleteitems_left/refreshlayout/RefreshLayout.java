/*
 * Adds load-more to pull-to-refresh. setChildView makes this layout the list's scroll listener.
 * While the user moves the list, and when it comes to rest, loadMoreAtEnd runs; if the last row is
 * visible and no load or refresh is running, it sets loading, which adds a footer, and calls the
 * listener. The listener's owner must call setLoading(false) when its data arrives, which clears
 * the flag and removes the footer; until then no further load starts. Without setChildView nothing
 * is watched and no footer is shown.
 */
package com.mk.hanyu.view.listview_deleteitems_left.refreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * SwipeRefreshLayout that also loads more: when the user scrolls its list (set by
 * {@link #setChildView}) to the last row, a "loading" footer is shown and the
 * {@link OnLoadListener} is called; {@link #setLoading(boolean) setLoading(false)} ends it.
 */
public class RefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

    public interface OnLoadListener {
        void onLoadMore();
    }

    private ListView listView;
    private View footerView;
    private OnLoadListener onLoadListener;
    private boolean loading;
    /**
     * Last scroll state reported by the list, read in onScroll to tell scrolls by the user from
     * layout passes.
     */
    private int scrollState = SCROLL_STATE_IDLE;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildView(ListView listView) {
        this.listView = listView;
        listView.setOnScrollListener(this);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Without a list only the flag changes; no footer is built or added.
        if (listView == null) {
            return;
        }
        if (footerView == null) {
            // The footer is built once and reused for every load.
            footerView = createFooter();
        }
        if (loading) {
            // Checks the footer count so repeated setLoading(true) calls never add it twice; any
            // footer already present counts, so a list with its own footer gets no loading footer.
            if (listView.getFooterViewsCount() == 0) {
                // Passing false for isSelectable keeps the footer from being clicked or selected
                // like a row.
                listView.addFooterView(footerView, null, false);
            }
        } else if (listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(footerView);
        }
    }

    private View createFooter() {
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        LinearLayout footer = new LinearLayout(getContext());
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, pad, 0, pad);
        ProgressBar progressBar = new ProgressBar(getContext());
        footer.addView(progressBar, new LinearLayout.LayoutParams(pad * 2, pad * 2));
        TextView text = new TextView(getContext());
        text.setText("正在加载...");
        text.setTextColor(Color.DKGRAY);
        text.setPadding(pad, 0, 0, 0);
        footer.addView(text);
        return footer;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        // Checking at idle too means a fling that comes to rest at the bottom still triggers a
        // load.
        if (scrollState == SCROLL_STATE_IDLE) {
            loadMoreAtEnd();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a scroll by the user loads more; a layout that happens to show the end does not.
        if (scrollState != SCROLL_STATE_IDLE) {
            loadMoreAtEnd();
        }
    }

    private void loadMoreAtEnd() {
        // Skips when no listener is set, a load is still running, a pull-to-refresh is in progress
        // or the list has no adapter yet.
        if (onLoadListener == null || loading || isRefreshing() || listView.getAdapter() == null) {
            return;
        }
        int count = listView.getCount();
        // getCount includes header and footer rows; e.g. 20 rows with no footer give count 20, so
        // position 19 must be visible.
        if (count > 0 && listView.getLastVisiblePosition() == count - 1) {
            // The flag is set before the listener runs, so scroll callbacks during the load cannot
            // start a second one.
            setLoading(true);
            onLoadListener.onLoadMore();
        }
    }
}
