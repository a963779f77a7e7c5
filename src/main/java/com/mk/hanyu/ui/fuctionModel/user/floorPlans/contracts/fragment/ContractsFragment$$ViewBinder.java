/*
 * Binds the two views a ContractsFragment needs from its layout and returns an unbinder that
 * clears them again. bind looks up each id with findRequiredView, casts it with castView and
 * stores it in the matching field; the string passed along names that field in the error a missing
 * view produces. The unbinder holds the target until unbind nulls both fields and drops it, so a
 * second unbind throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans.contracts.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class ContractsFragment$$ViewBinder<T extends ContractsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    ContractsFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.progressBar_contracts, "field 'progressBarContracts'");
    target.progressBarContracts = finder.castView(view, R.id.progressBar_contracts, "field 'progressBarContracts'");
    view = finder.findRequiredView(source, R.id.dropDownListView_floorPlains, "field 'dropDownListViewFloorPlains'");
    target.dropDownListViewFloorPlains = finder.castView(view, R.id.dropDownListView_floorPlains, "field 'dropDownListViewFloorPlains'");
    return unbinder;
  }

  /**
   * Being protected, this can be overridden to return an unbinder subclass that clears further
   * fields through unbindFields.
   */
  protected ContractsFragmentUnbinder<T> createUnbinder(T target) {
    return new ContractsFragmentUnbinder<T>(target);
  }

  protected static class ContractsFragmentUnbinder<T extends ContractsFragment> implements Unbinder {
    private T target;

    protected ContractsFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.progressBarContracts = null;
      target.dropDownListViewFloorPlains = null;
    }
  }
}
