/*
 * Connects AllOrderFragment's two view fields to views in its layout, and later disconnects them.
 * bind looks up the swipe list and the refresh layout by id in the given source and casts each one
 * to its field's type. It then returns an unbinder that holds the fragment; the first unbind nulls
 * both fields and any later call throws.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.listview_deleteitems_left.refreshlayout.RefreshLayout;
import com.mk.hanyu.view.listview_deleteitems_left.swipeview.SwipeMenuListView;

public class AllOrderFragment$$ViewBinder<T extends AllOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    AllOrderFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent, so a
    // layout missing either view stops here instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.swipe_all_order, "field 'menuListView'");
    target.menuListView = finder.castView(view, R.id.swipe_all_order, "field 'menuListView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout_all_order, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipeRefreshLayout_all_order, "field 'refreshLayout'");
    return unbinder;
  }

  protected AllOrderFragmentUnbinder<T> createUnbinder(T target) {
    return new AllOrderFragmentUnbinder<>(target);
  }

  protected static class AllOrderFragmentUnbinder<T extends AllOrderFragment> implements Unbinder {
    private T target;

    protected AllOrderFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder has already run, so a second unbind fails loudly instead
      // of passing unnoticed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.menuListView = null;
      target.refreshLayout = null;
    }
  }
}
