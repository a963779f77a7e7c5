/*
 * Looks up each of the nine TextViews of an EStatePayAdapter row holder in a source view by
 * resource id and stores them in the holder's fields, then returns an unbinder that can later null
 * those same fields. The holder's fields are only usable after bind has run. Each lookup goes
 * through findRequiredView with a field description, so a layout missing one of the ids is
 * reported at bind time, naming the field. The unbinder keeps the target until unbind is called
 * once, and a second call throws.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStatePayAdapter$ViewHolder$$ViewBinder<T extends EStatePayAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made first through an overridable factory, so a subclass can return its
        // own unbinder type while bind still fills the same fields.
        PayViewHolderUnbinder<T> unbinder =createUnbinder(target);
        // castView converts the found view to TextView. The quoted field name is only used in the
        // error message when the id is absent or the view has another type.
        target.tvEsPayName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_name, "field 'tvEsPayName'"), R.id.tv_es_pay_name, "field 'tvEsPayName'");
        target.tvEsPayState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_state, "field 'tvEsPayState'"), R.id.tv_es_pay_state, "field 'tvEsPayState'");
        target.tvEsPayMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_money, "field 'tvEsPayMoney'"), R.id.tv_es_pay_money, "field 'tvEsPayMoney'");
        target.tvEsPayCustomerName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_customer_name, "field 'tvEsPayCustomerName'"), R.id.tv_es_pay_customer_name, "field 'tvEsPayCustomerName'");
        target.tvEsPayAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_address, "field 'tvEsPayAddress'"), R.id.tv_es_pay_address, "field 'tvEsPayAddress'");
        target.tvEsPayStartTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_start_time, "field 'tvEsPayStartTime'"), R.id.tv_es_pay_start_time, "field 'tvEsPayStartTime'");
        target.tvEsPayEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_end_time, "field 'tvEsPayEndTime'"),R.id.tv_es_pay_end_time, "field 'tvEsPayEndTime'");
        target.tvEsPayShouldPayTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_should_pay_time, "field 'tvEsPayShouldPayTime'"), R.id.tv_es_pay_should_pay_time, "field 'tvEsPayShouldPayTime'");
        target.tvEsPayPayedTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_payed_time, "field 'tvEsPayPayedTime'"), R.id.tv_es_pay_payed_time, "field 'tvEsPayPayedTime'");
        // The caller keeps this object to release the nine references later. Nothing else here
        // holds on to the target.
        return unbinder;
    }

    /**create unbinder, you can override to customize the way create a unbinder*/
    protected PayViewHolderUnbinder<T> createUnbinder(T target) {
        return new PayViewHolderUnbinder<T>(target);
    }

    /**
     * Holds the bound holder between bind and unbind. The target reference doubles as the "still
     * bound" flag.
     */
    protected static class PayViewHolderUnbinder<T extends EStatePayAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected PayViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // After the first unbind the target is null, so a repeated call fails loudly instead
            // of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            // Dropping the reference marks the bindings as cleared for the guard above and stops
            // this object from keeping the holder reachable.
            target=null;
        }

        /**
         * Must null exactly the fields that bind assigns. A field added to bind but not here would
         * outlive unbind.
         */
        protected void clearFields(T target) {
            target.tvEsPayName = null;
            target.tvEsPayState = null;
            target.tvEsPayMoney = null;
            target.tvEsPayCustomerName = null;
            target.tvEsPayAddress = null;
            target.tvEsPayStartTime = null;
            target.tvEsPayEndTime = null;
            target.tvEsPayShouldPayTime = null;
            target.tvEsPayPayedTime = null;
        }
    }
}
