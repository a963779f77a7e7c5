/*
 * Binds the fragment's DropDownListView field to the view with the matching id in the given
 * source, and returns an unbinder that later sets that field back to null. Only one unbind is
 * allowed per bind.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class FragmentHuoDongOne$$ViewBinder<T extends FragmentHuoDongOne> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    BoundUnbinderOne<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the layout lacks this id, so a
    // layout without the list cannot be bound.
    target.dropDownListView_huodong_progress = finder.castView(finder.findRequiredView(source, R.id.dropDownListView_huodong_progress, "field 'dropDownListView_huodong_progress'"), R.id.dropDownListView_huodong_progress, "field 'dropDownListView_huodong_progress'");
    return unbinder;
  }

  protected BoundUnbinderOne<T> createUnbinder(T target) {
    return new BoundUnbinderOne<T>(target);
  }

  /**
   * Holds the target until unbind. A second unbind finds the target null and throws instead of
   * clearing the field again.
   */
  protected static class BoundUnbinderOne<T extends FragmentHuoDongOne> implements Unbinder {
    private T target;

    protected BoundUnbinderOne(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.dropDownListView_huodong_progress = null;
    }
  }
}
