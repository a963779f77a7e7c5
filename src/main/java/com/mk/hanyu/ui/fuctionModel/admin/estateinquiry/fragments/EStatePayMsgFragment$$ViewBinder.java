/*
 * Fills the fragment's list view and progress bar fields from a view tree by resource id and
 * returns an unbinder that nulls both. findRequiredView fails when an id is absent, so the layout
 * must contain both views. The unbinder clears once; calling unbind again throws
 * IllegalStateException because target is already null.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class EStatePayMsgFragment$$ViewBinder<T extends EStatePayMsgFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.dropDownListViewEsPay = (DropDownListView) finder.castView((View) finder.findRequiredView(source, R.id.dropDownListView_es_pay, "field 'dropDownListViewEsPay'"), R.id.dropDownListView_es_pay, "field 'dropDownListViewEsPay'");
    target.progressBarEsPay = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar_es_pay, "field 'progressBarEsPay'"), R.id.progressBar_es_pay, "field 'progressBarEsPay'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends EStatePayMsgFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings as already cleared, so a second unbind fails loudly instead
      // of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.dropDownListViewEsPay = null;
      target.progressBarEsPay = null;
    }
  }
}
