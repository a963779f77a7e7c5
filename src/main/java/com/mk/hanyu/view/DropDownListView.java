/*
 * Adds a header and a footer that it builds in code, and drives both from its own touch and scroll
 * callbacks. onTouchEvent follows a pull at the top and resizes the header through its padding,
 * moving it through the header states until release starts a refresh. The scroll callbacks and
 * footer clicks all go through startLoadMore, which loadingMore and the enable flags guard. The
 * complete methods the caller calls reset each side. The many complete methods only forward to
 * onDropDownComplete or onLoadMoreComplete.
 */
package com.mk.hanyu.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ListView with pull-to-refresh and load-more.
 * The header (list position 0) appears when the list is pulled down at its top; released far
 * enough it stays in the refreshing state and calls {@link OnHandleListener#onRefresh()} until a
 * refresh-complete call. The footer (last list position) calls {@link OnHandleListener#onLoadMore()}
 * when it is clicked, or, with auto load-more, when the user scrolls to the end of the list.
 */
public class DropDownListView extends ListView implements AbsListView.OnScrollListener {

    /** Callbacks for the two gestures. */
    public interface OnHandleListener {
        void onRefresh();

        /**
         * Called each time startLoadMore gets past its checks; loadingMore then blocks further
         * calls until a load-more-complete call.
         */
        void onLoadMore();
    }

    /**
     * The header states are: collapsed, pulled but short of its full height, pulled far enough
     * that a release refreshes, and refreshing with the header held fully open.
     */
    private static final int HEADER_HIDDEN = 0;
    private static final int HEADER_PULL = 1;
    private static final int HEADER_RELEASE = 2;
    private static final int HEADER_REFRESHING = 3;
    /** The pull moves the header by half the finger's distance. */
    private static final int PULL_RATIO = 2;

    private LinearLayout headerView;
    private ProgressBar headerProgress;
    private TextView headerStatusText;
    private TextView headerTimeText;
    /**
     * The header's natural height with both paddings; a top padding of pad minus this value
     * collapses the header to zero height.
     */
    private int headerContentHeight;
    private int headerState = HEADER_HIDDEN;

    private LinearLayout footerView;
    private LinearLayout footerContent;
    private ProgressBar footerProgress;
    private TextView footerText;
    /**
     * Set by startLoadMore and cleared only by onLoadMoreComplete, so one load-more runs at a
     * time.
     */
    private boolean loadingMore;

    private boolean dropDownEnable = true;
    private boolean loadMoreEnable = true;
    private boolean autoLoadMore = true;
    private boolean showFooterWhenNoMore;
    private boolean hasMore = true;

    /**
     * -1 marks a gesture whose down was not recorded; the first move then serves as its start.
     */
    private float downY = -1;
    /**
     * The last state reported to onScrollStateChanged, which onScroll uses to tell a user's scroll
     * from a plain layout pass.
     */
    private int scrollState = SCROLL_STATE_IDLE;
    private OnHandleListener onHandleListener;

    public DropDownListView(Context context) {
        super(context);
        init(context);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DropDownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int pad = dp(10);
        headerView = new LinearLayout(context);
        headerView.setOrientation(LinearLayout.VERTICAL);
        headerView.setGravity(Gravity.CENTER);
        headerView.setPadding(0, pad, 0, pad);
        headerProgress = new ProgressBar(context);
        headerProgress.setLayoutParams(new LinearLayout.LayoutParams(dp(24), dp(24)));
        headerProgress.setVisibility(View.GONE);
        headerStatusText = newText(context, "下拉刷新");
        headerTimeText = newText(context, "");
        headerTimeText.setVisibility(View.GONE);
        headerView.addView(headerProgress);
        headerView.addView(headerStatusText);
        headerView.addView(headerTimeText);
        // Measuring with UNSPECIFIED gives the natural height before the header is ever laid out.
        headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerContentHeight = headerView.getMeasuredHeight();
        // Example: with pad 20 and content 60, the measured height is 100, so the top padding
        // becomes 20 - 100 = -80 and the header's height is 0.
        setHeaderTop(-headerContentHeight);
        addHeaderView(headerView, null, false);

        footerView = new LinearLayout(context);
        footerContent = new LinearLayout(context);
        footerContent.setOrientation(LinearLayout.HORIZONTAL);
        footerContent.setGravity(Gravity.CENTER);
        footerContent.setPadding(0, pad, 0, pad);
        footerProgress = new ProgressBar(context);
        footerProgress.setLayoutParams(new LinearLayout.LayoutParams(dp(20), dp(20)));
        footerProgress.setVisibility(View.GONE);
        footerText = newText(context, "加载更多");
        footerContent.addView(footerProgress);
        footerContent.addView(footerText);
        footerView.addView(footerContent, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The listener is on the inner content, so a footer whose content is gone cannot be
        // clicked.
        footerContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // The outer footer stays in the list for good and only its content is shown or hidden, so
        // getFooterViewsCount always counts it.
        addFooterView(footerView, null, false);
        // The list listens to its own scrolling; this is what triggers auto load-more.
        super.setOnScrollListener(this);
        updateFooter();
    }

    private TextView newText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.DKGRAY);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(6), 0, dp(6), 0);
        return textView;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, as DensityUtils.dp2px does.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnHandleListener(OnHandleListener onHandleListener) {
        this.onHandleListener = onHandleListener;
    }

    public void setDropDownEnable(boolean dropDownEnable) {
        this.dropDownEnable = dropDownEnable;
        // A refresh that is already running keeps its header; only a complete call ends it.
        if (!dropDownEnable && headerState != HEADER_REFRESHING) {
            setHeaderState(HEADER_HIDDEN);
        }
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
        updateFooter();
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setShowFooterWhenNoMore(boolean showFooterWhenNoMore) {
        this.showFooterWhenNoMore = showFooterWhenNoMore;
        updateFooter();
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        updateFooter();
    }

    // ---- refresh finished: hides the header and shows the given time text on it next time ----

    public void onDropDownComplete(String refreshTimeText) {
        // null keeps whatever time text the header already shows.
        if (refreshTimeText != null) {
            headerTimeText.setText(refreshTimeText);
            headerTimeText.setVisibility(View.VISIBLE);
            // The time line adds to the header, so its height is measured again (with the shown padding).
            setHeaderTop(0);
            headerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            headerContentHeight = headerView.getMeasuredHeight();
        }
        // Collapses the header using the height just measured and resets its text and progress,
        // whether or not a refresh was running.
        setHeaderState(HEADER_HIDDEN);
    }

    /**
     * This and the methods below all forward to onDropDownComplete, so each one ends a refresh and
     * hides the header.
     */
    public void onRefreshComplete(String refreshTimeText) {
        onDropDownComplete(refreshTimeText);
    }

    public void onRefreshComplete() {
        onDropDownComplete(null);
    }

    public void finishRefresh(String refreshTimeText) {
        onDropDownComplete(refreshTimeText);
    }

    public void setHeaderText(String refreshTimeText) {
        onDropDownComplete(refreshTimeText);
    }

    public void setRefreshTimeText(String refreshTimeText) {
        onDropDownComplete(refreshTimeText);
    }

    public void setLastRefreshText(String refreshTimeText) {
        onDropDownComplete(refreshTimeText);
    }

    public void setRefreshTime(String refreshTimeText) {
        onDropDownComplete(refreshTimeText);
    }

    // ---- load-more finished: the footer leaves its loading state ----

    public void onLoadMoreComplete() {
        // The flag is cleared before updateFooter, so the footer text goes back to the load-more
        // or no-more text according to hasMore.
        loadingMore = false;
        updateFooter();
    }

    public void onBottomComplete() {
        onLoadMoreComplete();
    }

    public void finishLoadMore() {
        onLoadMoreComplete();
    }

    public void finishLoading() {
        onLoadMoreComplete();
    }

    public void onLoadComplete() {
        onLoadMoreComplete();
    }

    private void startLoadMore() {
        // A request made while load-more is disabled, nothing more exists, a load is running or a
        // refresh is running is dropped, not queued.
        if (!loadMoreEnable || !hasMore || loadingMore || headerState == HEADER_REFRESHING) {
            return;
        }
        // The flag and footer change before the callback, so a listener that completes at once
        // inside onLoadMore still leaves the footer in its normal state.
        loadingMore = true;
        updateFooter();
        if (onHandleListener != null) {
            onHandleListener.onLoadMore();
        }
    }

    private void startRefresh() {
        // The state is set before the callback, so a refresh-complete call made inside onRefresh
        // is not overwritten afterwards.
        setHeaderState(HEADER_REFRESHING);
        if (onHandleListener != null) {
            onHandleListener.onRefresh();
        }
    }

    private void updateFooter() {
        if (footerContent == null) {
            return;
        }
        // With hasMore false, the footer is gone unless showFooterWhenNoMore is true, in which
        // case it stays and shows the no-more text.
        boolean visible = loadMoreEnable && (hasMore || showFooterWhenNoMore);
        footerContent.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (loadingMore) {
            footerProgress.setVisibility(View.VISIBLE);
            footerText.setText("正在加载...");
        } else {
            footerProgress.setVisibility(View.GONE);
            footerText.setText(hasMore ? "加载更多" : "没有更多了");
        }
    }

    private void setHeaderTop(int top) {
        int pad = dp(10);
        // top is an offset from the header's normal position: 0 shows it fully,
        // -headerContentHeight collapses it, and a positive value makes it taller.
        headerView.setPadding(0, top + pad, 0, pad);
    }

    private void setHeaderState(int state) {
        headerState = state;
        switch (state) {
            case HEADER_HIDDEN:
                headerProgress.setVisibility(View.GONE);
                headerStatusText.setText("下拉刷新");
                // Only the hidden and refreshing states move the header; the pull states leave its
                // size to onTouchEvent, which sets it on every move.
                setHeaderTop(-headerContentHeight);
                break;
            case HEADER_PULL:
                headerProgress.setVisibility(View.GONE);
                headerStatusText.setText("下拉刷新");
                break;
            case HEADER_RELEASE:
                headerProgress.setVisibility(View.GONE);
                headerStatusText.setText("松开刷新");
                break;
            case HEADER_REFRESHING:
                headerProgress.setVisibility(View.VISIBLE);
                headerStatusText.setText("正在刷新...");
                setHeaderTop(0);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY < 0) {
                    downY = ev.getY();
                }
                // A pull is followed only while the header row is the first visible position and
                // no refresh is running.
                if (dropDownEnable && headerState != HEADER_REFRESHING && getFirstVisiblePosition() == 0) {
                    // Example: with a header height of 100, a finger 300 px below the start gives
                    // pulled 150, so the header grows 50 px past full size and the state becomes
                    // release; 160 px gives 80 and stays in pull.
                    int pulled = (int) ((ev.getY() - downY) / PULL_RATIO);
                    if (pulled > 0) {
                        setHeaderTop(pulled - headerContentHeight);
                        setHeaderState(pulled >= headerContentHeight ? HEADER_RELEASE : HEADER_PULL);
                        // Pins the list to its top while the header grows; returning true keeps
                        // ListView from also scrolling this move.
                        setSelection(0);
                        return true;
                    } else if (headerState != HEADER_HIDDEN) {
                        // Pushing back above the start point collapses the header again.
                        setHeaderState(HEADER_HIDDEN);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the start point so the next gesture records its own.
                downY = -1;
                // A release in the release state starts a refresh and holds the header fully open;
                // a release short of that collapses it.
                if (headerState == HEADER_RELEASE) {
                    startRefresh();
                } else if (headerState == HEADER_PULL) {
                    setHeaderState(HEADER_HIDDEN);
                }
                break;
            default:
                break;
        }
        // Downs, ups and moves that are not pulling still reach ListView, so item clicks, scrolls
        // and flings keep working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        // Covers a scroll or fling that comes to rest with the last row showing.
        if (scrollState == SCROLL_STATE_IDLE && autoLoadMore && isAtEnd()) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a scroll by the user loads more; a layout that happens to show the end does not.
        if (scrollState != SCROLL_STATE_IDLE && autoLoadMore
                && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // onScroll fires many times during one scroll; the loadingMore check in startLoadMore
            // keeps this to one load.
            startLoadMore();
        }
    }

    private boolean isAtEnd() {
        int total = getCount();
        // Needs at least one row besides the header and footer, so an empty list never auto-loads;
        // for example, a header, 5 rows and a footer make 7 items, and the end is reached when
        // position 6 is visible.
        return total > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() >= total - 1;
    }
}
