/*
 * Binds the six views of an order-status card holder by resource id and returns an Unbinder that
 * later nulls those same fields. For each field, bind asks the Finder for the required view in
 * source, casts it to the field's type and stores it on the target. The quoted description names
 * the field in the error reported when a view is absent or has the wrong type. createUnbinder lets
 * a subclass supply its own unbinder, and each unbinder may be used once.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class OrdeStatusrMsgAdapter$ViewHolder$$ViewBinder<T extends OrdeStatusrMsgAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps a reference to the target from here on and is returned only after all six
    // fields have been assigned.
    OrdeStatusrMsgUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_status_num, "field 'mTvOrderStatusnum'");
    target.mTvOrderStatusnum = finder.castView(view, R.id.tv_order_status_num, "field 'mTvOrderStatusnum'");
    view = finder.findRequiredView(source, R.id.tv_order_status_allMoney, "field 'mTvOrderStatusAllMoney'");
    target.mTvOrderStatusAllMoney = finder.castView(view, R.id.tv_order_status_allMoney, "field 'mTvOrderStatusAllMoney'");
    view = finder.findRequiredView(source, R.id.recycler_order_status_items, "field 'mRecyclerOrderStatusItems'");
    target.mRecyclerOrderStatusItems = finder.castView(view, R.id.recycler_order_status_items, "field 'mRecyclerOrderStatusItems'");
    view = finder.findRequiredView(source, R.id.tv_order_status_one, "field 'mTvOrderStatusOne'");
    target.mTvOrderStatusOne = finder.castView(view, R.id.tv_order_status_one, "field 'mTvOrderStatusOne'");
    view = finder.findRequiredView(source, R.id.tv_order_status_two, "field 'mTvOrderStatusTwo'");
    target.mTvOrderStatusTwo = finder.castView(view, R.id.tv_order_status_two, "field 'mTvOrderStatusTwo'");
    view = finder.findRequiredView(source, R.id.ll_order_status_bottom, "field 'mLlOrderStatusBottom'");
    target.mLlOrderStatusBottom = finder.castView(view, R.id.ll_order_status_bottom, "field 'mLlOrderStatusBottom'");
    return unbinder;
  }

  protected OrdeStatusrMsgUnbinder<T> createUnbinder(T target) {
    return new OrdeStatusrMsgUnbinder<>(target);
  }

  /**
   * Holds the bound holder until unbind runs; a null target afterwards is how a repeated unbind is
   * detected.
   */
  protected static class OrdeStatusrMsgUnbinder<T extends OrdeStatusrMsgAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected OrdeStatusrMsgUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, so a field added to bind must also be nulled
     * here or it keeps its view.
     */
    protected void releaseViews(T target) {
      target.mTvOrderStatusnum = null;
      target.mTvOrderStatusAllMoney = null;
      target.mRecyclerOrderStatusItems = null;
      target.mTvOrderStatusOne = null;
      target.mTvOrderStatusTwo = null;
      target.mLlOrderStatusBottom = null;
    }
  }
}
