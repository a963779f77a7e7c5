/*
 * Binds the fourteen views of a shopping cart row onto the fields of ShopCarAdapter.ViewHolder by
 * resource id, and returns an Unbinder that clears them again. These include the selection
 * checkbox, the image, the name, description, price and count texts, the reduce and add buttons, a
 * live count and description, a delete button and three LinearLayouts. ShopCarAdapter toggles the
 * visibility of mLlShopcarItemNormal and mLlShopcarItemEdtoring between its normal and editing
 * states. bind does one required lookup and one typed cast per field, createUnbinder makes the
 * returned object, and its unbind nulls the same fields, working once only.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ShopCarAdapter$ViewHolder$$ViewBinder<T extends ShopCarAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Lookups run in field declaration order. The first id the source lacks stops the bind with an
   * exception naming that field, so the fields after it stay unset.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ShopCarViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Bound as a CheckBox, so the view with id cb_shopcar_item must be one; otherwise castView
    // fails.
    view = finder.findRequiredView(source, R.id.cb_shopcar_item, "field 'mCbShopcarItem'");
    target.mCbShopcarItem = (CheckBox) finder.castView(view, R.id.cb_shopcar_item, "field 'mCbShopcarItem'");
    view = finder.findRequiredView(source, R.id.iv_shopcar_item, "field 'mIvShopcarItem'");
    target.mIvShopcarItem = (ImageView) finder.castView(view, R.id.iv_shopcar_item, "field 'mIvShopcarItem'");
    view = finder.findRequiredView(source, R.id.tv_shopcar_item_name, "field 'mTvShopcarItemName'");
    target.mTvShopcarItemName = (TextView) finder.castView(view, R.id.tv_shopcar_item_name, "field 'mTvShopcarItemName'");
    view = finder.findRequiredView(source, R.id.tv_shopcar_item_desc, "field 'mTvShopcarItemDesc'");
    target.mTvShopcarItemDesc = (TextView) finder.castView(view, R.id.tv_shopcar_item_desc, "field 'mTvShopcarItemDesc'");
    view = finder.findRequiredView(source, R.id.tv_shopcar_item_price, "field 'mTvShopcarItemPrice'");
    target.mTvShopcarItemPrice = (TextView) finder.castView(view, R.id.tv_shopcar_item_price, "field 'mTvShopcarItemPrice'");
    view = finder.findRequiredView(source, R.id.tv_shopcar_item_count, "field 'mTvShopcarItemCount'");
    target.mTvShopcarItemCount = (TextView) finder.castView(view, R.id.tv_shopcar_item_count, "field 'mTvShopcarItemCount'");
    // The normal-state container. The adapter shows it and hides the editing container when the
    // item is not in editing mode.
    view = finder.findRequiredView(source, R.id.ll_shopcar_item_normal, "field 'mLlShopcarItemNormal'");
    target.mLlShopcarItemNormal = (LinearLayout) finder.castView(view, R.id.ll_shopcar_item_normal, "field 'mLlShopcarItemNormal'");
    view = finder.findRequiredView(source, R.id.iv_shopcar_item_reduce, "field 'mIvShopcarItemReduce'");
    target.mIvShopcarItemReduce = (ImageView) finder.castView(view, R.id.iv_shopcar_item_reduce, "field 'mIvShopcarItemReduce'");
    view = finder.findRequiredView(source, R.id.tv_shopcar_item_count_now, "field 'mTvShopcarItemCountNow'");
    target.mTvShopcarItemCountNow = (TextView) finder.castView(view, R.id.tv_shopcar_item_count_now, "field 'mTvShopcarItemCountNow'");
    view = finder.findRequiredView(source, R.id.iv_shopcar_item_add, "field 'mIvShopcarItemAdd'");
    target.mIvShopcarItemAdd = (ImageView) finder.castView(view, R.id.iv_shopcar_item_add, "field 'mIvShopcarItemAdd'");
    view = finder.findRequiredView(source, R.id.tv_shopcar_item_des_now, "field 'mTvShopcarItemDesNow'");
    target.mTvShopcarItemDesNow = (TextView) finder.castView(view, R.id.tv_shopcar_item_des_now, "field 'mTvShopcarItemDesNow'");
    view = finder.findRequiredView(source, R.id.tv_shopcar_item_delete, "field 'mTvShopcarItemDelete'");
    target.mTvShopcarItemDelete = (TextView) finder.castView(view, R.id.tv_shopcar_item_delete, "field 'mTvShopcarItemDelete'");
    // The editing-state container. The adapter shows it in place of the normal one while an item
    // is in editing mode.
    view = finder.findRequiredView(source, R.id.ll_shopcar_item_edtoring, "field 'mLlShopcarItemEdtoring'");
    target.mLlShopcarItemEdtoring = (LinearLayout) finder.castView(view, R.id.ll_shopcar_item_edtoring, "field 'mLlShopcarItemEdtoring'");
    // The row's outer layout. The adapter gives it a click listener only in the normal state and
    // removes the listener while editing.
    view = finder.findRequiredView(source, R.id.shopcar_item_layout, "field 'mShopcarItemLayout'");
    target.mShopcarItemLayout = (LinearLayout) finder.castView(view, R.id.shopcar_item_layout, "field 'mShopcarItemLayout'");
    // The unbinder was built before any lookup, so it refers to the same target whose fields were
    // just filled.
    return unbinder;
  }

  /**
   * Protected factory for the returned unbinder, so a subclass binder can return one that clears
   * more fields.
   */
  protected ShopCarViewHolderUnbinder<T> createUnbinder(T target) {
    return new ShopCarViewHolderUnbinder<T>(target);
  }

  /**
   * Keeps the bound holder until unbind. A null target marks bindings that are already cleared.
   */
  protected static class ShopCarViewHolderUnbinder<T extends ShopCarAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ShopCarViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the single-use rule holds. The first call clears and drops the target, and any
     * second call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Lists every field that bind sets, fourteen in all. A field assigned in bind but left out
     * here would keep its view after unbind.
     */
    protected void clearFields(T target) {
      target.mCbShopcarItem = null;
      target.mIvShopcarItem = null;
      target.mTvShopcarItemName = null;
      target.mTvShopcarItemDesc = null;
      target.mTvShopcarItemPrice = null;
      target.mTvShopcarItemCount = null;
      target.mLlShopcarItemNormal = null;
      target.mIvShopcarItemReduce = null;
      target.mTvShopcarItemCountNow = null;
      target.mIvShopcarItemAdd = null;
      target.mTvShopcarItemDesNow = null;
      target.mTvShopcarItemDelete = null;
      target.mLlShopcarItemEdtoring = null;
      target.mShopcarItemLayout = null;
    }
  }
}
