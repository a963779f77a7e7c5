/*
 * Binds SearchAll's progress bar and drop-down list by looking each up by id in the source view,
 * casting it to its field type and assigning it. The returned unbinder keeps the fragment until
 * unbind, which nulls both fields once and throws on a repeat call.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class SearchAll$$ViewBinder<T extends SearchAll> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups; if a required view is missing, the exception stops binding and
    // this unbinder is never returned.
    SearchAllUnbinder<T> unbinder = createUnbinder(target);
    target.pb_search_all = finder.castView(finder.findRequiredView(source, R.id.pb_search_all, "field 'pb_search_all'"), R.id.pb_search_all, "field 'pb_search_all'");
    target.dropDownList_search_all = finder.castView(finder.findRequiredView(source, R.id.dropDownList_search_all, "field 'dropDownList_search_all'"), R.id.dropDownList_search_all, "field 'dropDownList_search_all'");
    return unbinder;
  }

  protected SearchAllUnbinder<T> createUnbinder(T target) {
    return new SearchAllUnbinder<T>(target);
  }

  protected static class SearchAllUnbinder<T extends SearchAll> implements Unbinder {
    private T target;

    protected SearchAllUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.pb_search_all = null;
      target.dropDownList_search_all = null;
    }
  }
}
