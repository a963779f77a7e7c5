/*
 * Binds the two views AllOrder needs from its layout into its fields and returns an Unbinder that
 * later sets them back to null; bind must run before the fragment touches either field, and each
 * unbinder can clear them only once.
 */
package com.mk.hanyu.ui.fuctionModel.user.order.shopOrder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dt.hy.main.R;

public class AllOrder$$ViewBinder<T extends AllOrder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first and keeps the target, so a later unbind clears the fields of
    // this same fragment.
    AllOrderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is absent from source, and castView fails if the view is
    // not a RecyclerView; the quoted text names the field in either error.
    target.mRecyclerOrderStatusAll = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_order_status_all, "field 'mRecyclerOrderStatusAll'"), R.id.recycler_order_status_all, "field 'mRecyclerOrderStatusAll'");
    target.mOrderStatusAllBgaRefresgLayout = (BGARefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.order_status_all_bga_refresg_layout, "field 'mOrderStatusAllBgaRefresgLayout'"), R.id.order_status_all_bga_refresg_layout, "field 'mOrderStatusAllBgaRefresgLayout'");
    return unbinder;
  }

  protected AllOrderUnbinder<T> createUnbinder(T target) {
    return new AllOrderUnbinder<T>(target);
  }

  protected static class AllOrderUnbinder<T extends AllOrder> implements Unbinder {
    private T target;

    protected AllOrderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a second call on the same unbinder throws here
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Nulling the fields lets the fragment drop its view references once its view is gone; a
     * subclass of the unbinder can override this to release more.
     */
    protected void releaseViews(T target) {
      target.mRecyclerOrderStatusAll = null;
      target.mOrderStatusAllBgaRefresgLayout = null;
    }
  }
}
