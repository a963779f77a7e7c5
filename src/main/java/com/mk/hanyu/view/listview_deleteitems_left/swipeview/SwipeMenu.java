package com.mk.hanyu.view.listview_deleteitems_left.swipeview;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons revealed when a list item is swiped left, in order from left to right.
 */
public class SwipeMenu {

    private final List<SwipeMenuItem> menuItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }
}
