/*
 * Copies two views from a layout into a SearchPayedMsg's fields and returns an Unbinder that later
 * nulls them. bind looks up each view by id in source, fails if it is absent, casts it to the
 * field's type and stores it; the unbinder holds the target until unbind clears both fields.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class SearchPayedMsg$$ViewBinder<T extends SearchPayedMsg> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SearchPayedMsgUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pb_search_payed, "field 'pb_search_payed'");
    target.pb_search_payed = finder.castView(view, R.id.pb_search_payed, "field 'pb_search_payed'");
    view = finder.findRequiredView(source, R.id.dropDownList_search_payed, "field 'dropDownList_search_payed'");
    target.dropDownList_search_payed = finder.castView(view, R.id.dropDownList_search_payed, "field 'dropDownList_search_payed'");
    return unbinder;
  }

  protected SearchPayedMsgUnbinder<T> createUnbinder(T target) {
    return new SearchPayedMsgUnbinder<>(target);
  }

  protected static class SearchPayedMsgUnbinder<T extends SearchPayedMsg> implements Unbinder {
    private T target;

    protected SearchPayedMsgUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws, so each binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.pb_search_payed = null;
      target.dropDownList_search_payed = null;
    }
  }
}
