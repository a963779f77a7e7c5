/*
 * Attaches five text views of a WXStaticTwo to its fields and returns an unbinder that sets them
 * back to null. bind throws if any ID is missing from source or isn't a TextView. unbind works
 * once; a second call throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class WXStaticTwo$$ViewBinder<T extends WXStaticTwo> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder only records the target and is returned after all five lookups succeed.
    Unbinder unbinder = createUnbinder(target);
    // findRequiredView throws when source lacks this ID; castView throws when the view is not a
    // TextView.
    target.mTvWxStaticTwoTime = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_two_time, "field 'mTvWxStaticTwoTime'"), R.id.tv_wx_static_two_time, "field 'mTvWxStaticTwoTime'");
    target.mTvWxStaticTwoWho = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_two_who, "field 'mTvWxStaticTwoWho'"), R.id.tv_wx_static_two_who, "field 'mTvWxStaticTwoWho'");
    target.mTvWxStaticTwoNum = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_two_num, "field 'mTvWxStaticTwoNum'"), R.id.tv_wx_static_two_num, "field 'mTvWxStaticTwoNum'");
    target.mTvWxStaticTwoJdMan = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_two_jd_man, "field 'mTvWxStaticTwoJdMan'"), R.id.tv_wx_static_two_jd_man, "field 'mTvWxStaticTwoJdMan'");
    target.mTvWxStaticTwoRemark = finder.castView(finder.findRequiredView(source, R.id.tv_wx_static_two_remark, "field 'mTvWxStaticTwoRemark'"), R.id.tv_wx_static_two_remark, "field 'mTvWxStaticTwoRemark'");
    return unbinder;
  }

  protected TwoUnbinder<T> createUnbinder(T target) {
    return new TwoUnbinder<>(target);
  }

  protected static class TwoUnbinder<T extends WXStaticTwo> implements Unbinder {
    private T target;

    protected TwoUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is null only after an earlier unbind, so this guard refuses a repeat.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Clears the same five fields bind sets, so none keeps a view after unbind.
     */
    protected void clearViews(T target) {
      target.mTvWxStaticTwoTime = null;
      target.mTvWxStaticTwoWho = null;
      target.mTvWxStaticTwoNum = null;
      target.mTvWxStaticTwoJdMan = null;
      target.mTvWxStaticTwoRemark = null;
    }
  }
}
