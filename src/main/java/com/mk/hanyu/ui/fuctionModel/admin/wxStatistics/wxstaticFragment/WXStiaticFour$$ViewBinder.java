/*
 * Connects WXStiaticFour's five TextView fields to the views in its layout, and later clears them.
 * bind looks up each view by id in the given source, casts it to the field's type and assigns it.
 * It then returns an unbinder that holds the target. Calling unbind on that object nulls the same
 * five fields and drops the target, so it works once for each bind.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class WXStiaticFour$$ViewBinder<T extends WXStiaticFour> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so a subclass that overrides createUnbinder
    // supplies the object that later releases these fields.
    WXStiaticFour$$ViewBinder.WXStiaticFourViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not in source, and castView fails if the view has the
    // wrong type; both errors name the field from the quoted description.
    view = finder.findRequiredView(source, R.id.tv_wx_static_four_man, "field 'mTvWxStaticFourMan'");
    target.mTvWxStaticFourMan = finder.castView(view, R.id.tv_wx_static_four_man, "field 'mTvWxStaticFourMan'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_four_time, "field 'mTvWxStaticFourTime'");
    target.mTvWxStaticFourTime = finder.castView(view, R.id.tv_wx_static_four_time, "field 'mTvWxStaticFourTime'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_four_type, "field 'mTvWxStaticFourType'");
    target.mTvWxStaticFourType = finder.castView(view, R.id.tv_wx_static_four_type, "field 'mTvWxStaticFourType'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_four_remark, "field 'mTvWxStaticFourRemark'");
    target.mTvWxStaticFourRemark = finder.castView(view, R.id.tv_wx_static_four_remark, "field 'mTvWxStaticFourRemark'");
    view = finder.findRequiredView(source, R.id.tv_wx_static_four_myd, "field 'mTvWxStaticFourMyd'");
    target.mTvWxStaticFourMyd = finder.castView(view, R.id.tv_wx_static_four_myd, "field 'mTvWxStaticFourMyd'");
    return viewBinding;
  }

  protected WXStiaticFourViewUnbinder<T> createUnbinder(T target) {
    return new WXStiaticFourViewUnbinder<>(target);
  }

  protected static class WXStiaticFourViewUnbinder<T extends WXStiaticFour> implements Unbinder {
    private T target;

    protected WXStiaticFourViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, rather than repeating the release.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Must clear the same fields that bind assigns; a field set in bind but left out here keeps
     * its view after unbind.
     */
    protected void releaseViews(T target) {
      target.mTvWxStaticFourMan = null;
      target.mTvWxStaticFourTime = null;
      target.mTvWxStaticFourType = null;
      target.mTvWxStaticFourRemark = null;
      target.mTvWxStaticFourMyd = null;
    }
  }
}
