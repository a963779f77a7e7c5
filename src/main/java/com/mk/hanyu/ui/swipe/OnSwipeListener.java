/*
 * Callback told the adapter position of a list item swiped away.
 */
package com.mk.hanyu.ui.swipe;

public interface OnSwipeListener {
    void onItemSwiped(int position);
}
