/*
 * Binds the four text views of an EStateSuggestAdapter row holder (name, date, content and
 * address) by finding each id in the source view and casting it to the field type. The unbinder it
 * returns holds the holder until unbind() clears the same four fields.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateSuggestAdapter$ViewHolder$$ViewBinder<T extends EStateSuggestAdapter.ViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        SuggestViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is missing from the inflated layout; the quoted field
        // name identifies which binding broke.
        view = finder.findRequiredView(source, R.id.tv_es_suggest_name, "field 'tvEsSuggestName'");
        target.tvEsSuggestName = finder.castView(view, R.id.tv_es_suggest_name, "field 'tvEsSuggestName'");
        view = finder.findRequiredView(source, R.id.tv_es_suggest_data, "field 'tvEsSuggestData'");
        target.tvEsSuggestData = finder.castView(view, R.id.tv_es_suggest_data, "field 'tvEsSuggestData'");
        view = finder.findRequiredView(source, R.id.tv_es_suggest_content, "field 'tvEsSuggestContent'");
        target.tvEsSuggestContent = finder.castView(view, R.id.tv_es_suggest_content, "field 'tvEsSuggestContent'");
        view = finder.findRequiredView(source, R.id.tv_es_suggest_address, "field 'tvEsSuggestAddress'");
        target.tvEsSuggestAddress = finder.castView(view, R.id.tv_es_suggest_address, "field 'tvEsSuggestAddress'");
        return unbinder;
    }

    /**
     * Protected so a subclass can supply its own unbinder, for example one overriding clearViews
     * to null extra fields.
     */
    protected SuggestViewHolderUnbinder<T> createUnbinder(T target) {
        return new SuggestViewHolderUnbinder<T>(target);
    }

    protected static class SuggestViewHolderUnbinder<T extends EStateSuggestAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected SuggestViewHolderUnbinder(T target) {
            this.target = target;
        }

        /**
         * Throws on a second call because target is set to null after the first, so one unbinder
         * clears a holder at most once.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        protected void clearViews(T target) {
            target.tvEsSuggestName = null;
            target.tvEsSuggestData = null;
            target.tvEsSuggestContent = null;
            target.tvEsSuggestAddress = null;
        }
    }
}
