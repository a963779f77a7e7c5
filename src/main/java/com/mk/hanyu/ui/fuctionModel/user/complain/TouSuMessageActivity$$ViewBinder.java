/*
 * Finds the back button, the two tab buttons and the frame layout of TouSuMessageActivity by
 * resource id and returns an unbinder that nulls all four fields. Each lookup goes through
 * findRequiredView, so a layout lacking any of these ids fails the bind with the field name in the
 * message. Fields set before the failing one keep their views.
 */
package com.mk.hanyu.ui.fuctionModel.user.complain;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

// Generated code from Butter Knife. Do not modify!
public class TouSuMessageActivity$$ViewBinder<T extends TouSuMessageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    TouSuMessageViewUnbinder<T> unbinder = createUnbinder(target);
    target.bt_tousumessage_back = finder.castView(finder.findRequiredView(source, R.id.bt_tousumessage_back, "field 'bt_tousumessage_back'"), R.id.bt_tousumessage_back, "field 'bt_tousumessage_back'");
    target.bt_complain_1 = finder.castView(finder.findRequiredView(source, R.id.bt_complain_1, "field 'bt_complain_1'"), R.id.bt_complain_1, "field 'bt_complain_1'");
    target.bt_complain_2 = finder.castView(finder.findRequiredView(source, R.id.bt_complain_2, "field 'bt_complain_2'"), R.id.bt_complain_2, "field 'bt_complain_2'");
    target.mFrameComplain = finder.castView(finder.findRequiredView(source, R.id.frame_complain, "field 'mFrameComplain'"), R.id.frame_complain, "field 'mFrameComplain'");
    return unbinder;
  }

  protected TouSuMessageViewUnbinder<T> createUnbinder(T target) {
    return new TouSuMessageViewUnbinder<T>(target);
  }

  /**
   * Holds the activity only until unbind, after which the reference is dropped.
   */
  protected static class TouSuMessageViewUnbinder<T extends TouSuMessageActivity>
      implements Unbinder {
    private T target;

    protected TouSuMessageViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * A repeated call throws, since target is null after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls each field that bind sets, so the activity no longer holds these views.
     */
    protected void unbindViews(T target) {
      target.bt_tousumessage_back = null;
      target.bt_complain_1 = null;
      target.bt_complain_2 = null;
      target.mFrameComplain = null;
    }
  }
}
