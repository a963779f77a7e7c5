/*
 * Connects CustomMsgActivity's annotated view fields to the views in its layout, and clears them
 * again later. bind looks up each required view by id in the source, casts it to the field's type
 * and assigns it on the target. It then returns an unbinder that holds that target. Calling unbind
 * on that object sets the same eight fields back to null and drops the target, so a second call
 * fails.
 */
package com.mk.hanyu.ui.fuctionModel.user.msgLeave;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

// Generated code from Butter Knife. Do not modify!
public class CustomMsgActivity$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.user.msgLeave.CustomMsgActivity> implements ViewBinder<T> {
  /**
   * The field-name strings only label lookup errors; the id alone decides which view is found and
   * cast.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    CustomMsgUnbinder<T> unbinder = createUnbinder(target);
    target.mRecyclerCustomMsgPhoto = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_custom_msg_photo, "field 'mRecyclerCustomMsgPhoto'"), R.id.recycler_custom_msg_photo, "field 'mRecyclerCustomMsgPhoto'");
    target.bt_custommsg_back = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_custommsg_back, "field 'bt_custommsg_back'"), R.id.bt_custommsg_back, "field 'bt_custommsg_back'");
    target.et_custom = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_custom, "field 'et_custom'"), R.id.et_custom, "field 'et_custom'");
    target.tv_custom_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_custom_count, "field 'tv_custom_count'"), R.id.tv_custom_count, "field 'tv_custom_count'");
    target.et_custom_phone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_custom_phone, "field 'et_custom_phone'"), R.id.et_custom_phone, "field 'et_custom_phone'");
    target.et_custom_name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_custom_name, "field 'et_custom_name'"), R.id.et_custom_name, "field 'et_custom_name'");
    target.bt_custom_submit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_custom_submit, "field 'bt_custom_submit'"), R.id.bt_custom_submit, "field 'bt_custom_submit'");
    target.pb_custom = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb_custom, "field 'pb_custom'"), R.id.pb_custom, "field 'pb_custom'");
    return unbinder;
  }

  /**
   * This overridable factory builds the unbinder that bind returns.
   */
  protected CustomMsgUnbinder<T> createUnbinder(T target) {
    return new CustomMsgUnbinder<>(target);
  }

  protected static class CustomMsgUnbinder<T extends com.mk.hanyu.ui.fuctionModel.user.msgLeave.CustomMsgActivity> implements Unbinder {
    private T target;

    protected CustomMsgUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The null check makes unbind one-shot: after the first call target is null, and any further
      // call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * This method must null every field that bind assigns, so the activity keeps no view
     * references after unbinding.
     */
    protected void unbindViews(T target) {
      target.mRecyclerCustomMsgPhoto = null;
      target.bt_custommsg_back = null;
      target.et_custom = null;
      target.tv_custom_count = null;
      target.et_custom_phone = null;
      target.et_custom_name = null;
      target.bt_custom_submit = null;
      target.pb_custom = null;
    }
  }
}
