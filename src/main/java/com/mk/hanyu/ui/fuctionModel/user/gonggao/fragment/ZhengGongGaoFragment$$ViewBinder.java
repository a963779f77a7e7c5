/*
 * Binds a ZhengGongGaoFragment's list and progress bar fields to views found in a root source and
 * returns an unbinder that nulls them. bind must run before the fragment reads the fields, and
 * unbind works only once per bind.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ZhengGongGaoFragment$$ViewBinder<T extends ZhengGongGaoFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ZhengGongGaoUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws, naming the given field text, when the source lacks this id. Binding
    // of dropDownListView2 and progressBar2_z stops at the first missing view.
    target.mDropDownListView = finder.castView(finder.<View>findRequiredView(source, R.id.dropDownListView2, "field 'mDropDownListView'"), R.id.dropDownListView2, "field 'mDropDownListView'");
    target.progressBar2_z = finder.castView(finder.<View>findRequiredView(source, R.id.progressBar2_z, "field 'progressBar2_z'"), R.id.progressBar2_z, "field 'progressBar2_z'");
    return unbinder;
  }

  /**
   * Overridable by a subclass binder that needs its own unbinder type.
   */
  protected ZhengGongGaoUnbinder<T> createUnbinder(T target) {
    return new ZhengGongGaoUnbinder<>(target);
  }

  protected static class ZhengGongGaoUnbinder<T extends ZhengGongGaoFragment> implements Unbinder {
    private T target;

    protected ZhengGongGaoUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind sees target already null and throws instead of clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.mDropDownListView = null;

      target.progressBar2_z = null;
    }
  }
}
