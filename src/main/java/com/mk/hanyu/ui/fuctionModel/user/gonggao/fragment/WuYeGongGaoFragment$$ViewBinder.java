/*
 * Binds a WuYeGongGaoFragment's list and progress bar fields to views in a root source and returns
 * an unbinder that nulls them again. bind must come before the fragment uses the fields, and
 * unbind may run only once per bind.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class WuYeGongGaoFragment$$ViewBinder<T extends WuYeGongGaoFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    WuYeGongGaoUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws, naming the given field text, if the source has no view with this
    // id. A layout lacking dropDownListView3 or progressBar3_w stops binding here.
    target.mDropDownListView = finder.castView(finder.<View>findRequiredView(source, R.id.dropDownListView3, "field 'mDropDownListView'"), R.id.dropDownListView3, "field 'mDropDownListView'");
    target.progressBar3_w = finder.castView(finder.<View>findRequiredView(source, R.id.progressBar3_w, "field 'progressBar3_w'"), R.id.progressBar3_w, "field 'progressBar3_w'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder may return a different unbinder.
   */
  protected WuYeGongGaoUnbinder<T> createUnbinder(T target) {
    return new WuYeGongGaoUnbinder<>(target);
  }

  protected static class WuYeGongGaoUnbinder<T extends WuYeGongGaoFragment> implements Unbinder {
    private T target;

    protected WuYeGongGaoUnbinder(T target) {
      this.target = target;
    }

    /**
     * After the first call target is null, so a repeat call throws instead of clearing again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.mDropDownListView = null;

      target.progressBar3_w = null;
    }
  }
}
