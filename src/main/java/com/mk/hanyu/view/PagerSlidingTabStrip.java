/*
 * Tab row for a ViewPager. setViewPager registers a page-change listener and builds one
 * equal-width TextView tab per adapter page. The listener stores the current position and scroll
 * fraction, scrolls the strip so the current tab stays centred, and asks for a redraw. onDraw then
 * paints the indicator between the current tab and the next one according to that fraction. Text
 * colour and size live in fields and are reapplied to all tabs by updateTabStyles whenever they
 * change or a page is selected.
 */
package com.mk.hanyu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tabs over a ViewPager: one tab per page with the page title (and the page icon when the adapter
 * is an {@link IconTabProvider}), an indicator line under the current tab that follows the
 * pager's scrolling, and a click on a tab selects its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /** Implemented by pager adapters whose tabs show an icon above the title. */
    public interface IconTabProvider {
        int getPageIconResId(int position);
    }

    /**
     * Holds the tabs in page order, so child index i is page i for clicks, styles, scrolling and
     * the indicator.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Page the indicator starts from; set by the scroll and select callbacks and from the pager's
     * current item when the tabs are rebuilt.
     */
    private int currentPosition;
    /**
     * Fraction from 0 to 1 of the way towards the next page, as reported by onPageScrolled.
     */
    private float currentPositionOffset;
    private int indicatorHeight;
    private int tabTextColor = Color.DKGRAY;
    /** Text size in pixels. */
    private int tabTextSize;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // fillViewport stretches the tab row to the strip's width, so the weighted tabs share that
        // width when they fit.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; this turns it on so the indicator gets painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (3 * density);
        // 14sp is turned into pixels once here, because updateTabStyles sets the size in
        // COMPLEX_UNIT_PX.
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        indicatorPaint.setColor(0xFF666666);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly during a drag: position is the left page and positionOffset how
                // far the next one shows, e.g. position 1 with 0.25 puts the indicator a quarter
                // of the way from tab 1 to tab 2.
                currentPosition = position;
                currentPositionOffset = positionOffset;
                scrollToTab(position, positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Resets the fraction so the indicator sits fully on the chosen tab even before
                // the next scroll callback.
                currentPositionOffset = 0;
                updateTabStyles();
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tabs can only be built once the pager is known, since their count and titles come from
        // its adapter; a null adapter gives no tabs.
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        // Old tabs are cleared first so each page has exactly one tab.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            if (adapter instanceof IconTabProvider) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0,
                        ((IconTabProvider) adapter).getPageIconResId(i), 0, 0);
            }
            // Final copy of i so each click listener selects its own page.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the row's width equally among the tabs.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            tab.setTextColor(tabTextColor);
            // Only the current tab is marked selected, so a selector colour or background can
            // highlight it; the plain colour set here is the same for every tab.
            tab.setSelected(i == currentPosition);
        }
    }

    private void scrollToTab(int position, float offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Lines the tab's centre, moved on by offset times its width, up with the strip's
            // centre; e.g. tab left 300, width 100, offset 0.5, strip width 400 gives 300 + 50 −
            // 200 + 50 = 200. HorizontalScrollView clamps values beyond its range.
            scrollTo(tab.getLeft() + (int) (offset * tab.getWidth()) - getWidth() / 2 + tab.getWidth() / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        // No tab at that index, e.g. no adapter or no pages, means no indicator is drawn.
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null && currentPositionOffset > 0f) {
            // Moves both edges linearly towards the next tab's edges, so the indicator widens or
            // narrows when the tabs differ in width.
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        int height = getHeight();
        // Drawn along the bottom edge in scrolled content coordinates, so it moves with the tabs.
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        tabTextColor = color;
        updateTabStyles();
    }

    public void setTextColorResource(int resId) {
        // Resolves the colour resource through ContextCompat, which works across API levels, then
        // applies it like setTextColor.
        setTextColor(ContextCompat.getColor(getContext(), resId));
    }

    /** Size in pixels. */
    public void setTextSize(int textSizePx) {
        tabTextSize = textSizePx;
        updateTabStyles();
    }
}
