package com.mk.hanyu.view.touch;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * ItemTouchHelper that an adapter can ask (as a {@link com.mk.hanyu.view.swipe.ItemDragListener})
 * to move an item under the finger from the moment it is touched; how the item moves is up to
 * its {@link Callback}.
 */
public class ItemDragListener extends ItemTouchHelper implements com.mk.hanyu.view.swipe.ItemDragListener {

    /** The callback type this helper is built with. */
    public abstract static class Callback extends ItemTouchHelper.Callback {
    }

    public ItemDragListener(Callback callback) {
        super(callback);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        startSwipe(viewHolder);
    }
}
