/*
 * Binds five views of a BaoXiuActivity to its fields by resource id and hands back an unbinder
 * that clears them again. bind creates the unbinder first, then fetches each view from the source
 * through the Finder, casts it to the field's type and stores it on the target. createUnbinder is
 * protected so a subclass can return its own unbinder. The unbinder keeps the target only until
 * unbind, which nulls the same five fields and then drops its reference.
 */
package com.mk.hanyu.ui.fuctionModel.user.repair;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * Auto-created by ButterKnife.
 */

public class BaoXiuActivity$$ViewBinder<T extends BaoXiuActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView is ButterKnife's required lookup, so a layout without this id fails here,
    // and the quoted field description labels that failure.
    target.tv_baoxiu_back = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_baoxiu_back, "field 'tv_baoxiu_back'"), R.id.tv_baoxiu_back, "field 'tv_baoxiu_back'");
    target.mLinearLayout1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout1, "field 'mLinearLayout1'"), R.id.linearLayout1, "field 'mLinearLayout1'");
    target.tv_baoxiu1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_baoxiu1, "field 'tv_baoxiu1'"), R.id.tv_baoxiu1, "field 'tv_baoxiu1'");
    target.tv_baoxiu2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_baoxiu2, "field 'tv_baoxiu2'"), R.id.tv_baoxiu2, "field 'tv_baoxiu2'");
    target.tv_baoxiu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_baoxiu, "field 'tv_baoxiu'"), R.id.tv_baoxiu, "field 'tv_baoxiu'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Simple implementation of {@link Unbinder} that just implements the {@code unbind()} method.
   */
  protected static class ViewUnbinder<T extends BaoXiuActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call lands here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Mirrors bind field for field; a view added to bind must also be cleared here, or the
     * unbinder keeps it referenced.
     */
    protected void clearViews(T target) {
      target.tv_baoxiu_back = null;
      target.mLinearLayout1 = null;
      target.tv_baoxiu1 = null;
      target.tv_baoxiu2 = null;
      target.tv_baoxiu = null;
    }
  }
}
