package com.mk.hanyu.view.listview_deleteitems_left.swipeview;

/**
 * Fills the menu of one list item with its buttons.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
