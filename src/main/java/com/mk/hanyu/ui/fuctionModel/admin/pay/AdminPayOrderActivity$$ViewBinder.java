/*
 * Binds AdminPayOrderActivity's ten views. For each id it finds the required view in the source,
 * casts it to the field's declared type and assigns it, then hands back an unbinder that later
 * nulls the same ten fields. Each field and id must stay paired in both bind and releaseViews, so
 * adding a view means editing both lists.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class AdminPayOrderActivity$$ViewBinder<T extends AdminPayOrderActivity> implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup. A missing or wrongly typed view stops binding with
   * an exception whose message names the field given in the description string.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AdminPayOrderUnbinder<T> unbinder = createUnbinder(target);
    target.mTvYcMoney = finder.castView(finder.findRequiredView(source, R.id.tv_yc_money, "field 'mTvYcMoney'"), R.id.tv_yc_money, "field 'mTvYcMoney'");
    target.mTvShouldPayMoney = finder.castView(finder.findRequiredView(source, R.id.tv_should_pay_money, "field 'mTvShouldPayMoney'"), R.id.tv_should_pay_money, "field 'mTvShouldPayMoney'");
    target.mLlYcMoney = finder.castView(finder.findRequiredView(source, R.id.ll_yc_money, "field 'mLlYcMoney'"), R.id.ll_yc_money, "field 'mLlYcMoney'");
    target.mLlShouldPayMoney = finder.castView(finder.findRequiredView(source, R.id.ll_should_pay_money, "field 'mLlShouldPayMoney'"), R.id.ll_should_pay_money, "field 'mLlShouldPayMoney'");
    target.tv_pay_order_back = finder.castView(finder.findRequiredView(source, R.id.tv_pay_order_back, "field 'tv_pay_order_back'"), R.id.tv_pay_order_back, "field 'tv_pay_order_back'");
    target.tv_order_name = finder.castView(finder.findRequiredView(source, R.id.tv_order_name, "field 'tv_order_name'"), R.id.tv_order_name, "field 'tv_order_name'");
    target.tv_order_msg = finder.castView(finder.findRequiredView(source, R.id.tv_order_msg, "field 'tv_order_msg'"), R.id.tv_order_msg, "field 'tv_order_msg'");
    target.tv_order_num = finder.castView(finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'"), R.id.tv_order_num, "field 'tv_order_num'");
    target.tv_order_money = finder.castView(finder.findRequiredView(source, R.id.tv_order_money, "field 'tv_order_money'"), R.id.tv_order_money, "field 'tv_order_money'");
    target.bt_Pay_dingdan = finder.castView(finder.findRequiredView(source, R.id.bt_Pay_dingdan, "field 'bt_Pay_dingdan'"), R.id.bt_Pay_dingdan, "field 'bt_Pay_dingdan'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own unbinder type that also releases
   * extra views.
   */
  protected AdminPayOrderUnbinder<T> createUnbinder(T target) {
    return new AdminPayOrderUnbinder<T>(target);
  }

  protected static class AdminPayOrderUnbinder<T extends AdminPayOrderActivity> implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as released.
     */
    private T target;

    protected AdminPayOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target last makes a second unbind hit this check and throw, rather than touch the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Nulls exactly the fields set in bind, so the activity drops its references to the views.
     */
    protected void releaseViews(T target) {
      target.mTvYcMoney = null;
      target.mTvShouldPayMoney = null;
      target.mLlYcMoney = null;
      target.mLlShouldPayMoney = null;
      target.tv_pay_order_back = null;
      target.tv_order_name = null;
      target.tv_order_msg = null;
      target.tv_order_num = null;
      target.tv_order_money = null;
      target.bt_Pay_dingdan = null;
    }
  }
}
