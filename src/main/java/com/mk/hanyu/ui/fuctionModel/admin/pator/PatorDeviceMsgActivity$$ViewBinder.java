/*
 * Connects PatorDeviceMsgActivity's eight view fields to the views in its layout and later
 * detaches them. bind looks up each id in source, casts the view to the field's declared type and
 * stores it on the target. It then returns the unbinder made by createUnbinder, which keeps the
 * target. Calling unbind on that object nulls the same eight fields and drops the target, so bind
 * must run once the layout exists, and unbind may be called only once per bind.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PatorDeviceMsgActivity$$ViewBinder<T extends PatorDeviceMsgActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. If a lookup below throws, nothing is returned and
    // the fields already set stay on the target.
    PatorDeviceMsgActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails when source has no view with this id, and castView fails when the
    // view is not of the field's type. The quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.bt_finished_pator_back, "field 'bt_finished_pator_back'");
    target.bt_finished_pator_back = finder.castView(view, R.id.bt_finished_pator_back, "field 'bt_finished_pator_back'");
    view = finder.findRequiredView(source, R.id.pb_finished_patordevice_end, "field 'pb_finished_patordevice_end'");
    target.pb_finished_patordevice_end = finder.castView(view, R.id.pb_finished_patordevice_end, "field 'pb_finished_patordevice_end'");
    view = finder.findRequiredView(source, R.id.iv_finished_device_pator, "field 'iv_finished_device_pator'");
    target.iv_finished_device_pator = finder.castView(view, R.id.iv_finished_device_pator, "field 'iv_finished_device_pator'");
    view = finder.findRequiredView(source, R.id.tv_finished_device_area, "field 'tv_finished_device_area'");
    target.tv_finished_device_area = finder.castView(view, R.id.tv_finished_device_area, "field 'tv_finished_device_area'");
    view = finder.findRequiredView(source, R.id.tv_finished_device_name, "field 'tv_finished_device_name'");
    target.tv_finished_device_name = finder.castView(view, R.id.tv_finished_device_name, "field 'tv_finished_device_name'");
    view = finder.findRequiredView(source, R.id.tv_finished_device_begin_time, "field 'tv_finished_device_begin_time'");
    target.tv_finished_device_begin_time = finder.castView(view, R.id.tv_finished_device_begin_time, "field 'tv_finished_device_begin_time'");
    view = finder.findRequiredView(source, R.id.tv_finished_device_end_time, "field 'tv_finished_device_end_time'");
    target.tv_finished_device_end_time = finder.castView(view, R.id.tv_finished_device_end_time, "field 'tv_finished_device_end_time'");
    view = finder.findRequiredView(source, R.id.et_finished_pator_content, "field 'et_finished_pator_content'");
    target.et_finished_pator_content = finder.castView(view, R.id.et_finished_pator_content, "field 'et_finished_pator_content'");
    return viewBinding;
  }

  /**
   * Protected so that a subclass can supply an unbinder that also clears fields of its own.
   */
  protected PatorDeviceMsgActivity$$ViewBinder.ViewUnbinder<T>  createUnbinder(T target) {
    return new PatorDeviceMsgActivity$$ViewBinder.ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends PatorDeviceMsgActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after release, so a second unbind stops here instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, so the target holds no references to those
     * views after unbind.
     */
    protected void releaseViews(T target) {
      target.bt_finished_pator_back = null;
      target.pb_finished_patordevice_end = null;
      target.iv_finished_device_pator = null;
      target.tv_finished_device_area = null;
      target.tv_finished_device_name = null;
      target.tv_finished_device_begin_time = null;
      target.tv_finished_device_end_time = null;
      target.et_finished_pator_content = null;
    }
  }
}
