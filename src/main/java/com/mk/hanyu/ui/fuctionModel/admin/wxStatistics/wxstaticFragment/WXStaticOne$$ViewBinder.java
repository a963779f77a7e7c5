/*
 * Attaches the fourteen text views of a WXStaticOne to its fields through Butter Knife's Finder,
 * and returns an unbinder that later sets those same fields back to null. bind looks up each view
 * by resource ID in source, casts it, and stores it on the target. The unbinder keeps the target
 * so that unbind can clear it, then drops it, so only one unbind call is allowed.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class WXStaticOne$$ViewBinder<T extends WXStaticOne> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup, but if a lookup throws, bind exits without
    // returning it and the fields already set keep their views.
    Unbinder unbinder = createUnbinder(target);
    // findRequiredView throws IllegalStateException when source has no view with this ID, and
    // castView throws when the view isn't a TextView; the quoted field text appears in those
    // messages.
    target.mTvWxStaticOneNo = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_no, "field 'mTvWxStaticOneNo'"), R.id.tv_wx_static_one_no, "field 'mTvWxStaticOneNo'");
    target.mTvWxStaticOneTime = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_time, "field 'mTvWxStaticOneTime'"), R.id.tv_wx_static_one_time, "field 'mTvWxStaticOneTime'");
    target.mTvWxStaticOneType = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_type, "field 'mTvWxStaticOneType'"), R.id.tv_wx_static_one_type, "field 'mTvWxStaticOneType'");
    target.mTvWxStaticOneAddress = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_address, "field 'mTvWxStaticOneAddress'"), R.id.tv_wx_static_one_address, "field 'mTvWxStaticOneAddress'");
    target.mTvWxStaticOneCustom = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_custom, "field 'mTvWxStaticOneCustom'"), R.id.tv_wx_static_one_custom, "field 'mTvWxStaticOneCustom'");
    target.mTvWxStaticOnePhone = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_phone, "field 'mTvWxStaticOnePhone'"), R.id.tv_wx_static_one_phone, "field 'mTvWxStaticOnePhone'");
    target.mTvWxStaticOneArea = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_area, "field 'mTvWxStaticOneArea'"), R.id.tv_wx_static_one_area, "field 'mTvWxStaticOneArea'");
    target.mTvWxStaticOneContent = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_content, "field 'mTvWxStaticOneContent'"), R.id.tv_wx_static_one_content, "field 'mTvWxStaticOneContent'");
    target.mTvWxStaticOneIsSee = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_isSee, "field 'mTvWxStaticOneIsSee'"), R.id.tv_wx_static_one_isSee, "field 'mTvWxStaticOneIsSee'");
    target.mTvWxStaticOneStatus = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_status, "field 'mTvWxStaticOneStatus'"), R.id.tv_wx_static_one_status, "field 'mTvWxStaticOneStatus'");
    target.mTvWxStaticOneJname = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_Jname, "field 'mTvWxStaticOneJname'"), R.id.tv_wx_static_one_Jname, "field 'mTvWxStaticOneJname'");
    target.mTvWxStaticOneSpendTime = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_spend_time, "field 'mTvWxStaticOneSpendTime'"), R.id.tv_wx_static_one_spend_time, "field 'mTvWxStaticOneSpendTime'");
    target.mTvWxStaticOneCustomYq = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_custom_yq, "field 'mTvWxStaticOneCustomYq'"), R.id.tv_wx_static_one_custom_yq, "field 'mTvWxStaticOneCustomYq'");
    target.mTvWxStaticOneTimeEarily = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_one_time_earily, "field 'mTvWxStaticOneTimeEarily'"), R.id.tv_wx_static_one_time_earily, "field 'mTvWxStaticOneTimeEarily'");
    return unbinder;
  }

  /**
   * This factory is protected so that a binder for a subclass of WXStaticOne can return its own
   * unbinder, one that overrides clearViews to clear extra fields.
   */
  protected OneUnbinder<T> createUnbinder(T target) {
    return new OneUnbinder<>(target);
  }

  protected static class OneUnbinder<T extends WXStaticOne> implements Unbinder {
    /**
     * The field is non-null from bind until the first unbind; null marks bindings as already
     * cleared.
     */
    private T target;

    protected OneUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * This must name the same fields bind sets; a field left out here would keep its view after
     * unbind.
     */
    protected void clearViews(T target) {
      target.mTvWxStaticOneNo = null;
      target.mTvWxStaticOneTime = null;
      target.mTvWxStaticOneType = null;
      target.mTvWxStaticOneAddress = null;
      target.mTvWxStaticOneCustom = null;
      target.mTvWxStaticOnePhone = null;
      target.mTvWxStaticOneArea = null;
      target.mTvWxStaticOneContent = null;
      target.mTvWxStaticOneIsSee = null;
      target.mTvWxStaticOneStatus = null;
      target.mTvWxStaticOneJname = null;
      target.mTvWxStaticOneSpendTime = null;
      target.mTvWxStaticOneCustomYq = null;
      target.mTvWxStaticOneTimeEarily = null;
    }
  }
}
