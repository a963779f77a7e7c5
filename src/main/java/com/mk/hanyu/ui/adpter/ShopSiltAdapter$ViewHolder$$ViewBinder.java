/*
 * Looks up the name label and the tag layout of a ShopSiltAdapter row by resource id, stores them
 * in the holder's fields, and returns an unbinder that later sets those fields back to null.
 * Binding must come before unbinding, and each unbinder can clear its holder only once.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.FlowTagLayout.FlowTagLayout;

public class ShopSiltAdapter$ViewHolder$$ViewBinder<T extends ShopSiltAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ShopSiltUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from the row, and castView throws when the
    // view is not of the field's type; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_shop_silt_name, "field 'mTvShopSiltName'");
    target.mTvShopSiltName = finder.<TextView>castView(view, R.id.tv_shop_silt_name, "field 'mTvShopSiltName'");
    view = finder.findRequiredView(source, R.id.flow_layout_shop_silt, "field 'mFlowLayoutShopSilt'");
    target.mFlowLayoutShopSilt = finder.<FlowTagLayout>castView(view, R.id.flow_layout_shop_silt, "field 'mFlowLayoutShopSilt'");
    return unbinder;
  }

  protected ShopSiltUnbinder<T> createUnbinder(T target) {
    return new ShopSiltUnbinder<T>(target);
  }

  protected static class ShopSiltUnbinder<T extends ShopSiltAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ShopSiltUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mTvShopSiltName = null;
      target.mFlowLayoutShopSilt = null;
    }
  }
}
