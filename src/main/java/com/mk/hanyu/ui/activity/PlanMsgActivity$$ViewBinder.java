/*
 * Binds the eight input views of the new-plan form into a PlanMsgActivity's fields and returns an
 * unbinder that clears them. bind creates the unbinder first, then for each field finds the view
 * by id in source through the Finder, which requires the view to exist, and casts it to the
 * field's type before assigning it. Calling unbind nulls the same eight fields and then the
 * unbinder's own target reference. A second unbind call throws, because the target is already
 * null.
 */
package com.mk.hanyu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PlanMsgActivity$$ViewBinder<T extends PlanMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created up front so it holds the target from the start of binding.
    PlanMsgActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView demands the id in the layout and castView checks the type; both carry the
    // field name used in their messages.
    target.tv_plan_msg_back = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_plan_msg_back, "field 'tv_plan_msg_back'"), R.id.tv_plan_msg_back, "field 'tv_plan_msg_back'");
    target.et_plan_msg_name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_plan_msg_name, "field 'et_plan_msg_name'"), R.id.et_plan_msg_name, "field 'et_plan_msg_name'");
    target.spinner_fenlei = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.spinner_fenlei, "field 'spinner_fenlei'"), R.id.spinner_fenlei, "field 'spinner_fenlei'");
    target.spinner_type = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.spinner_type, "field 'spinner_type'"), R.id.spinner_type, "field 'spinner_type'");
    target.tv_plan_msg_time_begin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_plan_msg_time_begin, "field 'tv_plan_msg_time_begin'"), R.id.tv_plan_msg_time_begin, "field 'tv_plan_msg_time_begin'");
    target.tv_plan_msg_time_end = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_plan_msg_time_end, "field 'tv_plan_msg_time_end'"), R.id.tv_plan_msg_time_end, "field 'tv_plan_msg_time_end'");
    target.et_plan_msg_content = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_plan_msg_content, "field 'et_plan_msg_content'"), R.id.et_plan_msg_content, "field 'et_plan_msg_content'");
    target.bt_plan_msg_submit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_plan_msg_submit, "field 'bt_plan_msg_submit'"), R.id.bt_plan_msg_submit, "field 'bt_plan_msg_submit'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can substitute its own unbinder type.
   */
  protected PlanMsgActivityUnbinder<T> createUnbinder(T target) {
    return new PlanMsgActivityUnbinder<>(target);
  }

  /**
   * Static nested class, so it references only the target it is given, not the binder.
   */
  protected static class PlanMsgActivityUnbinder<T extends PlanMsgActivity> implements Unbinder {
    private T target;

    protected PlanMsgActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against double unbinding; the target reference is the only record of whether
      // bindings are live.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears each field bind set, in the same order, so no view stays referenced from the
     * activity.
     */
    protected void releaseViews(T target) {
      target.tv_plan_msg_back = null;
      target.et_plan_msg_name = null;
      target.spinner_fenlei = null;
      target.spinner_type = null;
      target.tv_plan_msg_time_begin = null;
      target.tv_plan_msg_time_end = null;
      target.et_plan_msg_content = null;
      target.bt_plan_msg_submit = null;
    }
  }
}
