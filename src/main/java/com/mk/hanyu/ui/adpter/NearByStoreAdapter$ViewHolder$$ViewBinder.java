/*
 * Wires the six views of a NearByStoreAdapter.ViewHolder: the store image, the name, distance, tag
 * and message texts, and the row's container layout. bind finds each view by resource id in the
 * source and casts it into the matching holder field, then returns an unbinder that keeps the
 * holder. unbind nulls all six fields and forgets the holder, so it works once per bind.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.RoundImageView;

public class NearByStoreAdapter$ViewHolder$$ViewBinder<T extends NearByStoreAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    NearByStoreUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Lookups run in field order; if any required view is absent, bind fails at that point and no
    // unbinder is returned, leaving the earlier fields already set.
    view = finder.findRequiredView(source, R.id.iv_nearby_store_item, "field 'mIvNearbyStoreItem'");
    target.mIvNearbyStoreItem = finder.castView(view, R.id.iv_nearby_store_item, "field 'mIvNearbyStoreItem'");
    view = finder.findRequiredView(source, R.id.tv_nearby_store_name, "field 'mTvNearbyStoreName'");
    target.mTvNearbyStoreName = finder.castView(view, R.id.tv_nearby_store_name, "field 'mTvNearbyStoreName'");
    view = finder.findRequiredView(source, R.id.tv_nearby_store_distance, "field 'mTvNearbyStoreDistance'");
    target.mTvNearbyStoreDistance = finder.castView(view, R.id.tv_nearby_store_distance, "field 'mTvNearbyStoreDistance'");
    view = finder.findRequiredView(source, R.id.tv_nearby_store_tag1, "field 'mTvNearbyStoreTag1'");
    target.mTvNearbyStoreTag1 = finder.castView(view, R.id.tv_nearby_store_tag1, "field 'mTvNearbyStoreTag1'");
    view = finder.findRequiredView(source, R.id.tv_nearby_store_msg, "field 'mTvNearbyStoreMsg'");
    target.mTvNearbyStoreMsg = finder.castView(view, R.id.tv_nearby_store_msg, "field 'mTvNearbyStoreMsg'");
    view = finder.findRequiredView(source, R.id.shop_item_layout, "field 'mShopItemLayout'");
    target.mShopItemLayout = finder.castView(view, R.id.shop_item_layout, "field 'mShopItemLayout'");
    return unbinder;
  }

  protected NearByStoreUnbinder<T> createUnbinder(T target) {
    return new NearByStoreUnbinder<T>(target);
  }

  protected static class NearByStoreUnbinder<T extends NearByStoreAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected NearByStoreUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Repeat calls throw IllegalStateException because target was nulled on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      this.target = null;
    }

    /**
     * Subclasses can override this to clear more fields; it runs before target is dropped.
     */
    protected void clearViews(T target) {
      target.mIvNearbyStoreItem = null;
      target.mTvNearbyStoreName = null;
      target.mTvNearbyStoreDistance = null;
      target.mTvNearbyStoreTag1 = null;
      target.mTvNearbyStoreMsg = null;
      target.mShopItemLayout = null;
    }
  }
}
