/*
 * Connects nine PayedOrderMsgActivity text fields to views in its layout, and later disconnects
 * them. bind looks up each id in the given source, casts the view to TextView through castView and
 * stores it in the matching field. It returns an unbinder holding the activity, whose first unbind
 * nulls all nine fields and whose later calls throw.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PayedOrderMsgActivity$$ViewBinder<T extends PayedOrderMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PayedOrderMsgActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // mTvOrderShouldPayedMoney and tv_order_payed_money below are bound to two different ids,
    // tv_order_should_payed_money and tv_order_payed_money, so they are separate views.
    view = finder.findRequiredView(source, R.id.tv_order_should_payed_money, "field 'mTvOrderShouldPayedMoney'");
    target.mTvOrderShouldPayedMoney = finder.castView(view, R.id.tv_order_should_payed_money, "field 'mTvOrderShouldPayedMoney'");
    // Each findRequiredView throws with the quoted field name if its id is missing, so the
    // activity never runs with any of these fields unset.
    view = finder.findRequiredView(source, R.id.tv_order_payed_back, "field 'tv_order_payed_back'");
    target.tv_order_payed_back = finder.castView(view, R.id.tv_order_payed_back, "field 'tv_order_payed_back'");
    view = finder.findRequiredView(source, R.id.tv_order_payed_name, "field 'tv_order_payed_name'");
    target.tv_order_payed_name = finder.castView(view, R.id.tv_order_payed_name, "field 'tv_order_payed_name'");
    view = finder.findRequiredView(source, R.id.tv_order_payed_msg, "field 'tv_order_payed_msg'");
    target.tv_order_payed_msg = finder.castView(view, R.id.tv_order_payed_msg, "field 'tv_order_payed_msg'");
    view = finder.findRequiredView(source, R.id.tv_order_payed_num, "field 'tv_order_payed_num'");
    target.tv_order_payed_num = finder.castView(view, R.id.tv_order_payed_num, "field 'tv_order_payed_num'");
    view = finder.findRequiredView(source, R.id.tv_order_payed_time, "field 'tv_order_payed_time'");
    target.tv_order_payed_time = finder.castView(view, R.id.tv_order_payed_time, "field 'tv_order_payed_time'");
    // The id and field keep the spelling hasPaded, and any layout change must match it exactly.
    view = finder.findRequiredView(source, R.id.tv_order_hasPaded_time, "field 'tv_order_hasPaded_time'");
    target.tv_order_hasPaded_time = finder.castView(view, R.id.tv_order_hasPaded_time, "field 'tv_order_hasPaded_time'");
    view = finder.findRequiredView(source, R.id.tv_order_payed_money, "field 'tv_order_payed_money'");
    target.tv_order_payed_money = finder.castView(view, R.id.tv_order_payed_money, "field 'tv_order_payed_money'");
    view = finder.findRequiredView(source, R.id.tv_order_payed_address, "field 'tv_order_payed_address'");
    target.tv_order_payed_address = finder.castView(view, R.id.tv_order_payed_address, "field 'tv_order_payed_address'");
    return unbinder;
  }

  protected PayedOrderMsgActivityUnbinder<T> createUnbinder(T target) {
    return new PayedOrderMsgActivityUnbinder<>(target);
  }

  protected static class PayedOrderMsgActivityUnbinder<T extends PayedOrderMsgActivity> implements Unbinder {
    private T target;

    protected PayedOrderMsgActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder already used, so calling unbind twice fails with an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Every field set in bind is nulled here, which drops this holder's references to the views.
     */
    protected void releaseViews(T target) {
      target.mTvOrderShouldPayedMoney = null;
      target.tv_order_payed_back = null;
      target.tv_order_payed_name = null;
      target.tv_order_payed_msg = null;
      target.tv_order_payed_num = null;
      target.tv_order_payed_time = null;
      target.tv_order_hasPaded_time = null;
      target.tv_order_payed_money = null;
      target.tv_order_payed_address = null;
    }
  }
}
