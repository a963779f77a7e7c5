/*
 * Binds seven views of a FloorPlansSearch screen to its fields by resource id and returns an
 * unbinder that later clears the same fields. The bind pass looks up each view through the
 * ButterKnife Finder, casts it to the field's type and assigns it. The unbinder keeps the target
 * only until its first unbind call. After that call the fields are null again and a second call
 * fails.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FloorPlansSearch$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.user.floorPlans.FloorPlansSearch> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only if every required view is
    // found.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is used only to build the error raised when the id is missing
    // from the source view hierarchy.
    view = finder.findRequiredView(source, R.id.tv_floor_plans_search_back, "field 'tvFloorPlansSearchBack'");
    target.tvFloorPlansSearchBack = finder.castView(view, R.id.tv_floor_plans_search_back, "field 'tvFloorPlansSearchBack'");
    view = finder.findRequiredView(source, R.id.Spinner0, "field 'Spinner0'");
    target.Spinner0 = finder.castView(view, R.id.Spinner0, "field 'Spinner0'");
    view = finder.findRequiredView(source, R.id.Spinner1, "field 'Spinner1'");
    target.Spinner1 = finder.castView(view, R.id.Spinner1, "field 'Spinner1'");
    view = finder.findRequiredView(source, R.id.Spinner2, "field 'Spinner2'");
    target.Spinner2 = finder.castView(view, R.id.Spinner2, "field 'Spinner2'");
    view = finder.findRequiredView(source, R.id.Spinner3, "field 'Spinner3'");
    target.Spinner3 = finder.castView(view, R.id.Spinner3, "field 'Spinner3'");
    view = finder.findRequiredView(source, R.id.btn_floor_search_next, "field 'btnFloorSearchNext'");
    target.btnFloorSearchNext = finder.castView(view, R.id.btn_floor_search_next, "field 'btnFloorSearchNext'");
    view = finder.findRequiredView(source, R.id.Spinner4, "field 'mSpinner4'");
    target.mSpinner4 = finder.castView(view, R.id.Spinner4, "field 'mSpinner4'");
    return unbinder;
  }

  /**
   * Kept as a separate protected method so that a subclass can supply its own unbinder type.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends com.mk.hanyu.ui.fuctionModel.user.floorPlans.FloorPlansSearch> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target marks a finished unbind, so a repeated call throws here instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Dropping the reference lets the screen be collected and arms the check above.
      target = null;
    }

    protected void clearViews(T target) {
      target.tvFloorPlansSearchBack = null;
      target.Spinner0 = null;
      target.Spinner1 = null;
      target.Spinner2 = null;
      target.Spinner3 = null;
      target.btnFloorSearchNext = null;
      target.mSpinner4 = null;
    }
  }
}
