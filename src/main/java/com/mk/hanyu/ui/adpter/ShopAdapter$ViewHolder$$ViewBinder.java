/*
 * Binds the seven views of a shop list row onto the fields of ShopAdapter.ViewHolder by resource
 * id, and returns an Unbinder that later sets them back to null. bind looks up each view through
 * the Finder, casts it to the field's declared type and stores it on the target. createUnbinder
 * supplies the returned object. Its unbind works once: a second call finds the target already null
 * and throws.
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

public class ShopAdapter$ViewHolder$$ViewBinder<T extends ShopAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Every lookup is required. The Finder fails, naming the field from the message string, when the
   * source has no view with that id. castView fails when the view found is not of the field's
   * type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ShopViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_shop_item, "field 'mIvShopItem'");
    target.mIvShopItem = (RoundImageView) finder.castView(view, R.id.iv_shop_item, "field 'mIvShopItem'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
    target.mTvShopName = (TextView) finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_distance, "field 'mTvShopDistance'");
    target.mTvShopDistance = (TextView) finder.castView(view, R.id.tv_shop_distance, "field 'mTvShopDistance'");
    view = finder.findRequiredView(source, R.id.tv_shop_tag1, "field 'mTvShopTag1'");
    target.mTvShopTag1 = (TextView) finder.castView(view, R.id.tv_shop_tag1, "field 'mTvShopTag1'");
    view = finder.findRequiredView(source, R.id.tv_shop_tag2, "field 'mTvShopTag2'");
    target.mTvShopTag2 = (TextView) finder.castView(view, R.id.tv_shop_tag2, "field 'mTvShopTag2'");
    view = finder.findRequiredView(source, R.id.tv_shop_msg, "field 'mTvShopMsg'");
    target.mTvShopMsg = (TextView) finder.castView(view, R.id.tv_shop_msg, "field 'mTvShopMsg'");
    view = finder.findRequiredView(source, R.id.shop_item_layout, "field 'mShopItemLayout'");
    target.mShopItemLayout = (LinearLayout) finder.castView(view, R.id.shop_item_layout, "field 'mShopItemLayout'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return its own unbinder in place of the default, which only keeps
   * the target for clearFields.
   */
  protected ShopViewHolderUnbinder<T> createUnbinder(T target) {
    return new ShopViewHolderUnbinder<T>(target);
  }

  /**
   * Keeps the bound holder until unbind. The target field also serves as the already-unbound flag.
   */
  protected static class ShopViewHolderUnbinder<T extends ShopAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ShopViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the single-use rule holds. The first call clears the fields and drops the target,
     * and any later call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the seven fields that bind assigns.
     */
    protected void clearFields(T target) {
      target.mIvShopItem = null;
      target.mTvShopName = null;
      target.mTvShopDistance = null;
      target.mTvShopTag1 = null;
      target.mTvShopTag2 = null;
      target.mTvShopMsg = null;
      target.mShopItemLayout = null;
    }
  }
}
