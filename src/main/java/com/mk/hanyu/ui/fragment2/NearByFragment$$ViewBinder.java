/*
 * Binds NearByFragment's drop-down menu field to its view by id and returns an unbinder that nulls
 * the field again. A missing view makes bind fail, and unbinding twice throws.
 */
package com.mk.hanyu.ui.fragment2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class NearByFragment$$ViewBinder<T extends NearByFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        NearByFragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string is joined differently from the one in the cast below, but both
        // read field 'mDropDownMenuNearby'.
        view = finder.findRequiredView(source, R.id.dropDownMenu_nearby, "field " + "'" + "mDropDownMenuNearby" + "'");
        target.mDropDownMenuNearby = finder.castView(view, R.id.dropDownMenu_nearby, "field '" + "mDropDownMenuNearby" + "'");
        return unbinder;
    }

    protected NearByFragmentUnbinder<T> createUnbinder(T target) {
        return new NearByFragmentUnbinder<>(target);
    }

    /**
     * Simple unbinder implementation.
     */
    protected static class NearByFragmentUnbinder<T extends NearByFragment> implements Unbinder {
        private T target;

        protected NearByFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind has already run once.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.mDropDownMenuNearby = null;
        }
    }
}
