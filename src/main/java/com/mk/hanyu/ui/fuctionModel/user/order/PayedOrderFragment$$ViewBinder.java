/*
 * Connects PayedOrderFragment's list and refresh-layout fields to the views with the payed-order
 * ids, and later disconnects them. bind finds each view in the source by id, casts it to the
 * field's type and returns an unbinder that keeps the fragment. unbind nulls both fields the first
 * time and throws on any later call.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.listview_deleteitems_left.refreshlayout.RefreshLayout;
import com.mk.hanyu.view.listview_deleteitems_left.swipeview.SwipeMenuListView;

public class PayedOrderFragment$$ViewBinder<T extends PayedOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PayedOrderFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw an exception that names the quoted field, so the
    // fragment never runs with these fields unset.
    view = finder.findRequiredView(source, R.id.swipe_payed_order, "field 'menuListView'");
    target.menuListView = finder.castView(view, R.id.swipe_payed_order, "field 'menuListView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout_payed_order, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipeRefreshLayout_payed_order, "field 'refreshLayout'");
    return unbinder;
  }

  protected PayedOrderFragmentUnbinder<T> createUnbinder(T target) {
    return new PayedOrderFragmentUnbinder<>(target);
  }

  protected static class PayedOrderFragmentUnbinder<T extends PayedOrderFragment> implements Unbinder {
    private T target;

    protected PayedOrderFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first release, which is what makes a repeated unbind
      // detectable here.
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
