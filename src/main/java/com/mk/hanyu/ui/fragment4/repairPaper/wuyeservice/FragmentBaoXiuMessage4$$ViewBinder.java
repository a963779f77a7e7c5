/*
 * Binds five TextViews of a FragmentBaoXiuMessage4 by resource id and returns an unbinder that
 * nulls them again. A second unbind throws.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FragmentBaoXiuMessage4$$ViewBinder<T extends FragmentBaoXiuMessage4> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made before the lookups and holds the same target that the lines below fill.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each id is looked up under source and cast into the field of the same name; the description
    // string names that field in any error.
    view = finder.findRequiredView(source, R.id.tv_huifangName, "field 'tv_huifangName'");
    target.tv_huifangName = finder.castView(view, R.id.tv_huifangName, "field 'tv_huifangName'");
    view = finder.findRequiredView(source, R.id.tv_huifangTime, "field 'tv_huifangTime'");
    target.tv_huifangTime = finder.castView(view, R.id.tv_huifangTime, "field 'tv_huifangTime'");
    view = finder.findRequiredView(source, R.id.tv_huifangLei, "field 'tv_huifangLei'");
    target.tv_huifangLei = finder.castView(view, R.id.tv_huifangLei, "field 'tv_huifangLei'");
    view = finder.findRequiredView(source, R.id.tv_huifang_beizhu, "field 'tv_huifang_beizhu'");
    target.tv_huifang_beizhu = finder.castView(view, R.id.tv_huifang_beizhu, "field 'tv_huifang_beizhu'");
    view = finder.findRequiredView(source, R.id.tv_manyidu, "field 'tv_manyidu'");
    target.tv_manyidu = finder.castView(view, R.id.tv_manyidu, "field 'tv_manyidu'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends FragmentBaoXiuMessage4> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after clearing, so a repeated call throws here instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must list the same fields that bind sets, or views stay referenced after unbind.
     */
    protected void clearViews(T target) {
      target.tv_huifangName = null;
      target.tv_huifangTime = null;
      target.tv_huifangLei = null;
      target.tv_huifang_beizhu = null;
      target.tv_manyidu = null;
    }
  }
}
