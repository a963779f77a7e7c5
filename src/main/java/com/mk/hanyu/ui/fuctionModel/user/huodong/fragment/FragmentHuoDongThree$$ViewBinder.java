/*
 * Binds the fragment's DropDownListView field to its view, looked up by id in the source, and
 * returns an unbinder that nulls the field again on unbind.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class FragmentHuoDongThree$$ViewBinder<T extends FragmentHuoDongThree> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    BoundUnbinderThree<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout, so binding cannot leave this field null.
    target.dropDownListView_qita_huodong = finder.castView(finder.findRequiredView(source, R.id.dropDownListView_qita_huodong, "field 'dropDownListView_qita_huodong'"), R.id.dropDownListView_qita_huodong, "field 'dropDownListView_qita_huodong'");
    return unbinder;
  }

  protected BoundUnbinderThree<T> createUnbinder(T target) {
    return new BoundUnbinderThree<T>(target);
  }

  /**
   * Keeps the target until the first unbind clears it. Calling unbind again throws
   * IllegalStateException.
   */
  protected static class BoundUnbinderThree<T extends FragmentHuoDongThree> implements Unbinder {
    private T target;

    protected BoundUnbinderThree(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.dropDownListView_qita_huodong = null;
    }
  }
}
