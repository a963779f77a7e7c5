/*
 * Binds six views from the fragment's layout into its fields by resource id, and clears them again
 * on unbind. bind looks up each view with findRequiredView, casts it to the field's declared type
 * and returns a FragmentUnbinder that holds the fragment. Calling unbind on that object nulls the
 * same six fields and then drops the fragment reference, so a second unbind throws.
 */
package com.mk.hanyu.ui.fragment1;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class HotShopAndStoreFragment$$ViewBinder<T extends HotShopAndStoreFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup; createUnbinder is the hook a subclass can
    // override to supply its own unbinder type.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, so a required view that is missing or of the wrong
    // type is reported by field name rather than left as null.
    view = finder.findRequiredView(source, R.id.tv_fg_hot_shop, "field 'mTvFgHotShop'");
    target.mTvFgHotShop = finder.castView(view, R.id.tv_fg_hot_shop, "field 'mTvFgHotShop'");
    view = finder.findRequiredView(source, R.id.fg_one_fg1_hotshop_loading, "field 'mFgOneFg1HotshopLoading'");
    target.mFgOneFg1HotshopLoading = finder.castView(view, R.id.fg_one_fg1_hotshop_loading, "field 'mFgOneFg1HotshopLoading'");
    view = finder.findRequiredView(source, R.id.recycle_gv_hotShop, "field 'mRecycleGvHotShop'");
    target.mRecycleGvHotShop = finder.castView(view, R.id.recycle_gv_hotShop, "field 'mRecycleGvHotShop'");
    view = finder.findRequiredView(source, R.id.tv_fg_store_around, "field 'mTvFgStoreAround'");
    target.mTvFgStoreAround = finder.castView(view, R.id.tv_fg_store_around, "field 'mTvFgStoreAround'");
    view = finder.findRequiredView(source, R.id.fg_one_fg1_loading, "field 'mFgOneFg1Loading'");
    target.mFgOneFg1Loading = finder.castView(view, R.id.fg_one_fg1_loading, "field 'mFgOneFg1Loading'");
    view = finder.findRequiredView(source, R.id.fg_ine_fg1_listview, "field 'mFgIneFg1Listview'");
    target.mFgIneFg1Listview = finder.castView(view, R.id.fg_ine_fg1_listview, "field 'mFgIneFg1Listview'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  /** Simple unbinder that specifically clears references to views owned by a fragment. */
  @SuppressWarnings("WeakerAccess")
  protected static class FragmentUnbinder<T extends HotShopAndStoreFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Dropping the fragment reference releases it and makes any later unbind hit the
      // already-cleared check above.
      target = null;
    }

    protected void clearViews(T target) {
      target.mTvFgHotShop = null;
      target.mFgOneFg1HotshopLoading = null;
      target.mRecycleGvHotShop = null;
      target.mTvFgStoreAround = null;
      target.mFgOneFg1Loading = null;
      target.mFgIneFg1Listview = null;
    }
  }
}
