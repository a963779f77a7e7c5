/*
 * Binds the floor-plan detail activity's tab layout, pager and back text view, and sends clicks on
 * the back view to target.onClick. One lookup of the back view serves both the field and the click
 * handler. That view is kept on the unbinder, so unbind can remove its listener before clearing
 * the fields. Calling unbind a second time throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FloorPlainsMsgActivity$$ViewBinder<T extends FloorPlainsMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    target.tabsFloorPlainsMsg = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabs_floor_plains_msg, "field 'tabsFloorPlainsMsg'"), R.id.tabs_floor_plains_msg, "field 'tabsFloorPlainsMsg'");
    target.viewpagerFloorPlainsMsg = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager_floor_plains_msg, "field 'viewpagerFloorPlainsMsg'"), R.id.viewpager_floor_plains_msg, "field 'viewpagerFloorPlainsMsg'");
    // The description names both the field and the method, so a missing view is reported against
    // both.
    View view = (View) finder.findRequiredView(source, R.id.tv_floor_plans_msg_back, "field 'tvFloorPlansMsgBack' and method 'onClick'");
    target.tvFloorPlansMsgBack = (TextView) finder.castView(view, R.id.tv_floor_plans_msg_back, "field 'tvFloorPlansMsgBack'");
    // Kept so that unbindViews can detach the click listener later.
    unbinder.backView = view;
    // The library's debouncing listener drops extra clicks that arrive in quick succession, so
    // onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends FloorPlainsMsgActivity> implements Unbinder {
    private T target;

    View backView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tabsFloorPlainsMsg = null;
      target.viewpagerFloorPlainsMsg = null;
      // Removing the listener stops the view's callback from keeping the activity alive after
      // unbind.
      backView.setOnClickListener(null);
      target.tvFloorPlansMsgBack = null;
    }
  }
}
