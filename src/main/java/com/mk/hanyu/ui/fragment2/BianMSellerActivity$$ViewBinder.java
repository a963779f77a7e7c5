/*
 * Connects BianMSellerActivity's four view fields to their views after the layout is inflated, and
 * returns an unbinder that later clears them. bind looks up each view by id, failing if one is
 * missing, and then casts it into the matching field. The returned unbinder works once, because a
 * second unbind throws.
 */
package com.mk.hanyu.ui.fragment2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class BianMSellerActivity$$ViewBinder<T extends BianMSellerActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, but it is only returned after all four fields
        // are set.
        BianMSellerActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.bt_kaisuo_back, "field '" + "bt_kaisuo_back" + "'");
        target.bt_kaisuo_back = finder.castView(view, R.id.bt_kaisuo_back, "field '" + "bt_kaisuo_back" + "'");
        view = finder.findRequiredView(source, R.id.tv_bianM_seller, "field '" + "tv_bianM_seller" + "'");
        target.tv_bianM_seller = finder.castView(view, R.id.tv_bianM_seller, "field '" + "tv_bianM_seller" + "'");
        view = finder.findRequiredView(source, R.id.list_kais, "field '" + "list_kais" + "'");
        target.list_kais = finder.castView(view, R.id.list_kais, "field '" + "list_kais" + "'");
        view = finder.findRequiredView(source, R.id.pb_bianM_seller, "field '" + "pb_bianM_seller" + "'");
        target.pb_bianM_seller = finder.castView(view, R.id.pb_bianM_seller, "field '" + "pb_bianM_seller" + "'");
        return unbinder;
    }

    /**
     * Protected so that a subclass can supply its own unbinder.
     */
    protected BianMSellerActivityUnbinder<T> createUnbinder(T target) {
        return new BianMSellerActivityUnbinder<>(target);
    }

    /**
     * Simple unbinder implementation.
     */
    protected static class BianMSellerActivityUnbinder<T extends BianMSellerActivity> implements Unbinder {
        private T target;

        protected BianMSellerActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the used-once flag: it is set to null after the first unbind, so
            // any later call throws.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Nulls the same four fields that bind set, so the activity keeps no view references after
         * unbinding.
         */
        protected void clearFields(T target) {
            target.bt_kaisuo_back = null;
            target.tv_bianM_seller = null;
            target.list_kais = null;
            target.pb_bianM_seller = null;
        }
    }
}
