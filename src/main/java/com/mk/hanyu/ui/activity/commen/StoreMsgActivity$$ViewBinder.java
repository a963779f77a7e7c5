/*
 * Binds StoreMsgActivity's back view, title, list and refresh layout to its fields and routes
 * back-view clicks to the activity's no-argument onClick. Only the back view gets a listener, so
 * the unbinder keeps just that one View. unbind may run once; it clears the listener and nulls all
 * four fields.
 */
package com.mk.hanyu.ui.activity.commen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dt.hy.main.R;

public class StoreMsgActivity$$ViewBinder<T extends StoreMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    StoreMsgUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the field, if the layout lacks the ID, so all four fields
    // are set once bind returns.
    view = finder.findRequiredView(source, R.id.tv_store_msg_back, "field 'mTvStoreMsgBack' and method 'onClick'");
    target.mTvStoreMsgBack = finder.castView(view, R.id.tv_store_msg_back, "field 'mTvStoreMsgBack'");
    unbinder.backView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, and it calls onClick
    // without the View because the activity's handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvStoreNameTitle = finder.castView(finder.findRequiredView(source, R.id.tv_store_name_title, "field 'mTvStoreNameTitle'"), R.id.tv_store_name_title, "field 'mTvStoreNameTitle'");
    target.mRecyclerStoreShopItem = finder.castView(finder.findRequiredView(source, R.id.recycler_store_shop_item, "field 'mRecyclerStoreShopItem'"), R.id.recycler_store_shop_item, "field 'mRecyclerStoreShopItem'");
    target.mStoreShopBgaRefresgLayout = finder.castView(finder.findRequiredView(source, R.id.store_shop_bga_refresg_layout, "field 'mStoreShopBgaRefresgLayout'"), R.id.store_shop_bga_refresg_layout, "field 'mStoreShopBgaRefresgLayout'");
    return unbinder;
  }

  protected StoreMsgUnbinder<T> createUnbinder(T target) {
    return new StoreMsgUnbinder<>(target);
  }

  protected static class StoreMsgUnbinder<T extends StoreMsgActivity> implements Unbinder {
    private T target;

    View backView;

    protected StoreMsgUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      backView.setOnClickListener(null);
      target.mTvStoreMsgBack = null;
      target.mTvStoreNameTitle = null;
      target.mRecyclerStoreShopItem = null;
      target.mStoreShopBgaRefresgLayout = null;
    }
  }
}
