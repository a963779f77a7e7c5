/*
 * Attaches the shop-list screen's views (back label, refresh layout, root layout, title and list)
 * to the activity's fields, and sends a debounced tap on the back label to onClick. Every view is
 * looked up as required and cast to its field's declared type. bind returns an unbinder that holds
 * the activity until unbind. unbind detaches the listener, nulls all five fields and then forgets
 * the activity, so calling it again fails.
 */
package com.mk.hanyu.ui.activity.commen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dt.hy.main.R;

public class StoreShopActivity$$ViewBinder<T extends StoreShopActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    StoreShopActivityUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_store_shop_back, "field 'mTvStoreShopBack' and method 'onClick'");
    target.mTvStoreShopBack = finder.castView(view, R.id.tv_store_shop_back, "field 'mTvStoreShopBack'");
    // The raw view is stored so unbind can remove the listener after the activity's field is
    // already nulled.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // castView converts each view to its field's type; for example, the recycleview_store_shop id
    // lands in a ListView field, so the layout must hold a ListView there.
    target.mBgaStoreShop = finder.castView(finder.findRequiredView(source, R.id.bga_store_shop, "field 'mBgaStoreShop'"), R.id.bga_store_shop, "field 'mBgaStoreShop'");
    target.mActivityStoreShop = finder.castView(finder.findRequiredView(source, R.id.activity_store_shop, "field 'mActivityStoreShop'"), R.id.activity_store_shop, "field 'mActivityStoreShop'");
    target.mTvStoreTitle = finder.castView(finder.findRequiredView(source, R.id.tv_store_title, "field 'mTvStoreTitle'"), R.id.tv_store_title, "field 'mTvStoreTitle'");
    target.mRecycleviewStoreShop = finder.castView(finder.findRequiredView(source, R.id.recycleview_store_shop, "field 'mRecycleviewStoreShop'"), R.id.recycleview_store_shop, "field 'mRecycleviewStoreShop'");
    return unbinder;
  }

  protected StoreShopActivityUnbinder<T> createUnbinder(T target) {
    return new StoreShopActivityUnbinder(target);
  }

  protected static class StoreShopActivityUnbinder<T extends StoreShopActivity> implements Unbinder {
    View backView;

    private T target;

    protected StoreShopActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is the only state marking the binding as live; null means it was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target= null;
    }

    /**
     * Nulls the same five fields bind set, after detaching the back listener through the stored
     * view.
     */
    protected void clearFields(T target) {
      backView.setOnClickListener(null);
      target.mTvStoreShopBack = null;
      target.mBgaStoreShop = null;
      target.mActivityStoreShop = null;
      target.mTvStoreTitle = null;
      target.mRecycleviewStoreShop = null;
    }
  }
}
