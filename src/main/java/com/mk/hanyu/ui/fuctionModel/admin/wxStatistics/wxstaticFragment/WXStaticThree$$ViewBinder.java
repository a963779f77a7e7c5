/*
 * Attaches eleven text views of a WXStaticThree to its fields by resource ID and returns an
 * unbinder that nulls them again. Each lookup in bind must find a TextView in source or bind
 * throws. The ThreeUnbinder holds the target between bind and unbind, and clearing it in unbind
 * makes a repeat call fail.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class WXStaticThree$$ViewBinder<T extends WXStaticThree> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder only records the target, so creating it first costs nothing; if a later lookup
    // throws, the unbinder never reaches the caller.
    Unbinder unbinder = createUnbinder(target);
    // The ID must exist in the inflated layout, or findRequiredView throws; the ID is passed again
    // so castView can name it if the cast fails.
    target.mTvWxStaticThreeEndTime = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_three_endTime, "field 'mTvWxStaticThreeEndTime'"), R.id.tv_wx_static_three_endTime, "field 'mTvWxStaticThreeEndTime'");
    target.mTvWxStaticThreeMoneyType = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_three_money_type, "field 'mTvWxStaticThreeMoneyType'"), R.id.tv_wx_static_three_money_type, "field 'mTvWxStaticThreeMoneyType'");
    target.mTvWxStaticThreeNo = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_three_no, "field 'mTvWxStaticThreeNo'"), R.id.tv_wx_static_three_no, "field 'mTvWxStaticThreeNo'");
    target.mTvWxStaticThreeCount = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_three_count, "field 'mTvWxStaticThreeCount'"), R.id.tv_wx_static_three_count, "field 'mTvWxStaticThreeCount'");
    target.mTvWxStaticThreeTimeMoney = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_three_time_Money, "field 'mTvWxStaticThreeTimeMoney'"), R.id.tv_wx_static_three_time_Money, "field 'mTvWxStaticThreeTimeMoney'");
    target.mTvWxStaticThreeCl = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_three_cl, "field 'mTvWxStaticThreeCl'"), R.id.tv_wx_static_three_cl, "field 'mTvWxStaticThreeCl'");
    target.mTvWxStaticThreeSpendCl = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_three_spend_cl, "field 'mTvWxStaticThreeSpendCl'"), R.id.tv_wx_static_three_spend_cl, "field 'mTvWxStaticThreeSpendCl'");
    target.mTvWxStaticThreeMyd = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_three_myd, "field 'mTvWxStaticThreeMyd'"), R.id.tv_wx_static_three_myd, "field 'mTvWxStaticThreeMyd'");
    target.mTvWxStaticThreeTime = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_three_time, "field 'mTvWxStaticThreeTime'"), R.id.tv_wx_static_three_time, "field 'mTvWxStaticThreeTime'");
    target.mTvWxStaticThreeMsg = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_three_msg, "field 'mTvWxStaticThreeMsg'"), R.id.tv_wx_static_three_msg, "field 'mTvWxStaticThreeMsg'");
    target.mTvWxStaticThreeRemark = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_three_remark, "field 'mTvWxStaticThreeRemark'"), R.id.tv_wx_static_three_remark, "field 'mTvWxStaticThreeRemark'");
    return unbinder;
  }

  /**
   * Subclass binders can override this to return an unbinder whose clearViews also clears their
   * own fields.
   */
  protected ThreeUnbinder<T> createUnbinder(T target) {
    return new ThreeUnbinder<>(target);
  }

  protected static class ThreeUnbinder<T extends WXStaticThree> implements Unbinder {
    /**
     * This is null once unbind has run, which is how unbind detects a second call.
     */
    private T target;

    protected ThreeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Keep this list in step with bind; all eleven fields are set to null here.
     */
    protected void clearViews(T target) {
      target.mTvWxStaticThreeEndTime = null;
      target.mTvWxStaticThreeMoneyType = null;
      target.mTvWxStaticThreeNo = null;
      target.mTvWxStaticThreeCount = null;
      target.mTvWxStaticThreeTimeMoney = null;
      target.mTvWxStaticThreeCl = null;
      target.mTvWxStaticThreeSpendCl = null;
      target.mTvWxStaticThreeMyd = null;
      target.mTvWxStaticThreeTime = null;
      target.mTvWxStaticThreeMsg = null;
      target.mTvWxStaticThreeRemark = null;
    }
  }
}
