/*
 * Binds the fragment's page pager and dot row to their views in the layout, and clears them again
 * on unbind. bind looks up each view by id through the Finder, which fails if the view is absent,
 * then casts it to the field's type and stores it on the target. The returned unbinder keeps the
 * same target so that unbind can null those fields once.
 */
package com.mk.hanyu.ui.fragment1;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FragmentOneFg5$$ViewBinder<T extends FragmentOneFg5> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first and keeps the target that the lookups below write into.
        BindingUnbinder unbinder = createUnbinder(target);

        target.mMainFuctionViewpager = finder.castView(
                (View) finder.findRequiredView(source, R.id.main_fuction_viewpager, "field 'mMainFuctionViewpager'"),
                R.id.main_fuction_viewpager,
                "field 'mMainFuctionViewpager'");

        target.mMainFuctionLlDot = finder.castView(
                (View) finder.findRequiredView(source, R.id.main_fuction_ll_dot, "field 'mMainFuctionLlDot'"),
                R.id.main_fuction_ll_dot,
                "field 'mMainFuctionLlDot'");
        return unbinder;
    }

    protected BindingUnbinder<T> createUnbinder(T target) {
        return new BindingUnbinder<>(target);
    }

    protected static class BindingUnbinder<T extends FragmentOneFg5> implements Unbinder {

        private T target;

        protected BindingUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target already null and throws instead of passing silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            this.target = null;
        }

        /**
         * Nulls each field that bind set, so the fragment stops holding these views after
         * unbinding.
         */
        protected void releaseViews(T target) {
            target.mMainFuctionViewpager = null;
            target.mMainFuctionLlDot = null;
        }
    }
}
