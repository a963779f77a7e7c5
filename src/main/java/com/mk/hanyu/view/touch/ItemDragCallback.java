/*
 * Draws a left swipe for holders that provide a width, moving only the item's front view and
 * keeping the open state in its own fields instead of letting ItemTouchHelper finish a swipe.
 * Swipes start only when the helper is asked to start one, since automatic swiping is off. Because
 * the threshold and escape velocity can never be reached, the helper never counts a swipe as done:
 * it animates the item back, and onChildDraw keeps an open item pinned at its full width during
 * that animation. clearView then restores that offset once the helper releases the holder.
 */
package com.mk.hanyu.view.touch;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;

import com.mk.hanyu.view.swipe.ItemWidthProvider;

/**
 * Swipe-to-open for items whose holder is an {@link ItemWidthProvider}: the item's front view
 * (the last child of the item view, drawn over the actions) follows the finger to the left, at
 * most by the provided width. Released past half of it, the item stays open showing the actions
 * behind; otherwise it closes. Opening one item closes the one open before. Items are never
 * swiped away.
 */
public class ItemDragCallback extends ItemDragListener.Callback {

    /**
     * Holder under the finger: set on the first active draw of a gesture and cleared on its first
     * inactive draw.
     */
    private RecyclerView.ViewHolder activeHolder;
    /**
     * At most one item rests open; it is the one held at -width.
     */
    private RecyclerView.ViewHolder openHolder;
    /**
     * Offset the gesture starts from: -width when the touched item was already open, else 0.
     */
    private float startX;
    /**
     * Last offset drawn while the finger was down; on release it decides open or closed.
     */
    private float lastX;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe left only for width providers and no drag directions, so onMove is never reached.
        return makeMovementFlags(0, viewHolder instanceof ItemWidthProvider ? ItemTouchHelper.LEFT : 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // Unreachable threshold and escape velocity keep onSwiped from ever firing, so items are
        // not removed.
        return Float.MAX_VALUE;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return Float.MAX_VALUE;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || !(viewHolder instanceof ItemWidthProvider)) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }
        float width = ((ItemWidthProvider) viewHolder).getWidth();
        if (isCurrentlyActive) {
            if (viewHolder != activeHolder) {
                activeHolder = viewHolder;
                if (openHolder != null && openHolder != viewHolder) {
                    frontView(openHolder).setTranslationX(0);
                    openHolder = null;
                }
                // Width 200, open item dragged right by 50: -200 + 50 gives -150.
                startX = viewHolder == openHolder ? -width : 0;
            }
            lastX = clamp(startX + dX, width);
            frontView(viewHolder).setTranslationX(lastX);
        } else {
            if (viewHolder == activeHolder) {
                activeHolder = null;
                // Half-width rule: with width 200, release at -120 stays open and release at -80
                // closes.
                openHolder = lastX < -width / 2 ? viewHolder : null;
            }
            // During the helper's return animation dX shrinks toward 0; an open item ignores it
            // and stays at -width, while the others follow it back.
            frontView(viewHolder).setTranslationX(viewHolder == openHolder ? -width : clamp(dX, width));
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The front view's offset is set after the default handling, so an open item stays at
        // -width once the helper is done with it.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder == openHolder) {
            frontView(viewHolder).setTranslationX(-((ItemWidthProvider) viewHolder).getWidth());
        } else {
            frontView(viewHolder).setTranslationX(0);
        }
    }

    private static float clamp(float x, float width) {
        // Keeps offsets in [-width, 0]: with width 200, -300 gives -200 and 40 gives 0.
        return Math.max(-width, Math.min(0, x));
    }

    private static View frontView(RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;
        // With fewer than two children the whole item view moves, with nothing behind it.
        if (itemView instanceof ViewGroup && ((ViewGroup) itemView).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) itemView;
            return group.getChildAt(group.getChildCount() - 1);
        }
        return itemView;
    }
}
