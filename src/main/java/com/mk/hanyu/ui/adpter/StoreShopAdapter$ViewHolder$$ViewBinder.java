/*
 * Finds the image, name, sales and count views of a StoreShopAdapter row by resource id and
 * assigns them to the holder's four fields, then returns an unbinder that nulls the same four
 * fields. The unbinder clears its holder only once; a second unbind call throws
 * IllegalStateException because its target has already been dropped.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class StoreShopAdapter$ViewHolder$$ViewBinder<T extends StoreShopAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    StoreShopUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws when the id is absent from the row, and each cast throws when the view
    // has a different type, with the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.hot_shop_iv, "field 'hotShopIv'");
    target.hotShopIv = finder.<ImageView>castView(view, R.id.hot_shop_iv, "field 'hotShopIv'");
    view = finder.findRequiredView(source, R.id.tv_name_hot_shop, "field 'tvNameHotShop'");
    target.tvNameHotShop = finder.<TextView>castView(view, R.id.tv_name_hot_shop, "field 'tvNameHotShop'");
    view = finder.findRequiredView(source, R.id.tv_sale_hot_shop, "field 'tvSaleHotShop'");
    target.tvSaleHotShop = finder.<TextView>castView(view, R.id.tv_sale_hot_shop, "field 'tvSaleHotShop'");
    view = finder.findRequiredView(source, R.id.tv_count_hot_shop, "field 'tvCountHotShop'");
    target.tvCountHotShop = finder.<TextView>castView(view, R.id.tv_count_hot_shop, "field 'tvCountHotShop'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can return an unbinder that clears more fields.
   */
  protected StoreShopUnbinder<T> createUnbinder(T target) {
    return new StoreShopUnbinder<T>(target);
  }

  protected static class StoreShopUnbinder<T extends StoreShopAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected StoreShopUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.hotShopIv = null;
      target.tvNameHotShop = null;
      target.tvSaleHotShop = null;
      target.tvCountHotShop = null;
    }
  }
}
