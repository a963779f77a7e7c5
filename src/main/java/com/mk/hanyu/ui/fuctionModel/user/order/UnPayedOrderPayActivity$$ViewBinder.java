/*
 * Binds the twelve views of UnPayedOrderPayActivity's layout into its fields with ButterKnife, and
 * clears them again on unbind. bind looks up each view by resource id in the given source, casts
 * it to the field's type and assigns it. It then returns an ActivityUnbinder that holds the
 * activity, and calling unbind on that object nulls the same twelve fields. bind must run before
 * the activity reads any of these fields.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class UnPayedOrderPayActivity$$ViewBinder<T extends UnPayedOrderPayActivity> implements ViewBinder<T> {
  /**
   * Views are bound in the order listed. If any id is missing from source, findRequiredView stops
   * binding at that view with an error that uses the quoted field description, and later fields
   * stay unassigned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder only keeps a reference to target and does no view work until unbind is called.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_unpay_should_pay_money, "field 'mTvOrderUnpayShouldPayMoney'");
    // castView converts the found View to the field's declared type, here a TextView. The
    // description string is passed again so a type mismatch reports which field failed.
    target.mTvOrderUnpayShouldPayMoney = finder.castView(view, R.id.tv_order_unpay_should_pay_money, "field 'mTvOrderUnpayShouldPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_topay_back, "field 'tv_order_unpay_topay_back'");
    target.tv_order_unpay_topay_back = finder.castView(view, R.id.tv_order_unpay_topay_back, "field 'tv_order_unpay_topay_back'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_name, "field 'tv_order_unpay_name'");
    target.tv_order_unpay_name = finder.castView(view, R.id.tv_order_unpay_name, "field 'tv_order_unpay_name'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_msg, "field 'tv_order_unpay_msg'");
    target.tv_order_unpay_msg = finder.castView(view, R.id.tv_order_unpay_msg, "field 'tv_order_unpay_msg'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_num, "field 'tv_order_unpay_num'");
    target.tv_order_unpay_num = finder.castView(view, R.id.tv_order_unpay_num, "field 'tv_order_unpay_num'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_time, "field 'tv_order_unpay_time'");
    target.tv_order_unpay_time = finder.castView(view, R.id.tv_order_unpay_time, "field 'tv_order_unpay_time'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_payed_time, "field 'tv_order_unpay_payed_time'");
    target.tv_order_unpay_payed_time = finder.castView(view, R.id.tv_order_unpay_payed_time, "field 'tv_order_unpay_payed_time'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_money, "field 'tv_order_unpay_money'");
    target.tv_order_unpay_money = finder.castView(view, R.id.tv_order_unpay_money, "field 'tv_order_unpay_money'");
    view = finder.findRequiredView(source, R.id.tv_order_unpay_address, "field 'tv_order_unpay_address'");
    target.tv_order_unpay_address = finder.castView(view, R.id.tv_order_unpay_address, "field 'tv_order_unpay_address'");
    view = finder.findRequiredView(source, R.id.pb_unpay_order_activity, "field 'pb_unpay_order_activity'");
    target.pb_unpay_order_activity = finder.castView(view, R.id.pb_unpay_order_activity, "field 'pb_unpay_order_activity'");
    view = finder.findRequiredView(source, R.id.bt_order_unpay_topay, "field 'bt_order_unpay_topay'");
    target.bt_order_unpay_topay = finder.castView(view, R.id.bt_order_unpay_topay, "field 'bt_order_unpay_topay'");
    view = finder.findRequiredView(source, R.id.iv_order_unpay_topay, "field 'iv_order_unpay_topay'");
    target.iv_order_unpay_topay = finder.castView(view, R.id.iv_order_unpay_topay, "field 'iv_order_unpay_topay'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return its own ActivityUnbinder, for
   * example one whose clearViews also nulls extra fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Holds the activity until unbind. Once target is set to null it also serves as the flag that
   * the bindings are already cleared.
   */
  protected static class ActivityUnbinder<T extends UnPayedOrderPayActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Marked final so no subclass can skip the guard. A second call throws IllegalStateException
     * instead of touching the activity again, and target is nulled after clearing so the unbinder
     * drops its reference.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the views can be garbage collected. The
     * activity must not read these fields afterwards.
     */
    protected void clearViews(T target) {
      target.mTvOrderUnpayShouldPayMoney = null;
      target.tv_order_unpay_topay_back = null;
      target.tv_order_unpay_name = null;
      target.tv_order_unpay_msg = null;
      target.tv_order_unpay_num = null;
      target.tv_order_unpay_time = null;
      target.tv_order_unpay_payed_time = null;
      target.tv_order_unpay_money = null;
      target.tv_order_unpay_address = null;
      target.pb_unpay_order_activity = null;
      target.bt_order_unpay_topay = null;
      target.iv_order_unpay_topay = null;
    }
  }
}
