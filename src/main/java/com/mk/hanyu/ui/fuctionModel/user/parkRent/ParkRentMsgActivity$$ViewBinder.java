/*
 * Binds the view fields of ParkRentMsgActivity to the views with matching ids and routes taps on
 * the back view to the activity's onClick. It returns an unbinder that undoes this work. bind
 * creates the unbinder first, then resolves each required view through the Finder, casts it to the
 * field's type and assigns it. The unbinder keeps the target and the back view, so unbind can
 * remove the click listener and null each field. unbind works once, and a second call throws.
 */
package com.mk.hanyu.ui.fuctionModel.user.parkRent;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ParkRentMsgActivity$$ViewBinder<T extends ParkRentMsgActivity> implements ViewBinder<T> {
  /**
   * Each description string names the field and method that need the id, for the error raised when
   * the view is absent from source. The back view is resolved first because the unbinder needs it
   * to detach its listener later.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_park_rent_msg_back, "field 'tvParkRentMsgBack' and method 'onClick'");
    target.tvParkRentMsgBack = finder.castView(view, R.id.tv_park_rent_msg_back, "field 'tvParkRentMsgBack'");
    ((ActivityUnbinder) unbinder).rootView = view;
    // The activity's onClick takes no argument, so the clicked view p0 is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.parkRentViewpager = finder.castView(finder.findRequiredView(source, R.id.park_rent_viewpager, "field 'parkRentViewpager'"), R.id.park_rent_viewpager, "field 'parkRentViewpager'");
    target.rgParkRentMsg = finder.castView(finder.findRequiredView(source, R.id.rg_park_rent_msg, "field 'rgParkRentMsg'"), R.id.rg_park_rent_msg, "field 'rgParkRentMsg'");
    target.relativeLayoutParkRent = finder.castView(finder.findRequiredView(source, R.id.relativeLayout_park_rent, "field 'relativeLayoutParkRent'"), R.id.relativeLayout_park_rent, "field 'relativeLayoutParkRent'");
    target.tvParkRentMsgProject = finder.castView(finder.findRequiredView(source, R.id.tv_park_rent_msg_project, "field 'tvParkRentMsgProject'"), R.id.tv_park_rent_msg_project, "field 'tvParkRentMsgProject'");
    target.tvParkRentMsgName = finder.castView(finder.findRequiredView(source, R.id.tv_park_rent_msg_name, "field 'tvParkRentMsgName'"), R.id.tv_park_rent_msg_name, "field 'tvParkRentMsgName'");
    target.tvParkRentMsgType = finder.castView(finder.findRequiredView(source, R.id.tv_park_rent_msg_type, "field 'tvParkRentMsgType'"), R.id.tv_park_rent_msg_type, "field 'tvParkRentMsgType'");
    target.tvParkRentMsgNum = finder.castView(finder.findRequiredView(source, R.id.tv_park_rent_msg_num, "field 'tvParkRentMsgNum'"), R.id.tv_park_rent_msg_num, "field 'tvParkRentMsgNum'");
    target.tvParkRentMsgSize = finder.castView(finder.findRequiredView(source, R.id.tv_park_rent_msg_size, "field 'tvParkRentMsgSize'"), R.id.tv_park_rent_msg_size, "field 'tvParkRentMsgSize'");
    target.tvParkRentMsgDate = finder.castView(finder.findRequiredView(source, R.id.tv_park_rent_msg_date, "field 'tvParkRentMsgDate'"), R.id.tv_park_rent_msg_date, "field 'tvParkRentMsgDate'");
    target.tvParkRentMsgPhone = finder.castView(finder.findRequiredView(source, R.id.tv_park_rent_msg_phone, "field 'tvParkRentMsgPhone'"), R.id.tv_park_rent_msg_phone, "field 'tvParkRentMsgPhone'");
    target.tvParkRentMsgRemark = finder.castView(finder.findRequiredView(source, R.id.tv_park_rent_msg_remark, "field 'tvParkRentMsgRemark'"), R.id.tv_park_rent_msg_remark, "field 'tvParkRentMsgRemark'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder type.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
   */
  protected static class ActivityUnbinder<T extends ParkRentMsgActivity> implements Unbinder {
    private T target;

    View rootView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // This guard makes unbind single-use: after the first call target is null and later calls
      // fail fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * The listener is detached before the fields are nulled. Any field added to bind must also be
     * nulled here, or the activity keeps a reference to its view.
     */
    protected void clearFields(T target) {
      rootView.setOnClickListener(null);
      target.tvParkRentMsgBack = null;
      target.parkRentViewpager = null;
      target.rgParkRentMsg = null;
      target.relativeLayoutParkRent = null;
      target.tvParkRentMsgProject = null;
      target.tvParkRentMsgName = null;
      target.tvParkRentMsgType = null;
      target.tvParkRentMsgNum = null;
      target.tvParkRentMsgSize = null;
      target.tvParkRentMsgDate = null;
      target.tvParkRentMsgPhone = null;
      target.tvParkRentMsgRemark = null;
    }
  }
}
