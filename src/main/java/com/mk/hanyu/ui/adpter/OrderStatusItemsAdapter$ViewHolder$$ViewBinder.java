/*
 * Binds the six views of a goods row holder, one image and five texts, by resource id and returns
 * an Unbinder that can later release them. bind asks the Finder for each required view in source,
 * casts it to the field's type and assigns it to the target. The quoted string names the field in
 * the error raised when the view is missing or of another type. createUnbinder is the override
 * point for a different unbinder.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class OrderStatusItemsAdapter$ViewHolder$$ViewBinder<T extends OrderStatusItemsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first and holds the target; it is handed back only after every field
    // has been set.
    OrderStatusItemsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_order_status_pic, "field 'mIvOrderStatusPic'");
    target.mIvOrderStatusPic = finder.castView(view, R.id.iv_order_status_pic, "field 'mIvOrderStatusPic'");
    view = finder.findRequiredView(source, R.id.tv_order_status_name, "field 'mTvOrderStatusName'");
    target.mTvOrderStatusName = finder.castView(view, R.id.tv_order_status_name, "field 'mTvOrderStatusName'");
    view = finder.findRequiredView(source, R.id.tv_order_status_desc, "field 'mTvOrderStatusDesc'");
    target.mTvOrderStatusDesc = finder.castView(view, R.id.tv_order_status_desc, "field 'mTvOrderStatusDesc'");
    view = finder.findRequiredView(source, R.id.tv_order_status_price, "field 'mTvOrderStatusPrice'");
    target.mTvOrderStatusPrice = finder.castView(view, R.id.tv_order_status_price, "field 'mTvOrderStatusPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_status_count, "field 'mTvOrderStatusCount'");
    target.mTvOrderStatusCount = finder.castView(view, R.id.tv_order_status_count, "field 'mTvOrderStatusCount'");
    view = finder.findRequiredView(source, R.id.tv_order_status_time, "field 'mTvOrderStatusTime'");
    target.mTvOrderStatusTime = finder.castView(view, R.id.tv_order_status_time, "field 'mTvOrderStatusTime'");
    return unbinder;
  }

  protected OrderStatusItemsUnbinder<T> createUnbinder(T target) {
    return new OrderStatusItemsUnbinder<>(target);
  }

  /**
   * Keeps the holder between bind and unbind; target is nulled on unbind, which marks the bindings
   * as released.
   */
  protected static class OrderStatusItemsUnbinder<T extends OrderStatusItemsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected OrderStatusItemsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Nulls the same six fields bind filled; any field added to bind needs a matching line here.
     */
    protected void releaseViews(T target) {
      target.mIvOrderStatusPic = null;
      target.mTvOrderStatusName = null;
      target.mTvOrderStatusDesc = null;
      target.mTvOrderStatusPrice = null;
      target.mTvOrderStatusCount = null;
      target.mTvOrderStatusTime = null;
    }
  }
}
