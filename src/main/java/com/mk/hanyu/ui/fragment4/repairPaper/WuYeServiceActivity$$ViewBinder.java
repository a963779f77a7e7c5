/*
 * Binds the eight views of WuYeServiceActivity's screen by resource id into its fields and returns
 * an unbinder that later sets the same eight fields back to null. Every lookup is required. Each
 * view is cast to the type of the field it fills: TextView, Button, LinearLayout or FrameLayout.
 */
package com.mk.hanyu.ui.fragment4.repairPaper;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class WuYeServiceActivity$$ViewBinder<T extends WuYeServiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    WuYeServiceActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If source lacks this id or any later one, findRequiredView throws with the quoted field name
    // in its message, so binding stops there and the remaining fields stay unset.
    view = finder.findRequiredView(source, R.id.tv_fg4_paoxiu_back, "field 'tv_fg4_paoxiu_back'");
    target.tv_fg4_paoxiu_back = finder.castView(view, R.id.tv_fg4_paoxiu_back, "field 'tv_fg4_paoxiu_back'");
    view = finder.findRequiredView(source, R.id.tv_changeFang_tousubaoxiu, "field 'tv_changeFang_tousubaoxiu'");
    target.tv_changeFang_tousubaoxiu = finder.castView(view, R.id.tv_changeFang_tousubaoxiu, "field 'tv_changeFang_tousubaoxiu'");
    view = finder.findRequiredView(source, R.id.bt_fg4_baoxiu_tijiao, "field 'bt_fg4_baoxiu_tijiao'");
    target.bt_fg4_baoxiu_tijiao = finder.castView(view, R.id.bt_fg4_baoxiu_tijiao, "field 'bt_fg4_baoxiu_tijiao'");
    view = finder.findRequiredView(source, R.id.bt_fg4_baoxiu_paigong, "field 'bt_fg4_baoxiu_paigong'");
    target.bt_fg4_baoxiu_paigong = finder.castView(view, R.id.bt_fg4_baoxiu_paigong, "field 'bt_fg4_baoxiu_paigong'");
    view = finder.findRequiredView(source, R.id.bt_fg4_baoxiu_end, "field 'bt_fg4_baoxiu_end'");
    target.bt_fg4_baoxiu_end = finder.castView(view, R.id.bt_fg4_baoxiu_end, "field 'bt_fg4_baoxiu_end'");
    view = finder.findRequiredView(source, R.id.bt_fg4_baoxiu_all, "field 'bt_fg4_baoxiu_all'");
    target.bt_fg4_baoxiu_all = finder.castView(view, R.id.bt_fg4_baoxiu_all, "field 'bt_fg4_baoxiu_all'");
    view = finder.findRequiredView(source, R.id.ll_fg4_2, "field 'mLlFg42'");
    target.mLlFg42 = finder.castView(view, R.id.ll_fg4_2, "field 'mLlFg42'");
    // This is the container into which the activity swaps its tab fragments.
    view = finder.findRequiredView(source, R.id.fragment_contect_baoxiu, "field 'mFragmentContectBaoxiu'");
    target.mFragmentContectBaoxiu = finder.castView(view, R.id.fragment_contect_baoxiu, "field 'mFragmentContectBaoxiu'");
    return unbinder;
  }

  protected WuYeServiceActivityUnbinder<T> createUnbinder(T target) {
    return new WuYeServiceActivityUnbinder<T>(target);
  }

  protected static class WuYeServiceActivityUnbinder<T extends WuYeServiceActivity> implements Unbinder {
    private T target;

    protected WuYeServiceActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once, because the first call clears target and any repeated call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears every field that bind set, so the activity keeps no references to its views after
     * unbinding.
     */
    protected void unbindViews(T target) {
      target.tv_fg4_paoxiu_back = null;
      target.tv_changeFang_tousubaoxiu = null;
      target.bt_fg4_baoxiu_tijiao = null;
      target.bt_fg4_baoxiu_paigong = null;
      target.bt_fg4_baoxiu_end = null;
      target.bt_fg4_baoxiu_all = null;
      target.mLlFg42 = null;
      target.mFragmentContectBaoxiu = null;
    }
  }
}
