/*
 * Binds the fragment's list view and progress bar from a view source into its fields, and returns
 * an unbinder that sets both fields back to null. Each id goes through a required lookup and then
 * a cast to the field's type. The unbinder works only once: a second unbind call throws
 * IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class EStateRepairMsgFragment$$ViewBinder<T extends EStateRepairMsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.dropDownListView_es_repair, "field 'dropDownListViewEsRepair'");
    target.dropDownListViewEsRepair = finder.castView(view, R.id.dropDownListView_es_repair, "field 'dropDownListViewEsRepair'");
    view = finder.findRequiredView(source, R.id.progressBar_es_repair, "field 'progressBarEsRepair'");
    target.progressBarEsRepair = finder.castView(view, R.id.progressBar_es_repair, "field 'progressBarEsRepair'");
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass of this binder can return a FragmentUnbinder subclass
   * whose clearFields also clears more fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends EStateRepairMsgFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target field doubles as the unbound flag, because it is null only after the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.dropDownListViewEsRepair = null;
      target.progressBarEsRepair = null;
    }
  }
}
