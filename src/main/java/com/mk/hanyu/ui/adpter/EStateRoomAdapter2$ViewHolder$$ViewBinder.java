/*
 * Binds the two views of an EStateRoomAdapter2 row holder, the title text and the nested room
 * grid, by looking each id up in the source view and casting it to the field's type. The returned
 * unbinder keeps the holder until unbind() nulls those same two fields, and a second unbind()
 * throws.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateRoomAdapter2$ViewHolder$$ViewBinder<T extends EStateRoomAdapter2.ViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        RoomViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup is required: an id absent from the inflated row fails here, and the quoted
        // field name labels that failure.
        view = finder.findRequiredView(source, R.id.tv_esi_room2, "field 'tvEsiRoom2'");
        target.tvEsiRoom2 = finder.castView(view, R.id.tv_esi_room2, "field 'tvEsiRoom2'");
        view = finder.findRequiredView(source, R.id.recyclerView_esi_room2, "field 'recyclerViewEsiRoom2'");
        target.recyclerViewEsiRoom2 = finder.castView(view, R.id.recyclerView_esi_room2, "field 'recyclerViewEsiRoom2'");
        return unbinder;
    }

    protected RoomViewHolderUnbinder<T> createUnbinder(T target) {
        return new RoomViewHolderUnbinder<T>(target);
    }

    protected static class RoomViewHolderUnbinder<T extends EStateRoomAdapter2.ViewHolder> implements Unbinder {
        private T target;

        protected RoomViewHolderUnbinder(T target) {
            this.target = target;
        }

        /**
         * Nulling target after clearing makes the unbinder single-use.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        protected void clearViews(T target) {
            target.tvEsiRoom2 = null;
            target.recyclerViewEsiRoom2 = null;
        }
    }
}
