/*
 * Fills the unit-label TextView and the nested RecyclerView of an EStateRoomAdapter1 row holder
 * with views found by id. It returns an unbinder that nulls both fields once. A layout without
 * either id is reported by findRequiredView using the quoted field name.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateRoomAdapter1$ViewHolder$$ViewBinder<T extends EStateRoomAdapter1.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder comes from an overridable factory, so subclasses can supply another
        // unbinder for the same target.
        RoomViewHolderUnbinder<T> unbinder = createUnbinder(target);
        target.tvEsiRoom1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_esi_room1, "field 'tvEsiRoom1'"), R.id.tv_esi_room1, "field 'tvEsiRoom1'");
        // The nested list is cast to RecyclerView. The outer adapter later sets its layout manager
        // and adapter.
        target.recyclerViewEsiRoom1 = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_esi_room1, "field 'recyclerViewEsiRoom1'"), R.id.recyclerView_esi_room1, "field 'recyclerViewEsiRoom1'");
        return unbinder;
    }

    protected RoomViewHolderUnbinder<T> createUnbinder(T target) {
        return new RoomViewHolderUnbinder<T>(target);
    }

    protected static class RoomViewHolderUnbinder<T extends EStateRoomAdapter1.ViewHolder> implements Unbinder {
        private T target;

        protected RoomViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds the target already null and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Clears the same two fields bind assigns. Both must change together.
         */
        protected void clearFields(T target) {
            target.tvEsiRoom1 = null;
            target.recyclerViewEsiRoom1 = null;
        }
    }
}
