/*
 * Fills the nine view fields of ZXingBackMsgActivity from their layout ids and returns an unbinder
 * that later sets the same fields back to null. bind looks each id up in the source, casts it and
 * assigns it to the target. The returned ActivityUnbinder keeps the target only until its first
 * unbind call. Calling unbind a second time throws instead of clearing again.
 */
package com.zxing.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ZXingBackMsgActivity$$ViewBinder<T extends com.zxing.activity.ZXingBackMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, but it is only returned once all nine views have
    // been found and cast.
    Unbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field name is
    // used to describe that failure; castView likewise reports a view of the wrong type for the
    // field.
    view = finder.findRequiredView(source, R.id.bt_pator_back, "field 'bt_pator_back'");
    target.bt_pator_back = finder.castView(view, R.id.bt_pator_back, "field 'bt_pator_back'");
    view = finder.findRequiredView(source, R.id.pb_patordevice_end, "field 'pb_patordevice_end'");
    target.pb_patordevice_end = finder.castView(view, R.id.pb_patordevice_end, "field 'pb_patordevice_end'");
    view = finder.findRequiredView(source, R.id.iv_pator, "field 'iv_pator'");
    target.iv_pator = finder.castView(view, R.id.iv_pator, "field 'iv_pator'");
    view = finder.findRequiredView(source, R.id.tv_device_area, "field 'tv_device_area'");
    target.tv_device_area = finder.castView(view, R.id.tv_device_area, "field 'tv_device_area'");
    view = finder.findRequiredView(source, R.id.tv_device_id, "field 'tv_device_id'");
    target.tv_device_id = finder.castView(view, R.id.tv_device_id, "field 'tv_device_id'");
    view = finder.findRequiredView(source, R.id.tv_device_status, "field 'tv_device_status'");
    target.tv_device_status = finder.castView(view, R.id.tv_device_status, "field 'tv_device_status'");
    view = finder.findRequiredView(source, R.id.tv_device_name, "field 'tv_device_name'");
    target.tv_device_name = finder.castView(view, R.id.tv_device_name, "field 'tv_device_name'");
    view = finder.findRequiredView(source, R.id.et_pator_remark, "field 'et_pator_remark'");
    target.et_pator_remark = finder.castView(view, R.id.et_pator_remark, "field 'et_pator_remark'");
    view = finder.findRequiredView(source, R.id.bt_zxing_backmsg, "field 'bt_zxing_backmsg'");
    target.bt_zxing_backmsg = finder.castView(view, R.id.bt_zxing_backmsg, "field 'bt_zxing_backmsg'");
    return unbinder;
  }

  /**
   * Factory for the unbinder that bind returns; because it is protected, a subclass binder can
   * override it to return an unbinder that clears further fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Holds the bound activity and sets its bound view fields to {@code null} when
   * {@link #unbind()} is called.
   */
  protected static class ActivityUnbinder<T extends com.zxing.activity.ZXingBackMsgActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as already
     * cleared.
     */
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind reaches this check with a null target and throws rather than clearing
      // again.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      clearFields(target);
      // Dropping the reference lets the unbinder stop holding the activity, and it makes any later
      // unbind call hit the exception above.
      target = null;
    }

    /**
     * Must null exactly the fields bind assigns; a field bound there but missing here would keep
     * its view after unbind.
     */
    protected void clearFields(T target) {
      target.bt_pator_back = null;
      target.pb_patordevice_end = null;
      target.iv_pator = null;
      target.tv_device_area = null;
      target.tv_device_id = null;
      target.tv_device_status = null;
      target.tv_device_name = null;
      target.et_pator_remark = null;
      target.bt_zxing_backmsg = null;
    }
  }
}
