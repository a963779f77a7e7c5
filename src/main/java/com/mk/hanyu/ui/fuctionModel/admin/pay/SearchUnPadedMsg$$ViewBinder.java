/*
 * Binds the five views of the unpaid-fee screen onto a SearchUnPadedMsg and returns an unbinder
 * that clears them again. bind needs the inflated layout, because every lookup is required and
 * fails if its id is missing. After that, the returned unbinder holds the target, and unbind can
 * be called only once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

@SuppressWarnings("unchecked")
public class SearchUnPadedMsg$$ViewBinder<T extends SearchUnPadedMsg> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first so that the unbinder carrying this target is the one the caller later uses
        // to release these fields.
        SearchUnPadedMsgUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails, naming the quoted field, if the id is absent from the layout.
        // castView fails the same way if the view is not of the field's type.
        target.pb_search_unpayed = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb_search_unpayed, "field 'pb_search_unpayed'"), R.id.pb_search_unpayed, "field 'pb_search_unpayed'");
        target.dropDownList_search_unpayed = (DropDownListView) finder.castView((View) finder.findRequiredView(source, R.id.dropDownList_search_unpayed, "field 'dropDownList_search_unpayed'"), R.id.dropDownList_search_unpayed, "field 'dropDownList_search_unpayed'");
        target.cb_search_all = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_search_all, "field 'cb_search_all'"), R.id.cb_search_all, "field 'cb_search_all'");
        target.tv_search_all_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search_all_money, "field 'tv_search_all_money'"), R.id.tv_search_all_money, "field 'tv_search_all_money'");
        target.tv_search_all_pay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search_all_pay, "field 'tv_search_all_pay'"), R.id.tv_search_all_pay, "field 'tv_search_all_pay'");
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can supply its own unbinder that also releases extra
     * views.
     */
    protected SearchUnPadedMsgUnbinder<T> createUnbinder(T target) {
        return new SearchUnPadedMsgUnbinder<T>(target);
    }

    protected static class SearchUnPadedMsgUnbinder<T extends SearchUnPadedMsg> implements Unbinder {
        private T target;

        protected SearchUnPadedMsgUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after release, so a second unbind call throws here instead of
            // clearing the fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        /**
         * Only fields are nulled here, because bind sets no listeners that would need detaching.
         */
        protected void releaseViews(T target) {
            target.pb_search_unpayed = null;
            target.dropDownList_search_unpayed = null;
            target.cb_search_all = null;
            target.tv_search_all_money = null;
            target.tv_search_all_pay = null;
        }
    }
}
