/*
 * Binds the fragment's two required views, a DropDownListView and a ProgressBar, from the given
 * source into the target's fields. It returns an unbinder that later sets both fields back to
 * null. Both ids must exist in the source's layout; a missing one fails the bind before the second
 * field is set.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EStateComplainMsgFragment$$ViewBinder<T extends EStateComplainMsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.dropDownListViewEsComplains = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.dropDownListView_es_complains, "field 'dropDownListViewEsComplains'"), com.dt.hy.main.R.id.dropDownListView_es_complains, "field 'dropDownListViewEsComplains'");
    target.progressBarEsComplains = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.progressBar_es_complains, "field 'progressBarEsComplains'"), com.dt.hy.main.R.id.progressBar_es_complains, "field 'progressBarEsComplains'");
    return unbinder;
  }

  /**
   * Overridable hook that decides which unbinder bind returns; the default one clears exactly the
   * two fields set above.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends EStateComplainMsgFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first call drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.dropDownListViewEsComplains = null;
      target.progressBarEsComplains = null;
    }
  }
}
