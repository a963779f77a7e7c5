/*
 * Binds the four views of the praise screen's activity into its fields, and later clears them. The
 * binding works through ButterKnife's Finder: each required view is looked up by id, cast to the
 * field's type and assigned. The returned unbinder holds the activity until unbind is called, then
 * nulls the same four fields.
 */
package com.mk.hanyu.ui.fuctionModel.user.praise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class BiaoYangActivity$$ViewBinder<T extends BiaoYangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so the same target object is later handed back to
    // unbindViews.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field name in its message when the layout lacks the
    // id, so a renamed id breaks binding here rather than later.
    view = finder.findRequiredView(source, R.id.bt_biaoyang_back, "field 'bt_biaoyang_back'");
    target.bt_biaoyang_back = finder.castView(view, R.id.bt_biaoyang_back, "field 'bt_biaoyang_back'");
    view = finder.findRequiredView(source, R.id.bt_praise_1, "field 'bt_praise_1'");
    target.bt_praise_1 = finder.castView(view, R.id.bt_praise_1, "field 'bt_praise_1'");
    view = finder.findRequiredView(source, R.id.bt_praise_2, "field 'bt_praise_2'");
    target.bt_praise_2 = finder.castView(view, R.id.bt_praise_2, "field 'bt_praise_2'");
    view = finder.findRequiredView(source, R.id.frame_praise, "field 'mFramePraise'");
    target.mFramePraise = finder.castView(view, R.id.frame_praise, "field 'mFramePraise'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends BiaoYangActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently passing, because the target reference is
      // dropped after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Must list every field that bind assigns, so no view is kept past unbind.
     */
    protected void unbindViews(T target) {
      target.bt_biaoyang_back = null;
      target.bt_praise_1 = null;
      target.bt_praise_2 = null;
      target.mFramePraise = null;
    }
  }
}
