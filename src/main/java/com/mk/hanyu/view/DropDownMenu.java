/*
 * Builds a vertical widget with a tab bar, a one-pixel divider and a content area. setDropDownMenu
 * fills the content area with three stacked layers: the caller's content view, a dimming mask and
 * a container holding every popup. Each tab's click goes to switchMenu, which shows the popup at
 * the same index together with the mask. closeMenu hides them again, and it runs on a click on the
 * mask or a second click on the open tab. currentTab ties tab colours, popup visibility and
 * setTabText together, so every method that opens or closes a popup updates it.
 */
package com.mk.hanyu.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab headers over a content view. Clicking a tab opens its popup view over the content
 * (under a dimming mask); clicking it again, or the mask, closes it.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TAB_COLOR = Color.DKGRAY;
    private static final int TAB_SELECTED_COLOR = Color.rgb(0xF5, 0x7C, 0x00);

    private LinearLayout tabBar;
    private FrameLayout containerView;
    private FrameLayout popupContainer;
    private View maskView;
    /**
     * Holds the tab views in the order they were added, so tabs.get(i) and
     * popupContainer.getChildAt(i) belong to the same menu entry.
     */
    private final List<TextView> tabs = new ArrayList<>();
    /** Index of the open tab, or -1 when every popup is closed. */
    private int currentTab = -1;

    public DropDownMenu(Context context) {
        super(context);
        init(context);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        // Height 0 with weight 1 makes the content area take all the vertical space left after the
        // tab bar and the divider.
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Builds one tab per text; popupViews.get(i) opens under tab i. The content view fills the
     * space below the tabs.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Clearing the tabs and the container first lets the method be called again with a new
        // menu; the old mask and popup container leave with containerView's children and are
        // rebuilt below.
        tabBar.removeAllViews();
        tabs.clear();
        containerView.removeAllViews();
        currentTab = -1;
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        // A view can have only one parent, and addView throws if it already has one, so the
        // content view and each popup are first taken out of any parent they are in.
        detach(contentView);
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // FrameLayout draws later children on top, so adding content, then mask, then popups keeps
        // the mask over the content and the open popup over the mask.
        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88888888);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupContainer = new FrameLayout(getContext());
        popupContainer.setVisibility(GONE);
        containerView.addView(popupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Popups are added in list order and never reordered, so popup i becomes child i of
        // popupContainer and opens for tab i.
        for (View popup : popupViews) {
            detach(popup);
            popup.setVisibility(GONE);
            popupContainer.addView(popup, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private void addTab(String text, final int index) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setSingleLine();
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(TAB_COLOR);
        // Padding is 12 dp converted to pixels: at density 2.0 that is 24 px above and below and
        // 12 px on each side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad / 2, pad, pad / 2, pad);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
        // Width 0 with weight 1 gives every tab an equal share of the bar's width.
        tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tabs.add(tab);
    }

    private void switchMenu(int index) {
        // Clicking the tab that is already open closes it instead of reopening it.
        if (currentTab == index) {
            closeMenu();
            return;
        }
        // Every tab is visited, not only the old and new one, so after a switch exactly one tab is
        // highlighted and one popup is visible.
        for (int i = 0; i < tabs.size(); i++) {
            boolean open = i == index;
            tabs.get(i).setTextColor(open ? TAB_SELECTED_COLOR : TAB_COLOR);
            popupContainer.getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
        currentTab = index;
        popupContainer.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    /** Sets the text of the open tab (the one whose popup the choice was made in). */
    public void setTabText(String text) {
        if (currentTab != -1) {
            tabs.get(currentTab).setText(text);
        }
    }

    public void closeMenu() {
        // With nothing open there is nothing to reset, which also makes the call harmless before
        // setDropDownMenu has built any views.
        if (currentTab == -1) {
            return;
        }
        // Only the open tab and popup need resetting, because switchMenu left all the others in
        // the closed state.
        tabs.get(currentTab).setTextColor(TAB_COLOR);
        popupContainer.getChildAt(currentTab).setVisibility(GONE);
        popupContainer.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTab = -1;
    }

    public boolean isShowing() {
        return currentTab != -1;
    }
}
