/*
 * Connects the home screen's views to the activity's fields and routes taps on four buttons to its
 * onClick, returning an object that later undoes that wiring. bind looks up each required view in
 * the source, casts it, stores it on the target, and hands the button views to the unbinder so
 * their listeners can be removed later. unbind clears every field and listener once; a second call
 * throws.
 */
package com.mk.hanyu.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        HomeActivity$$ViewBinder.HomeUnbinder<T> unbinder = this.createUnbinder(target);
        target.mFragmentContent = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fragment_content, "field \'mFragmentContent\'"), R.id.fragment_content, "field \'mFragmentContent\'");
        target.mViewpagerHomeActivity = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager_home_activity, "field \'mViewpagerHomeActivity\'"), R.id.viewpager_home_activity, "field \'mViewpagerHomeActivity\'");
        // One lookup serves both the button1 field and its click listener; the description string
        // names both uses for lookup errors.
        View view = (View) finder.findRequiredView(source, R.id.button1, "field \'button_one\' and method \'onClick\'");
        target.button_one = (Button) finder.castView(view, R.id.button1, "field \'button_one\'");
        // The unbinder keeps the raw view so unbindViews can detach the listener even though the
        // target fields are nulled.
        unbinder.buttonOneView = view;
        // The library listener passes each click on to doClick, which forwards the tapped view to
        // target.onClick; HomeActivity then picks the tab by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same view variable is reused for each remaining button; each listener and unbinder
        // slot is set before the variable is reassigned.
        view = (View) finder.findRequiredView(source, R.id.button2, "field \'button_two\' and method \'onClick\'");
        target.button_two = (Button) finder.castView(view, R.id.button2, "field \'button_two\'");
        unbinder.buttonTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.button3, "field \'button_three\' and method \'onClick\'");
        target.button_three = (Button) finder.castView(view, R.id.button3, "field \'button_three\'");
        unbinder.buttonThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.button4, "field \'button_four\' and method \'onClick\'");
        target.button_four = (Button) finder.castView(view, R.id.button4, "field \'button_four\'");
        unbinder.buttonFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected HomeActivity$$ViewBinder.HomeUnbinder<T> createUnbinder(T target) {
        return new HomeActivity$$ViewBinder.HomeUnbinder<>(target);
    }

    /**
     * Holds the target plus the four button views; a null target marks the bindings as already
     * cleared.
     */
    protected static class HomeUnbinder<T extends HomeActivity> implements Unbinder {
        private T target;
        View buttonOneView;
        View buttonTwoView;
        View buttonThreeView;
        View buttonFourView;

        protected HomeUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing target after unbindViews makes unbind one-shot: the first call releases
            // views and listeners, a second throws IllegalStateException.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        protected void unbindViews(T target) {
            target.mFragmentContent = null;
            target.mViewpagerHomeActivity = null;
            // Listeners are removed through the saved views rather than the target fields, which
            // are set to null right after.
            this.buttonOneView.setOnClickListener(null);
            target.button_one = null;
            this.buttonTwoView.setOnClickListener(null);
            target.button_two = null;
            this.buttonThreeView.setOnClickListener(null);
            target.button_three = null;
            this.buttonFourView.setOnClickListener(null);
            target.button_four = null;
        }
    }
}
