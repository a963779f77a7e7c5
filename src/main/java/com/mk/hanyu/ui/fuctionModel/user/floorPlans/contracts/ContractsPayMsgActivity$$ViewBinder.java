/*
 * Connects ContractsPayMsgActivity to its layout. bind finds the back view, the drop-down list and
 * the progress bar, casts them into the activity's fields, and gives the back view a debounced
 * listener that calls onClick. The returned BindingUnbinder removes that listener and nulls the
 * three fields, and it can do so once.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans.contracts;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class ContractsPayMsgActivity$$ViewBinder<T extends ContractsPayMsgActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        final BindingUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A required lookup, so a missing id stops binding with this description.
        view = finder.findRequiredView(source, R.id.tv_contracts_pay_back, "field 'tvContractsPayBack' and method 'onClick'");
        target.tvContractsPayBack = finder.castView(view, R.id.tv_contracts_pay_back, "field 'tvContractsPayBack'");
        // Stored so unbindViews can detach the listener, which holds the activity.
        unbinder.clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // Cast to the app's DropDownListView, so the layout must use that class for this id.
        view = finder.findRequiredView(source, R.id.dropDownListView_contracts_paymsg, "field 'dropDownListViewContractsPaymsg'");
        target.dropDownListViewContractsPaymsg = finder.castView(view, R.id.dropDownListView_contracts_paymsg, "field 'dropDownListViewContractsPaymsg'");
        view = finder.findRequiredView(source, R.id.progressBar_contracts_paymsg, "field 'progressBarContractsPaymsg'");
        target.progressBarContractsPaymsg = finder.castView(view, R.id.progressBar_contracts_paymsg, "field 'progressBarContractsPaymsg'");
        return unbinder;
    }

    protected BindingUnbinder<T> createUnbinder(T target) {
        return new BindingUnbinder<T>(target);
    }

    /**
     * Follows the same single-use rule as the other binder: target is nulled after the views, and
     * a second unbind throws.
     */
    protected static class BindingUnbinder<T extends ContractsPayMsgActivity> implements Unbinder {

        private T target;

        View clickView;

        protected BindingUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            // The listener is removed first, then the three fields are nulled.
            clickView.setOnClickListener(null);
            target.tvContractsPayBack = null;
            target.dropDownListViewContractsPaymsg = null;
            target.progressBarContractsPaymsg = null;
        }
    }
}
