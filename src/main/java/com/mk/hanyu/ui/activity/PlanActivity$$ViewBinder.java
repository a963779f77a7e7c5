/*
 * Binds the four views of the plan list screen into a PlanActivity's fields and returns an
 * unbinder that clears them again. bind creates the unbinder first, then for each field looks the
 * id up in source through the Finder, which requires the view to be present, and casts it to the
 * field's declared type. The unbinder keeps the target until unbind runs once; it then nulls the
 * view fields and drops its own reference.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class PlanActivity$$ViewBinder<T extends PlanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, so it already holds the target when the views are
    // assigned and returned.
    PlanActivityUnbinder<T> unbinder = createUnbinder(target);
    target.tv_plan_back = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_plan_back, "field 'tv_plan_back'"), R.id.tv_plan_back, "field 'tv_plan_back'");
    target.tv_plan_work = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_plan_work, "field 'tv_plan_work'"), R.id.tv_plan_work, "field 'tv_plan_work'");
    target.listView_plan = (DropDownListView) finder.castView((View) finder.findRequiredView(source, R.id.listView_plan, "field 'listView_plan'"), R.id.listView_plan, "field 'listView_plan'");
    target.pb_plan = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb_plan, "field 'pb_plan'"), R.id.pb_plan, "field 'pb_plan'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder, for example one whose releaseViews
   * also clears extra fields.
   */
  protected PlanActivityUnbinder<T> createUnbinder(T target) {
    return new PlanActivityUnbinder<>(target);
  }

  protected static class PlanActivityUnbinder<T extends PlanActivity> implements Unbinder {
    private T target;

    protected PlanActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; a second call throws instead of touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls only the four fields bind set, so the activity no longer holds the views once unbound.
     */
    protected void releaseViews(T target) {
      target.tv_plan_back = null;
      target.tv_plan_work = null;
      target.listView_plan = null;
      target.pb_plan = null;
    }
  }
}
