/*
 * Binds the four views of a StoreShopsAdapter row, an image and three labels, to the holder's
 * fields by resource id, and returns an unbinder that sets those fields back to null. The ids
 * match those used for StoreShopAdapter because both adapters inflate the same row layout.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class StoreShopsAdapter$ViewHolder$$ViewBinder<T extends StoreShopsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    StoreShopsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id or a view of another type throws here, naming the field in the message, so a
    // layout change that drops one of these views fails at bind time.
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

  protected StoreShopsUnbinder<T> createUnbinder(T target) {
    return new StoreShopsUnbinder<T>(target);
  }

  protected static class StoreShopsUnbinder<T extends StoreShopsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected StoreShopsUnbinder(T target) {
      this.target = target;
    }

    /**
     * target doubles as the bound flag: it is null after the first unbind, so a second call
     * throws.
     */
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
