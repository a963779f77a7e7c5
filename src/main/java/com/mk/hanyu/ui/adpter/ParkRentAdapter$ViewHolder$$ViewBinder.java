/*
 * Binds the round image and four text views of a parking-space row holder by resource id and
 * returns an Unbinder that later nulls them. Each field is looked up as a required view in source
 * through the Finder, cast to its declared type and stored on the target. The quoted string names
 * the field in the error raised when the view is absent or mistyped.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.RoundImageView;

public class ParkRentAdapter$ViewHolder$$ViewBinder<T extends ParkRentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and captures the target it will later clear.
    ParkRentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_park_rent_item, "field 'ivParkRentItem'");
    target.ivParkRentItem = finder.castView(view, R.id.iv_park_rent_item, "field 'ivParkRentItem'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_item_name, "field 'tvParkRentItemName'");
    target.tvParkRentItemName = finder.castView(view, R.id.tv_park_rent_item_name, "field 'tvParkRentItemName'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_item_type, "field 'tvParkRentItemType'");
    target.tvParkRentItemType = finder.castView(view, R.id.tv_park_rent_item_type, "field 'tvParkRentItemType'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_item_number, "field 'tvParkRentItemNumber'");
    target.tvParkRentItemNumber = finder.castView(view, R.id.tv_park_rent_item_number, "field 'tvParkRentItemNumber'");
    view = finder.findRequiredView(source, R.id.tv_park_rent_item_size, "field 'tvParkRentItemSize'");
    target.tvParkRentItemSize = finder.castView(view, R.id.tv_park_rent_item_size, "field 'tvParkRentItemSize'");
    return unbinder;
  }

  protected ParkRentUnbinder<T> createUnbinder(T target) {
    return new ParkRentUnbinder<>(target);
  }

  /**
   * Holds the target until unbind; a null target means the bindings were already released.
   */
  protected static class ParkRentUnbinder<T extends ParkRentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ParkRentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws instead of silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Nulls the five fields bind assigned; a field added to bind must also be cleared here.
     */
    protected void releaseViews(T target) {
      target.ivParkRentItem = null;
      target.tvParkRentItemName = null;
      target.tvParkRentItemType = null;
      target.tvParkRentItemNumber = null;
      target.tvParkRentItemSize = null;
    }
  }
}
