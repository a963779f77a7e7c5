/*
 * Binds the progress bar and drop-down list that PayedAllFragment declares into that fragment's
 * fields, looking each up by id in the given source. It returns an unbinder that later sets those
 * same fields to null. bind must run before the fragment uses either field. unbind works once
 * only: it then forgets its target, and a second call throws.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class PayedAllFragment$$ViewBinder<T extends PayedAllFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails right away if the layout lacks this id, so a missing view shows up at
    // bind time and not as a later null field.
    view = finder.findRequiredView(source, R.id.pb_return_payed, "field 'pb_return_payed'");
    target.pb_return_payed = finder.castView(view, R.id.pb_return_payed, "field 'pb_return_payed'");
    view = finder.findRequiredView(source, R.id.dropDownList_payed_return, "field 'dropDownList_payed_return'");
    target.dropDownList_payed_return = finder.castView(view, R.id.dropDownList_payed_return, "field 'dropDownList_payed_return'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends PayedAllFragment> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so this check is what makes a repeated
      // unbind throw instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.pb_return_payed = null;
      target.dropDownList_payed_return = null;
    }
  }
}
