/*
 * Binds and releases the two views FragmentOneFg4 pages through. bind looks up the ViewPager and
 * the dot LinearLayout by id in the source and casts them (Butter Knife's findRequiredView fails
 * if either id is absent), stores them on the fragment's fields, and returns the unbinder built by
 * createUnbinder. That unbinder keeps the fragment until unbind nulls both fields; a second unbind
 * throws because the held target is already null.
 */
package com.mk.hanyu.ui.fragment1;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FragmentOneFg4$$ViewBinder<T extends FragmentOneFg4> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        FragmentOneFg4Unbinder<T> unbinder = createUnbinder(target);
        target.mMainFuctionViewpager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.main_fuction_viewpager, "field 'mMainFuctionViewpager'"), R.id.main_fuction_viewpager, "field 'mMainFuctionViewpager'");
        target.mMainFuctionLlDot = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_fuction_ll_dot, "field 'mMainFuctionLlDot'"), R.id.main_fuction_ll_dot, "field 'mMainFuctionLlDot'");
        return unbinder;
    }

    /**
     * Overridable hook so a subclass can supply an unbinder that releases extra fields through
     * releaseFields.
     */
    protected FragmentOneFg4Unbinder<T> createUnbinder(T target) {
        return new FragmentOneFg4Unbinder<>(target);
    }

    protected static class FragmentOneFg4Unbinder<T extends FragmentOneFg4> implements Unbinder {
        private T target;

        protected FragmentOneFg4Unbinder(T target) {
            this.target = target;
        }

        /**
         * Releases the fields first and then drops the target reference, so the null check makes
         * each unbinder single-use.
         */
        @Override public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            releaseFields(target);
            target = null;
        }

        protected void releaseFields(T target) {
            target.mMainFuctionViewpager = null;
            target.mMainFuctionLlDot = null;
        }
    }
}
