/*
 * Wires the image and text views of a HotShopAdapter.ViewHolder and later releases them. bind
 * looks each view up by resource id in the source, casts it into the holder's field, and returns
 * an unbinder that holds the holder. unbind nulls both fields and then drops that reference, so
 * each bind can be undone once.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.RoundImageView;

public class HotShopAdapter$ViewHolder$$ViewBinder<T extends HotShopAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HotShopUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ig_hot_shop, "field 'mIgHotShop'");
    target.mIgHotShop = finder.castView(view, R.id.ig_hot_shop, "field 'mIgHotShop'");
    view = finder.findRequiredView(source, R.id.tv_hot_shop, "field 'mTvHotShop'");
    target.mTvHotShop = finder.castView(view, R.id.tv_hot_shop, "field 'mTvHotShop'");
    return unbinder;
  }

  protected HotShopUnbinder<T> createUnbinder(T target) {
    return new HotShopUnbinder<T>(target);
  }

  protected static class HotShopUnbinder<T extends HotShopAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected HotShopUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds the reference already dropped and throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      this.target = null;
    }

    protected void clearViews(T target) {
      target.mIgHotShop = null;
      target.mTvHotShop = null;
    }
  }
}
