/*
 * Binds the six views that HuoDongActivity marks with @BindView and returns an object that later
 * clears them. bind looks each id up in source, casts the found view to the field's type and
 * stores it on target. createUnbinder builds the unbinder before any lookup, and its unbind nulls
 * the same six fields, so an unbind must follow a bind and can be done only once.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class HuoDongActivity$$ViewBinder<T extends HuoDongActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HuoDongActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field in its last argument when the id is
    // absent, and castView does the same when the view is not of the field's type. After such a
    // failure, fields assigned earlier stay set and no unbinder is returned.
    view = finder.findRequiredView(source, R.id.tv_huod_back, "field 'tv_huod_back'");
    target.tv_huod_back = finder.castView(view, R.id.tv_huod_back, "field 'tv_huod_back'");
    view = finder.findRequiredView(source, R.id.bt_huod_progress, "field 'bt_huod_progress'");
    target.bt_huod_progress = finder.castView(view, R.id.bt_huod_progress, "field 'bt_huod_progress'");
    view = finder.findRequiredView(source, R.id.bt_huod_end, "field 'bt_huod_end'");
    target.bt_huod_end = finder.castView(view, R.id.bt_huod_end, "field 'bt_huod_end'");
    view = finder.findRequiredView(source, R.id.bt_houd_all, "field 'bt_houd_all'");
    target.bt_houd_all = finder.castView(view, R.id.bt_houd_all, "field 'bt_houd_all'");
    view = finder.findRequiredView(source, R.id.fragment_content_huodong, "field 'mFragmentContentHuodong'");
    target.mFragmentContentHuodong = finder.castView(view, R.id.fragment_content_huodong, "field 'mFragmentContentHuodong'");
    view = finder.findRequiredView(source, R.id.main, "field 'mMain'");
    target.mMain = finder.castView(view, R.id.main, "field 'mMain'");
    return unbinder;
  }

  /**
   * Because this is protected, a subclass binder can return its own unbinder that also clears
   * extra fields.
   */
  protected HuoDongActivityUnbinder<T> createUnbinder(T target) {
    return new HuoDongActivityUnbinder<T>(target);
  }

  protected static class HuoDongActivityUnbinder<T extends HuoDongActivity> implements Unbinder {
    private T target;

    protected HuoDongActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must name every field that bind assigns, so that no bound view stays reachable through the
     * activity after unbind.
     */
    protected void clearViews(T target) {
      target.tv_huod_back = null;
      target.bt_huod_progress = null;
      target.bt_huod_end = null;
      target.bt_houd_all = null;
      target.mFragmentContentHuodong = null;
      target.mMain = null;
    }
  }
}
