/*
 * Binds the one text view of a GirdDropDownAdapter row holder by finding its id in the source view
 * and casting it, and returns an unbinder that later nulls that field.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class GirdDropDownAdapter$ViewHolder$$ViewBinder<T extends GirdDropDownAdapter.ViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        GirdDropDownViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The id must exist in the inflated layout; otherwise binding fails with an error that
        // quotes the field name.
        view = finder.findRequiredView(source, R.id.rent_dropdownmenu_item_text, "field 'rentDropdownmenuItemText'");
        target.rentDropdownmenuItemText = finder.castView(view, R.id.rent_dropdownmenu_item_text, "field 'rentDropdownmenuItemText'");
        return unbinder;
    }

    protected GirdDropDownViewHolderUnbinder<T> createUnbinder(T target) {
        return new GirdDropDownViewHolderUnbinder<T>(target);
    }

    protected static class GirdDropDownViewHolderUnbinder<T extends GirdDropDownAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected GirdDropDownViewHolderUnbinder(T target) {
            this.target = target;
        }

        /**
         * Single-use: target is cleared after the first call, so a second call throws.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        /**
         * Holds one line because bind sets one field.
         */
        protected void clearViews(T target) {
            target.rentDropdownmenuItemText = null;
        }
    }
}
