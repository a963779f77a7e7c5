/*
 * Binds five views from the announcement screen's layout onto the activity's fields, and returns
 * an object that later clears those same fields. bind looks up each id with findRequiredView,
 * which in ButterKnife rejects a missing view, then casts it to the field's type. createUnbinder
 * wraps the target so that unbind can null every bound field exactly once.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class GongGaoActivity$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.user.gonggao.GongGaoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GongGaoActivity$$ViewBinder.UnbinderImpl<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the finder's error message if the id is missing or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'textView_back'");
    target.textView_back = finder.castView(view, R.id.tv_back, "field 'textView_back'");
    view = finder.findRequiredView(source, R.id.bt_wuye, "field 'button_wuye'");
    target.button_wuye = finder.castView(view, R.id.bt_wuye, "field 'button_wuye'");
    view = finder.findRequiredView(source, R.id.bt_zhengfu, "field 'button_zhengfu'");
    target.button_zhengfu = finder.castView(view, R.id.bt_zhengfu, "field 'button_zhengfu'");
    view = finder.findRequiredView(source, R.id.bt_all, "field 'button_all'");
    target.button_all = finder.castView(view, R.id.bt_all, "field 'button_all'");
    view = finder.findRequiredView(source, R.id.fg1_content_gonggao, "field 'mFg1ContentGonggao'");
    target.mFg1ContentGonggao = finder.castView(view, R.id.fg1_content_gonggao, "field 'mFg1ContentGonggao'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder could return its own UnbinderImpl.
   */
  protected UnbinderImpl<T> createUnbinder(T target) {
    return new UnbinderImpl<T>(target);
  }

  protected static class UnbinderImpl<T extends com.mk.hanyu.ui.fuctionModel.user.gonggao.GongGaoActivity> implements Unbinder {
    private T target;

    protected UnbinderImpl(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the cleared flag: after the first unbind it is null, so a second call
      // throws rather than passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Mirrors bind field by field; a view added to bind needs a matching null here.
     */
    protected void clearViews(T target) {
      target.textView_back = null;
      target.button_wuye = null;
      target.button_zhengfu = null;
      target.button_all = null;
      target.mFg1ContentGonggao = null;
    }
  }
}
