/*
 * Binds the fragment's list view and progress bar from a source view by resource id, and returns
 * an unbinder that later clears those two fields. bind looks up each required view, casts it to
 * the field's type and assigns it to the target. The unbinder keeps the target until unbind runs.
 * unbind then nulls both fields and drops its own reference.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class EStateDecorateMsgFragment$$ViewBinder<T extends EStateDecorateMsgFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup, so a subclass overriding createUnbinder gets the
        // target before its fields are filled.
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.dropDownListView_es_decorate, "field 'dropDownListViewEsDecorate'");
        target.dropDownListViewEsDecorate = (DropDownListView) finder.castView(view, R.id.dropDownListView_es_decorate, "field 'dropDownListViewEsDecorate'");
        view = finder.findRequiredView(source, R.id.progressBar_es_decorate, "field 'progressBarEsDecorate'");
        target.progressBarEsDecorate = (ProgressBar) finder.castView(view, R.id.progressBar_es_decorate, "field 'progressBarEsDecorate'");
        return unbinder;
    }

    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<T>(target);
    }

    protected static class FragmentUnbinder<T extends EStateDecorateMsgFragment> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a second call throws instead of clearing
            // the fields again.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        protected void releaseViews(T target) {
            target.dropDownListViewEsDecorate = null;
            target.progressBarEsDecorate = null;
        }
    }
}
