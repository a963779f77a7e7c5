/*
 * Binds the views of a FloorPlansActivity layout into the target's fields and routes clicks on the
 * back and warn views to the target's onClick. bind looks up each view by id through the Finder,
 * casts it to the field's type and assigns it, while the returned ActivityUnbinder keeps the two
 * clickable views. Calling unbind later detaches those listeners and nulls every bound field.
 * unbind may run only once per bind.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FloorPlansActivity$$ViewBinder<T extends FloorPlansActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found. Subclasses can override createUnbinder to supply their own.
    FloorPlansActivity$$ViewBinder.ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source. The description string names the
    // field and method so that failure points at what was being bound.
    view = finder.findRequiredView(source, R.id.tv_floor_plans_back, "field 'tvFloorPlansBack' and method 'onClick'");
    target.tvFloorPlansBack = finder.castView(view, R.id.tv_floor_plans_back, "field 'tvFloorPlansBack'");
    unbinder.backClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a double tap on
    // back does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_floor_all_num, "field 'tvFloorAllNum'");
    target.tvFloorAllNum = finder.castView(view, R.id.tv_floor_all_num, "field 'tvFloorAllNum'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans1, "field 'tvFloorPlans1'");
    target.tvFloorPlans1 = finder.castView(view, R.id.tv_floor_plans1, "field 'tvFloorPlans1'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans6, "field 'tvFloorPlans6'");
    target.tvFloorPlans6 = finder.castView(view, R.id.tv_floor_plans6, "field 'tvFloorPlans6'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans4, "field 'tvFloorPlans4'");
    target.tvFloorPlans4 = finder.castView(view, R.id.tv_floor_plans4, "field 'tvFloorPlans4'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans5, "field 'tvFloorPlans5'");
    target.tvFloorPlans5 = finder.castView(view, R.id.tv_floor_plans5, "field 'tvFloorPlans5'");
    view = finder.findRequiredView(source, R.id.tv_floor_ratio, "field 'tvFloorRatio'");
    target.tvFloorRatio = finder.castView(view, R.id.tv_floor_ratio, "field 'tvFloorRatio'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans2, "field 'tvFloorPlans2'");
    target.tvFloorPlans2 = finder.castView(view, R.id.tv_floor_plans2, "field 'tvFloorPlans2'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans3, "field 'tvFloorPlans3'");
    target.tvFloorPlans3 = finder.castView(view, R.id.tv_floor_plans3, "field 'tvFloorPlans3'");
    view = finder.findRequiredView(source, R.id.recyclerView_floor_plans, "field 'recyclerViewFloorPlans'");
    target.recyclerViewFloorPlans = finder.castView(view, R.id.recyclerView_floor_plans, "field 'recyclerViewFloorPlans'");
    view = finder.findRequiredView(source, R.id.tv_floor_size_ratio, "field 'tvFloorSizeRatio'");
    target.tvFloorSizeRatio = finder.castView(view, R.id.tv_floor_size_ratio, "field 'tvFloorSizeRatio'");
    view = finder.findRequiredView(source, R.id.pb_floor_plans, "field 'pbFloorPlans'");
    target.pbFloorPlans = finder.castView(view, R.id.pb_floor_plans, "field 'pbFloorPlans'");
    view = finder.findRequiredView(source, R.id.tv_floor_plans_warn, "field 'tvFloorPlansWarn' and method 'onClick'");
    target.tvFloorPlansWarn = finder.castView(view, R.id.tv_floor_plans_warn, "field 'tvFloorPlansWarn'");
    // Kept on the unbinder, like the back view, so releaseViews can remove this listener without
    // reading the target's field.
    unbinder.warnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_floor_plans7, "field 'tvFloorPlans7'");
    target.tvFloorPlans7 = finder.castView(view, R.id.tv_floor_plans7, "field 'tvFloorPlans7'");
    // The unbinder holds the target until unbind, which is how it can clear the fields later.
    return unbinder;
  }

  /**
   * Protected factory hook, so a subclass binder can return a subclass of ActivityUnbinder.
   */
  protected FloorPlansActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
    return new FloorPlansActivity$$ViewBinder.ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends FloorPlansActivity> implements Unbinder {
    /**
     * A non-null value means the bindings are live. unbind sets it to null, and that is what the
     * second-call check tests.
     */
    private T target;

    /**
     * Holds the view that carries the back listener until releaseViews clears it.
     */
    View backClickView;

    View warnClickView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise pass null to releaseViews.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Detaches both click listeners and nulls all 14 fields that bind assigned. A field added to
     * bind must also be cleared here.
     */
    protected void releaseViews(T target) {
      backClickView.setOnClickListener(null);
      target.tvFloorPlansBack = null;
      target.tvFloorAllNum = null;
      target.tvFloorPlans1 = null;
      target.tvFloorPlans6 = null;
      target.tvFloorPlans4 = null;
      target.tvFloorPlans5 = null;
      target.tvFloorRatio = null;
      target.tvFloorPlans2 = null;
      target.tvFloorPlans3 = null;
      target.recyclerViewFloorPlans = null;
      target.tvFloorSizeRatio = null;
      target.pbFloorPlans = null;
      warnClickView.setOnClickListener(null);
      target.tvFloorPlansWarn = null;
      target.tvFloorPlans7 = null;
    }
  }
}
