/*
 * Connects the pb_payed progress bar and dropDownList_payed list of a PayedFragment to their views
 * by id in the supplied source. bind fills both fields and returns an unbinder. unbind nulls the
 * fields once and drops its reference, so calling it again throws.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class PayedFragment$$ViewBinder<T extends PayedFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails here if the layout has no view with this id, so the error appears
    // during bind rather than later.
    view = finder.findRequiredView(source, R.id.pb_payed, "field 'pb_payed'");
    target.pb_payed = finder.castView(view, R.id.pb_payed, "field 'pb_payed'");
    view = finder.findRequiredView(source, R.id.dropDownList_payed, "field 'dropDownList_payed'");
    target.dropDownList_payed = finder.castView(view, R.id.dropDownList_payed, "field 'dropDownList_payed'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends PayedFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, which turns a second call into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.pb_payed = null;
      target.dropDownList_payed = null;
    }
  }
}
