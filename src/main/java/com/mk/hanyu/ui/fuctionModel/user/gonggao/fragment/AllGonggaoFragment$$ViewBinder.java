/*
 * Binds an AllGonggaoFragment's list and progress bar fields to views in a root source and returns
 * an unbinder that nulls them again. bind must run before the fragment uses either field, and
 * unbind may run only once per bind.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class AllGonggaoFragment$$ViewBinder<T extends AllGonggaoFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    AllGonggaoUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws, naming the field text given here, when the source has no view with
    // this id. So a layout without dropDownListView1 or progressBar1 fails at this line, not later
    // on a null field.
    target.mDropDownListView = finder.castView(finder.<View>findRequiredView(source, R.id.dropDownListView1, "field 'mDropDownListView'"), R.id.dropDownListView1, "field 'mDropDownListView'");
    target.progressBar1 = finder.castView(finder.<View>findRequiredView(source, R.id.progressBar1, "field 'progressBar1'"), R.id.progressBar1, "field 'progressBar1'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own unbinder.
   */
  protected AllGonggaoUnbinder<T> createUnbinder(T target) {
    return new AllGonggaoUnbinder<>(target);
  }

  protected static class AllGonggaoUnbinder<T extends AllGonggaoFragment> implements Unbinder {
    private T target;

    protected AllGonggaoUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds target already null and throws instead of clearing the fields twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.mDropDownListView = null;

      target.progressBar1 = null;
    }
  }
}
