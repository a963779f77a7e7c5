/*
 * Connects CommenService2Activity's three view fields to views found by id, and clears them again
 * later. bind makes the unbinder first. Then, for each field, it asks ButterKnife's Finder for the
 * required view under its id in source, casts it to the field's type and assigns it. unbind nulls
 * the same fields through clearViews and then drops its own target reference.
 */
package com.mk.hanyu.ui.activity.commen;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class CommenService2Activity$$ViewBinder<T extends com.mk.hanyu.ui.activity.commen.CommenService2Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps target so that clearViews can later null exactly the fields assigned
    // below.
    CommenService2Unbinder<T> unbinder = createUnbinder(target);
    target.bt_commenservice2_back = finder.castView(finder.findRequiredView(source, R.id.bt_commenservice2_back, "field 'bt_commenservice2_back'"), R.id.bt_commenservice2_back, "field 'bt_commenservice2_back'");
    target.bt_commenservice2_pl = finder.castView(finder.findRequiredView(source, R.id.bt_commenservice2_pl, "field 'bt_commenservice2_pl'"), R.id.bt_commenservice2_pl, "field 'bt_commenservice2_pl'");
    target.mFragmentContentCommentservice2 = finder.castView(finder.findRequiredView(source, R.id.fragment_content_commentservice2, "field 'mFragmentContentCommentservice2'"), R.id.fragment_content_commentservice2, "field 'mFragmentContentCommentservice2'");
    return unbinder;
  }

  protected CommenService2Unbinder<T> createUnbinder(T target) {
    return new CommenService2Unbinder<>(target);
  }

  protected static class CommenService2Unbinder<T extends com.mk.hanyu.ui.activity.commen.CommenService2Activity> implements Unbinder {
    private T target;

    protected CommenService2Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also marks whether the bindings are still live: it is nulled after clearing, so
      // only the first unbind passes this check and any later call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.bt_commenservice2_back = null;
      target.bt_commenservice2_pl = null;
      target.mFragmentContentCommentservice2 = null;
    }
  }
}
