/*
 * Butter Knife view binder for PayMsgCommentActivity. bind looks up each required view in the
 * source by its id, casts it and stores it in the matching activity field. It then returns an
 * unbinder that holds the activity. Calling unbind on that unbinder nulls the same eight fields
 * and drops its reference, so bind must come first and unbind may run only once.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PayMsgCommentActivity$$ViewBinder<T extends PayMsgCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, and it only captures the target. A required view
    // that is absent fails during its own lookup, and the "field '...'" string passed with each id
    // names the field in that failure.
    PayMsgCommentUnbinder<T> unbinder = createUnbinder(target);
    target.bt_payMsgComment_back = finder.castView(finder.findRequiredView(source, R.id.bt_payMsgComment_back, "field 'bt_payMsgComment_back'"), R.id.bt_payMsgComment_back, "field 'bt_payMsgComment_back'");
    target.tv_pagAllMsg_data = finder.castView(finder.findRequiredView(source, R.id.tv_pagAllMsg_data, "field 'tv_pagAllMsg_data'"), R.id.tv_pagAllMsg_data, "field 'tv_pagAllMsg_data'");
    target.tv_payAllMsg_means = finder.castView(finder.findRequiredView(source, R.id.tv_payAllMsg_means, "field 'tv_payAllMsg_means'"), R.id.tv_payAllMsg_means, "field 'tv_payAllMsg_means'");
    target.tv_payAllMsg_DJH = finder.castView(finder.findRequiredView(source, R.id.tv_payAllMsg_DJH, "field 'tv_payAllMsg_DJH'"), R.id.tv_payAllMsg_DJH, "field 'tv_payAllMsg_DJH'");
    target.tv_payAllMsg_FPH = finder.castView(finder.findRequiredView(source, R.id.tv_payAllMsg_FPH, "field 'tv_payAllMsg_FPH'"), R.id.tv_payAllMsg_FPH, "field 'tv_payAllMsg_FPH'");
    target.tv_payAllMsg_money = finder.castView(finder.findRequiredView(source, R.id.tv_payAllMsg_money, "field 'tv_payAllMsg_money'"), R.id.tv_payAllMsg_money, "field 'tv_payAllMsg_money'");
    target.tv_payAllMsg_return_money = finder.castView(finder.findRequiredView(source, R.id.tv_payAllMsg_return_money, "field 'tv_payAllMsg_return_money'"), R.id.tv_payAllMsg_return_money, "field 'tv_payAllMsg_return_money'");
    target.tv_payAllMsg_remark = finder.castView(finder.findRequiredView(source, R.id.tv_payAllMsg_remark, "field 'tv_payAllMsg_remark'"), R.id.tv_payAllMsg_remark, "field 'tv_payAllMsg_remark'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can supply its own unbinder type that clears
   * extra fields.
   */
  protected PayMsgCommentUnbinder<T> createUnbinder(T target) {
    return new PayMsgCommentUnbinder<T>(target);
  }

  protected static class PayMsgCommentUnbinder<T extends PayMsgCommentActivity> implements Unbinder {
    private T target;

    protected PayMsgCommentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check makes unbind one-shot: the first call clears the views and nulls target,
      // and any later call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Dropping the reference means the unbinder no longer keeps the activity reachable after its
      // views are cleared.
      target = null;
    }

    /**
     * This must name exactly the fields that bind assigns, or a view field would outlive the
     * unbind.
     */
    protected void clearViews(T target) {
      target.bt_payMsgComment_back = null;
      target.tv_pagAllMsg_data = null;
      target.tv_payAllMsg_means = null;
      target.tv_payAllMsg_DJH = null;
      target.tv_payAllMsg_FPH = null;
      target.tv_payAllMsg_money = null;
      target.tv_payAllMsg_return_money = null;
      target.tv_payAllMsg_remark = null;
    }
  }
}
