/*
 * Binds the splash screen's logo ImageView to the activity's imageView_logo field and returns an
 * unbinder that clears it.
 */
package com.mk.hanyu.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class LogoActivity$$ViewBinder<T extends LogoActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first and only holds the target; the logo view has no listener,
        // so nothing else is saved.
        Unbinder unbinder = this.createUnbinder(target);
        target.imageView_logo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView_logo, "field \'imageView_logo\'"), R.id.imageView_logo, "field \'imageView_logo\'");
        return unbinder;
    }

    protected LogoActivity$$ViewBinder.LogoUnbinder<T> createUnbinder(T target) {
        return new LogoActivity$$ViewBinder.LogoUnbinder<>(target);
    }

    protected static class LogoUnbinder<T extends LogoActivity> implements Unbinder {
        private T target;

        protected LogoUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran; clearing it after unbindViews makes a second
            // call throw IllegalStateException.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        protected void unbindViews(T target) {
            target.imageView_logo = null;
        }
    }
}
