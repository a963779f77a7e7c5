/*
 * Butter Knife view binder for FragmentOneFg1. bind looks up the pager and the dot container in
 * the source by resource id, casts them into the target's fields, and returns an unbinder that
 * later nulls those same two fields. The unbinder holds the target until unbind runs, and a second
 * unbind call throws because the target has already been cleared.
 */
package com.mk.hanyu.ui.fragment1;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

// Generated code from Butter Knife. Do not modify!
public class FragmentOneFg1$$ViewBinder<T extends com.mk.hanyu.ui.fragment1.FragmentOneFg1> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so both views
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.main_fuction_viewpager, "field 'mMainFuctionViewpager'");
    target.mMainFuctionViewpager = finder.castView(view, R.id.main_fuction_viewpager, "field 'mMainFuctionViewpager'");
    view = finder.findRequiredView(source, R.id.main_fuction_ll_dot, "field 'mMainFuctionLlDot'");
    target.mMainFuctionLlDot = finder.castView(view, R.id.main_fuction_ll_dot, "field 'mMainFuctionLlDot'");
    return unbinder;
  }

  protected BaseUnbinder<T> createUnbinder(T target) {
    return new BaseUnbinder<T>(target);
  }

  protected static class BaseUnbinder<T extends com.mk.hanyu.ui.fragment1.FragmentOneFg1> implements Unbinder {
    private T target;

    protected BaseUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks a finished unbind, so each bind's unbinder can be used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.mMainFuctionViewpager = null;
      target.mMainFuctionLlDot = null;
    }
  }
}
