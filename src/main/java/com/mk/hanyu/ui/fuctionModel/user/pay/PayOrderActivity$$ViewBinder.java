/*
 * Butter Knife view binder for PayOrderActivity. bind finds ten required views by id and casts
 * each one to its field's type, including two LinearLayout rows that the activity hides or fills.
 * It returns an unbinder holding the activity. That unbinder's unbind nulls the same fields and
 * the stored reference, and throws if it is called a second time.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PayOrderActivity$$ViewBinder<T extends PayOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder only captures the target here. A missing layout view fails at its own lookup,
    // and the error is tagged with the "field '...'" description.
    PayOrderUnbinder<T> unbinder = createUnbinder(target);
    target.mTvYcMoney = finder.castView(finder.findRequiredView(source, R.id.tv_yc_money, "field 'mTvYcMoney'"), R.id.tv_yc_money, "field 'mTvYcMoney'");
    target.mTvShouldPayMoney = finder.castView(finder.findRequiredView(source, R.id.tv_should_pay_money, "field 'mTvShouldPayMoney'"), R.id.tv_should_pay_money, "field 'mTvShouldPayMoney'");
    // The two container fields must be LinearLayouts in the layout, since castView casts to the
    // declared field type.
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
   * Being protected, this factory can be overridden so a subclass binder returns an unbinder that
   * clears more fields.
   */
  protected PayOrderUnbinder<T> createUnbinder(T target) {
    return new PayOrderUnbinder<T>(target);
  }

  protected static class PayOrderUnbinder<T extends PayOrderActivity> implements Unbinder {
    private T target;

    protected PayOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call is what turns a repeated unbind into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * This must mirror the assignments in bind, one null per bound field.
     */
    protected void clearViews(T target) {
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
