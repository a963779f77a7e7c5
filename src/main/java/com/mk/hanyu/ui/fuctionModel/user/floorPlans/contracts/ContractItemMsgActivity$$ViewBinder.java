/*
 * Connects ContractItemMsgActivity to its layout. bind looks up each required view by id, casts it
 * into the matching field of the activity, and gives the back view a debounced click listener that
 * calls the activity's onClick. The returned BindingUnbinder keeps the activity and that clicked
 * view, so a later unbind can remove the listener and null every field that bind set. bind needs
 * the activity's layout already in place, because every lookup is required, and unbind may run
 * only once per bind.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans.contracts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * Typed on T so that subclasses of ContractItemMsgActivity can be bound too; it writes the
 * activity's package-private fields directly, which works because both classes share this package.
 */
public class ContractItemMsgActivity$$ViewBinder<T extends ContractItemMsgActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created before any lookup so the click view can be stored on it as soon as its listener
        // is attached.
        final BindingUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // source, so a layout without this view stops binding here instead of leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.tv_contract_back, "field 'tvContractBack' and method 'onClick'");
        // castView checks the found view against the field's type, TextView here, before it is
        // assigned.
        target.tvContractBack = finder.castView(view, R.id.tv_contract_back, "field 'tvContractBack'");
        // Kept so unbindViews can clear the listener later; it is the same view that was just
        // stored in tvContractBack.
        unbinder.clickView = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
        // handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is ignored because the activity's onClick takes no
                // arguments.
                target.onClick();
            }
        });
        // The remaining views use the same find-then-cast pair with no listeners. Each id must
        // belong to the field named in its description string. Adding a field to the activity
        // means adding a pair here and a null assignment in unbindViews.
        view = finder.findRequiredView(source, R.id.tv_contract_charge_type, "field 'tvContractChargeType'");
        target.tvContractChargeType = finder.castView(view, R.id.tv_contract_charge_type, "field 'tvContractChargeType'");
        view = finder.findRequiredView(source, R.id.tv_contract_build, "field 'tvContractBuild'");
        target.tvContractBuild = finder.castView(view, R.id.tv_contract_build, "field 'tvContractBuild'");
        view = finder.findRequiredView(source, R.id.tv_contract_unit, "field 'tvContractUnit'");
        target.tvContractUnit = finder.castView(view, R.id.tv_contract_unit, "field 'tvContractUnit'");
        view = finder.findRequiredView(source, R.id.tv_contract_floor, "field 'tvContractFloor'");
        target.tvContractFloor = finder.castView(view, R.id.tv_contract_floor, "field 'tvContractFloor'");
        view = finder.findRequiredView(source, R.id.tv_contract_room, "field 'tvContractRoom'");
        target.tvContractRoom = finder.castView(view, R.id.tv_contract_room, "field 'tvContractRoom'");
        view = finder.findRequiredView(source, R.id.tv_contract_size, "field 'tvContractSize'");
        target.tvContractSize = finder.castView(view, R.id.tv_contract_size, "field 'tvContractSize'");
        view = finder.findRequiredView(source, R.id.tv_contract_custome, "field 'tvContractCustome'");
        target.tvContractCustome = finder.castView(view, R.id.tv_contract_custome, "field 'tvContractCustome'");
        view = finder.findRequiredView(source, R.id.tv_contract_status, "field 'tvContractStatus'");
        target.tvContractStatus = finder.castView(view, R.id.tv_contract_status, "field 'tvContractStatus'");
        view = finder.findRequiredView(source, R.id.tv_contract_btime, "field 'tvContractBtime'");
        target.tvContractBtime = finder.castView(view, R.id.tv_contract_btime, "field 'tvContractBtime'");
        view = finder.findRequiredView(source, R.id.tv_contract_etime, "field 'tvContractEtime'");
        target.tvContractEtime = finder.castView(view, R.id.tv_contract_etime, "field 'tvContractEtime'");
        view = finder.findRequiredView(source, R.id.tv_contract_pay_time, "field 'tvContractPayTime'");
        target.tvContractPayTime = finder.castView(view, R.id.tv_contract_pay_time, "field 'tvContractPayTime'");
        view = finder.findRequiredView(source, R.id.tv_contract_tax, "field 'tvContractTax'");
        target.tvContractTax = finder.castView(view, R.id.tv_contract_tax, "field 'tvContractTax'");
        view = finder.findRequiredView(source, R.id.tv_contract_shoule_pay, "field 'tvContractShoulePay'");
        target.tvContractShoulePay = finder.castView(view, R.id.tv_contract_shoule_pay, "field 'tvContractShoulePay'");
        view = finder.findRequiredView(source, R.id.tv_contract_had_pay, "field 'tvContractHadPay'");
        target.tvContractHadPay = finder.castView(view, R.id.tv_contract_had_pay, "field 'tvContractHadPay'");
        view = finder.findRequiredView(source, R.id.tv_contract_had_return_pay, "field 'tvContractHadReturnPay'");
        target.tvContractHadReturnPay = finder.castView(view, R.id.tv_contract_had_return_pay, "field 'tvContractHadReturnPay'");
        view = finder.findRequiredView(source, R.id.tv_contract_has_unpay, "field 'tvContractHasUnpay'");
        target.tvContractHasUnpay = finder.castView(view, R.id.tv_contract_has_unpay, "field 'tvContractHasUnpay'");
        view = finder.findRequiredView(source, R.id.tv_contract_payed_later, "field 'tvContractPayedLater'");
        target.tvContractPayedLater = finder.castView(view, R.id.tv_contract_payed_later, "field 'tvContractPayedLater'");
        view = finder.findRequiredView(source, R.id.tv_contract_delete_pay, "field 'tvContractDeletePay'");
        target.tvContractDeletePay = finder.castView(view, R.id.tv_contract_delete_pay, "field 'tvContractDeletePay'");
        view = finder.findRequiredView(source, R.id.tv_contract_late_fees, "field 'tvContractLateFees'");
        target.tvContractLateFees = finder.castView(view, R.id.tv_contract_late_fees, "field 'tvContractLateFees'");
        view = finder.findRequiredView(source, R.id.tv_contract_pay_from_before, "field 'tvContractPayFromBefore'");
        target.tvContractPayFromBefore = finder.castView(view, R.id.tv_contract_pay_from_before, "field 'tvContractPayFromBefore'");
        view = finder.findRequiredView(source, R.id.tv_contract_price, "field 'tvContractPrice'");
        target.tvContractPrice = finder.castView(view, R.id.tv_contract_price, "field 'tvContractPrice'");
        view = finder.findRequiredView(source, R.id.tv_contract_units, "field 'tvContractUnits'");
        target.tvContractUnits = finder.castView(view, R.id.tv_contract_units, "field 'tvContractUnits'");
        view = finder.findRequiredView(source, R.id.tv_contract_last_month_table, "field 'tvContractLastMonthTable'");
        target.tvContractLastMonthTable = finder.castView(view, R.id.tv_contract_last_month_table, "field 'tvContractLastMonthTable'");
        view = finder.findRequiredView(source, R.id.tv_contract_used, "field 'tvContractUsed'");
        target.tvContractUsed = finder.castView(view, R.id.tv_contract_used, "field 'tvContractUsed'");
        view = finder.findRequiredView(source, R.id.tv_contract_this_month_table, "field 'tvContractThisMonthTable'");
        target.tvContractThisMonthTable = finder.castView(view, R.id.tv_contract_this_month_table, "field 'tvContractThisMonthTable'");
        view = finder.findRequiredView(source, R.id.tv_contract_shoud_pay_data, "field 'tvContractShoudPayData'");
        target.tvContractShoudPayData = finder.castView(view, R.id.tv_contract_shoud_pay_data, "field 'tvContractShoudPayData'");
        view = finder.findRequiredView(source, R.id.tv_contract_note, "field 'tvContractNote'");
        target.tvContractNote = finder.castView(view, R.id.tv_contract_note, "field 'tvContractNote'");
        // The caller must keep this unbinder in order to release the views later.
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass binder can supply its own BindingUnbinder subtype.
     */
    protected BindingUnbinder<T> createUnbinder(T target) {
        return new BindingUnbinder<T>(target);
    }

    protected static class BindingUnbinder<T extends ContractItemMsgActivity> implements Unbinder {

        /**
         * Non-null until unbind runs; null marks the bindings as cleared.
         */
        private T target;

        /**
         * Package-visible so bind can set it directly right after attaching the listener.
         */
        View clickView;

        protected BindingUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws here rather than touching the activity again.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            // Fields are cleared before target is dropped, because unbindViews receives the target
            // as its argument.
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            // Removed first because the anonymous listener captures the activity, and it would
            // otherwise stay attached to the view.
            clickView.setOnClickListener(null);
            // Every field set in bind is nulled here in the same order; a field bound but not
            // cleared would keep its view referenced from the activity.
            target.tvContractBack = null;
            target.tvContractChargeType = null;
            target.tvContractBuild = null;
            target.tvContractUnit = null;
            target.tvContractFloor = null;
            target.tvContractRoom = null;
            target.tvContractSize = null;
            target.tvContractCustome = null;
            target.tvContractStatus = null;
            target.tvContractBtime = null;
            target.tvContractEtime = null;
            target.tvContractPayTime = null;
            target.tvContractTax = null;
            target.tvContractShoulePay = null;
            target.tvContractHadPay = null;
            target.tvContractHadReturnPay = null;
            target.tvContractHasUnpay = null;
            target.tvContractPayedLater = null;
            target.tvContractDeletePay = null;
            target.tvContractLateFees = null;
            target.tvContractPayFromBefore = null;
            target.tvContractPrice = null;
            target.tvContractUnits = null;
            target.tvContractLastMonthTable = null;
            target.tvContractUsed = null;
            target.tvContractThisMonthTable = null;
            target.tvContractShoudPayData = null;
            target.tvContractNote = null;
        }
    }
}
