package com.mk.hanyu.view.swipe;

import android.support.v7.widget.RecyclerView;

/**
 * Asked by an adapter to start moving one of its items under the user's finger.
 * {@link com.mk.hanyu.view.touch.ItemDragListener} is the helper that does it.
 */
public interface ItemDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
