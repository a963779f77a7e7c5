/*
 * Binds five views of the unpaid-fees screen to fields of an UnPayedFragment, and later clears
 * them. bind looks up each required view by id in source, casts it to the field's type and stores
 * it on the target. It then returns a BoundUnbinder that holds that target. A single unbind call
 * nulls the same five fields and drops the target reference.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class UnPayedFragment$$ViewBinder<T extends UnPayedFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        BoundUnbinder<T> unbinder = createUnbinder(target);
        target.pb_unpayed = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb_unpayed, "field 'pb_unpayed'"), R.id.pb_unpayed, "field 'pb_unpayed'");
        target.dropDownList_unpayed = (DropDownListView) finder.castView((View) finder.findRequiredView(source, R.id.dropDownList_unpayed, "field 'dropDownList_unpayed'"), R.id.dropDownList_unpayed, "field 'dropDownList_unpayed'");
        target.cb_main_pay = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_main_pay, "field 'cb_main_pay'"), R.id.cb_main_pay, "field 'cb_main_pay'");
        target.tv_unpayed_allprice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_unpayed_allprice, "field 'tv_unpayed_allprice'"), R.id.tv_unpayed_allprice, "field 'tv_unpayed_allprice'");
        target.tv_money_sub_unpay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money_sub_unpay, "field 'tv_money_sub_unpay'"), R.id.tv_money_sub_unpay, "field 'tv_money_sub_unpay'");
        return unbinder;
    }

    /**
     * Protected hook: a subclass binder can override it to return an unbinder whose clearFields
     * also nulls its own extra fields.
     */
    protected BoundUnbinder<T> createUnbinder(T target) {
        return new BoundUnbinder<>(target);
    }

    protected static class BoundUnbinder<T extends UnPayedFragment> implements Unbinder {
        private T target;

        protected BoundUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Because the target is set to null after clearing, this check turns a second unbind
            // into an exception instead of a silent no-op.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * This must name the same fields bind assigns. A field left out here keeps its view
         * reachable after unbind.
         */
        protected void clearFields(T target) {
            target.pb_unpayed = null;
            target.dropDownList_unpayed = null;
            target.cb_main_pay = null;
            target.tv_unpayed_allprice = null;
            target.tv_money_sub_unpay = null;
        }
    }
}
