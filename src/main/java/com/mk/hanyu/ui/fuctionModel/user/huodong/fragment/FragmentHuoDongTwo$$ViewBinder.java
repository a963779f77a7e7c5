/*
 * Binds the fragment's DropDownListView field by looking up its id in the source, and returns an
 * unbinder that resets the field to null on unbind.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class FragmentHuoDongTwo$$ViewBinder<T extends FragmentHuoDongTwo> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    BoundUnbinderTwo<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // fragment never runs with this field unbound.
    target.dropDownListView_yezhu_huodong = finder.castView(finder.findRequiredView(source, R.id.dropDownListView_yezhu_huodong, "field 'dropDownListView_yezhu_huodong'"), R.id.dropDownListView_yezhu_huodong, "field 'dropDownListView_yezhu_huodong'");
    return unbinder;
  }

  protected BoundUnbinderTwo<T> createUnbinder(T target) {
    return new BoundUnbinderTwo<T>(target);
  }

  /**
   * Keeps the bound target until unbind. A later unbind finds the target null and throws instead
   * of clearing the field twice.
   */
  protected static class BoundUnbinderTwo<T extends FragmentHuoDongTwo> implements Unbinder {
    private T target;

    protected BoundUnbinderTwo(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.dropDownListView_yezhu_huodong = null;
    }
  }
}
