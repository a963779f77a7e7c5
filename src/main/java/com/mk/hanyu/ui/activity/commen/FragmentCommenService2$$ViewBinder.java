/*
 * Connects FragmentCommenService2's title, phone, address, intro and comment-list views to its
 * fields by id, and clears them on unbind. bind makes the unbinder, then for each field fetches
 * the required view from source with ButterKnife's Finder, casts it to the field's type and
 * assigns it. clearViews nulls the same five fields, and unbind nulls its own target, so a
 * repeated call throws IllegalStateException.
 */
package com.mk.hanyu.ui.activity.commen;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FragmentCommenService2$$ViewBinder<T extends com.mk.hanyu.ui.activity.commen.FragmentCommenService2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentCommenService2Unbinder<T> unbinder = createUnbinder(target);
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_dianhua = finder.castView(finder.findRequiredView(source, R.id.tv_dianhua, "field 'tv_dianhua'"), R.id.tv_dianhua, "field 'tv_dianhua'");
    target.tv_dizhi = finder.castView(finder.findRequiredView(source, R.id.tv_dizhi, "field 'tv_dizhi'"), R.id.tv_dizhi, "field 'tv_dizhi'");
    target.tv_jianjie = finder.castView(finder.findRequiredView(source, R.id.tv_jianjie, "field 'tv_jianjie'"), R.id.tv_jianjie, "field 'tv_jianjie'");
    // This is cast to ListView, so the layout's view under list_pinglun must be a ListView for the
    // cast to succeed.
    target.list_pinglun = finder.castView(finder.findRequiredView(source, R.id.list_pinglun, "field 'list_pinglun'"), R.id.list_pinglun, "field 'list_pinglun'");
    return unbinder;
  }

  protected FragmentCommenService2Unbinder<T> createUnbinder(T target) {
    return new FragmentCommenService2Unbinder<>(target);
  }

  protected static class FragmentCommenService2Unbinder<T extends com.mk.hanyu.ui.activity.commen.FragmentCommenService2> implements Unbinder {
    private T target;

    protected FragmentCommenService2Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Only the first unbind passes, because target is nulled right after clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tv_title = null;
      target.tv_dianhua = null;
      target.tv_dizhi = null;
      target.tv_jianjie = null;
      target.list_pinglun = null;
    }
  }
}
