/*
 * Binds the five text views of an EmptyMsgRecycleAdapter row holder (room, status, all-day, begin
 * time and end time) by locating each id in the source view and casting it. The returned unbinder
 * keeps a reference to the holder until unbind() nulls these five fields.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EmptyMsgRecycleAdapter$MyViewHodler$$ViewBinder<T extends EmptyMsgRecycleAdapter.MyViewHodler> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        EmptyMsgViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A missing id stops binding at that view with an error naming the quoted field; views
        // bound before it stay set.
        view = finder.findRequiredView(source, R.id.empty_item_room, "field 'emptyItemRoom'");
        target.emptyItemRoom = finder.castView(view, R.id.empty_item_room, "field 'emptyItemRoom'");
        view = finder.findRequiredView(source, R.id.empty_item_status, "field 'emptyItemStatus'");
        target.emptyItemStatus = finder.castView(view, R.id.empty_item_status, "field 'emptyItemStatus'");
        view = finder.findRequiredView(source, R.id.empty_item_allday, "field 'emptyItemAllday'");
        target.emptyItemAllday = finder.castView(view, R.id.empty_item_allday, "field 'emptyItemAllday'");
        view = finder.findRequiredView(source, R.id.empty_item_btime, "field 'emptyItemBtime'");
        target.emptyItemBtime = finder.castView(view, R.id.empty_item_btime, "field 'emptyItemBtime'");
        view = finder.findRequiredView(source, R.id.empty_item_etime, "field 'emptyItemEtime'");
        target.emptyItemEtime = finder.castView(view, R.id.empty_item_etime, "field 'emptyItemEtime'");
        return unbinder;
    }

    /**
     * Overridable hook for the unbinder type; bind always returns whatever this produces.
     */
    protected EmptyMsgViewHolderUnbinder<T> createUnbinder(T target) {
        return new EmptyMsgViewHolderUnbinder<T>(target);
    }

    protected static class EmptyMsgViewHolderUnbinder<T extends EmptyMsgRecycleAdapter.MyViewHodler> implements Unbinder {
        private T target;

        protected EmptyMsgViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // Guards against a double unbind: the first call clears the views and drops target,
            // and the second throws IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        /**
         * Must list every field bind() assigns so no view outlives its row.
         */
        protected void clearViews(T target) {
            target.emptyItemRoom = null;
            target.emptyItemStatus = null;
            target.emptyItemAllday = null;
            target.emptyItemBtime = null;
            target.emptyItemEtime = null;
        }
    }
}
