/*
 * Binds the six view fields of FragmentOne to views found by resource id and returns an unbinder
 * that clears them again. bind looks up each view with findRequiredView, passing a description
 * that names the field, then casts it to that field's type. The unbinder keeps the target until
 * unbind nulls the same six fields and drops its reference, so a second unbind throws.
 */
package com.mk.hanyu.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FragmentOne$$ViewBinder<T extends FragmentOne> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_user_location, "field 'tv_user_location'");
    target.tv_user_location = finder.castView(view, R.id.tv_user_location, "field 'tv_user_location'");
    view = finder.findRequiredView(source, R.id.tv_user_name_or_build, "field 'tv_user_name_or_build'");
    target.tv_user_name_or_build = finder.castView(view, R.id.tv_user_name_or_build, "field 'tv_user_name_or_build'");
    view = finder.findRequiredView(source, R.id.tuijian_pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.tuijian_pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.radioGroup1, "field 'mGroup'");
    target.mGroup = finder.castView(view, R.id.radioGroup1, "field 'mGroup'");
    view = finder.findRequiredView(source, R.id.fg1_framlayout, "field 'mFg1Framlayout'");
    target.mFg1Framlayout = finder.castView(view, R.id.fg1_framlayout, "field 'mFg1Framlayout'");
    view = finder.findRequiredView(source, R.id.fg1_hotshop_store_layot, "field 'mFg1HotshopStoreLayot'");
    target.mFg1HotshopStoreLayot = finder.castView(view, R.id.fg1_hotshop_store_layot, "field 'mFg1HotshopStoreLayot'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can return an unbinder that also clears fields of its own.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends FragmentOne> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder has already run, so a repeated call fails instead of
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must list every field that bind assigns, so that none keeps a reference to a destroyed view.
     */
    protected void clearViews(T target) {
      target.tv_user_location = null;
      target.tv_user_name_or_build = null;
      target.pager = null;
      target.mGroup = null;
      target.mFg1Framlayout = null;
      target.mFg1HotshopStoreLayot = null;
    }
  }
}
