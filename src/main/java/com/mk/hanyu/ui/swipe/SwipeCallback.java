/*
 * Lets RecyclerView items be swiped left or right but not dragged, and forwards each swipe's
 * adapter position to an OnSwipeListener.
 */
package com.mk.hanyu.ui.swipe;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    private OnSwipeListener listener;

    public SwipeCallback(OnSwipeListener listener) {
        // Drag flags 0 turn off moving; swipe flags allow both horizontal directions.
        super(0,ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false means no move is ever accepted.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // With a null listener a swipe is ignored here; the swipe direction is not passed on.
        if (listener != null)
            listener.onItemSwiped(viewHolder.getAdapterPosition());
    }
}
