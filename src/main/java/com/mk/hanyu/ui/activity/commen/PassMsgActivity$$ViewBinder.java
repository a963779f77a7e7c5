/*
 * Binds PassMsgActivity's layout views to its fields and wires its three action views to the
 * activity's onClick, then undoes all of it on request. bind looks up each view by ID, casts it to
 * the field's type and assigns it. For the refuse, pass and back views it also keeps the raw View
 * in a PassMsgUnbinder and installs a debouncing click listener. The returned unbinder holds the
 * target until unbind runs once, which clears the listeners first and then nulls every bound field
 * so the activity no longer references its views.
 */
package com.mk.hanyu.ui.activity.commen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PassMsgActivity$$ViewBinder<T extends PassMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found; unbindViews later needs those references to remove the listeners.
    PassMsgUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws an exception naming the field when the ID is absent from the layout,
    // so every field assigned here is non-null once bind returns.
    target.mTvPassMsgUserAddress = finder.castView(finder.findRequiredView(source, R.id.tv_pass_msg_user_address, "field 'mTvPassMsgUserAddress'"), R.id.tv_pass_msg_user_address, "field 'mTvPassMsgUserAddress'");
    target.mTvPassMsgUsername = finder.castView(finder.findRequiredView(source, R.id.tv_pass_msg_username, "field 'mTvPassMsgUsername'"), R.id.tv_pass_msg_username, "field 'mTvPassMsgUsername'");
    target.mTvPassMsgUserphone = finder.castView(finder.findRequiredView(source, R.id.tv_pass_msg_userphone, "field 'mTvPassMsgUserphone'"), R.id.tv_pass_msg_userphone, "field 'mTvPassMsgUserphone'");
    target.mTvPassMsgCustomName = finder.castView(finder.findRequiredView(source, R.id.tv_pass_msg_custom_name, "field 'mTvPassMsgCustomName'"), R.id.tv_pass_msg_custom_name, "field 'mTvPassMsgCustomName'");
    target.mTvPassMsgCustomPhone = finder.castView(finder.findRequiredView(source, R.id.tv_pass_msg_custom_phone, "field 'mTvPassMsgCustomPhone'"), R.id.tv_pass_msg_custom_phone, "field 'mTvPassMsgCustomPhone'");
    target.mTvPassMsgCustomNum = finder.castView(finder.findRequiredView(source, R.id.tv_pass_msg_custom_num, "field 'mTvPassMsgCustomNum'"), R.id.tv_pass_msg_custom_num, "field 'mTvPassMsgCustomNum'");
    target.mTvPassMsgStatus = finder.castView(finder.findRequiredView(source, R.id.tv_pass_msg_status, "field 'mTvPassMsgStatus'"), R.id.tv_pass_msg_status, "field 'mTvPassMsgStatus'");
    target.mTvPassMsgStartContent = finder.castView(finder.findRequiredView(source, R.id.tv_pass_msg_start_content, "field 'mTvPassMsgStartContent'"), R.id.tv_pass_msg_start_content, "field 'mTvPassMsgStartContent'");
    target.mTvPassMsgStartTime = finder.castView(finder.findRequiredView(source, R.id.tv_pass_msg_start_time, "field 'mTvPassMsgStartTime'"), R.id.tv_pass_msg_start_time, "field 'mTvPassMsgStartTime'");
    target.mTvPassMsgEndTime = finder.castView(finder.findRequiredView(source, R.id.tv_pass_msg_end_time, "field 'mTvPassMsgEndTime'"), R.id.tv_pass_msg_end_time, "field 'mTvPassMsgEndTime'");
    target.mTvPassMsgRemark = finder.castView(finder.findRequiredView(source, R.id.tv_pass_msg_remark, "field 'mTvPassMsgRemark'"), R.id.tv_pass_msg_remark, "field 'mTvPassMsgRemark'");
    target.mTvPassMsgID = finder.castView(finder.findRequiredView(source, R.id.tv_pass_msg_ID, "field 'mTvPassMsgID'"), R.id.tv_pass_msg_ID, "field 'mTvPassMsgID'");
    View view;
    // One lookup serves both the field and the listener, and the description mentions both so a
    // missing view reports both bindings.
    view = finder.findRequiredView(source, R.id.tv_pass_msg_to_refuse, "field 'mTvPassMsgToRefuse' and method 'onClick'");
    target.mTvPassMsgToRefuse = finder.castView(view, R.id.tv_pass_msg_to_refuse, "field 'mTvPassMsgToRefuse'");
    unbinder.refuseView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches target.onClick once; the activity tells the three views apart by their IDs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pass_msg_to_pass, "field 'mTvPassMsgToPass' and method 'onClick'");
    target.mTvPassMsgToPass = finder.castView(view, R.id.tv_pass_msg_to_pass, "field 'mTvPassMsgToPass'");
    unbinder.passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pass_msg_back, "field 'mTvPassMsgBack' and method 'onClick'");
    target.mTvPassMsgBack = finder.castView(view, R.id.tv_pass_msg_back, "field 'mTvPassMsgBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return a PassMsgUnbinder subclass that clears
   * extra bindings.
   */
  protected PassMsgUnbinder<T> createUnbinder(T target) {
    return new PassMsgUnbinder<>(target);
  }

  /**
   * Holds the target and the three views that got listeners; a null target doubles as the
   * already-unbound flag.
   */
  protected static class PassMsgUnbinder<T extends PassMsgActivity> implements Unbinder {
    private T target;

    View refuseView;

    View passView;

    View backView;

    protected PassMsgUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of touching views that were already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference marks this unbinder as spent.
      target = null;
    }

    protected void unbindViews(T target) {
      target.mTvPassMsgUserAddress = null;
      target.mTvPassMsgUsername = null;
      target.mTvPassMsgUserphone = null;
      target.mTvPassMsgCustomName = null;
      target.mTvPassMsgCustomPhone = null;
      target.mTvPassMsgCustomNum = null;
      target.mTvPassMsgStatus = null;
      target.mTvPassMsgStartContent = null;
      target.mTvPassMsgStartTime = null;
      target.mTvPassMsgEndTime = null;
      target.mTvPassMsgRemark = null;
      target.mTvPassMsgID = null;

      // The stored views are used instead of the fields because each field is nulled on the next
      // line; clearing the listener releases the anonymous class that holds the activity.
      refuseView.setOnClickListener(null);
      target.mTvPassMsgToRefuse = null;

      passView.setOnClickListener(null);
      target.mTvPassMsgToPass = null;

      backView.setOnClickListener(null);
      target.mTvPassMsgBack = null;
    }
  }
}
