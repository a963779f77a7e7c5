/*
 * Binds each view the activity needs to its field by finding the view by id in the source, casting
 * it to the field's type and assigning it. Two of these views also get click listeners that call
 * the activity's onClick methods. bind returns an unbinder that keeps those two views, so unbind
 * can remove their listeners and set every bound field back to null. The unbinder can only be used
 * once, because a second unbind call throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.user.rent;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class RentMessageActivity$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.user.rent.RentMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup fails when the id is not in the source; the description string names the
    // field and method so the error says which binding broke.
    view = finder.findRequiredView(source, R.id.tv_rent_msg_back, "field 'tvRentMsgBack' and method 'onClick'");
    target.tvRentMsgBack = finder.castView(view, R.id.tv_rent_msg_back, "field 'tvRentMsgBack'");
    // The view is kept so clearViews can later remove the listener set on the next line.
    unbinder.backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Goes to onClick(View), whose switch finishes the activity for this id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rent_viewpager, "field 'rentViewpager'");
    target.rentViewpager = finder.castView(view, R.id.rent_viewpager, "field 'rentViewpager'");
    view = finder.findRequiredView(source, R.id.rg_rent_msg, "field 'rgRentMsg'");
    target.rgRentMsg = finder.castView(view, R.id.rg_rent_msg, "field 'rgRentMsg'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_status, "field 'tvRentMsgStatus'");
    target.tvRentMsgStatus = finder.castView(view, R.id.tv_rent_msg_status, "field 'tvRentMsgStatus'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_space, "field 'tvRentMsgSpace'");
    target.tvRentMsgSpace = finder.castView(view, R.id.tv_rent_msg_space, "field 'tvRentMsgSpace'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_turn, "field 'tvRentMsgTurn'");
    target.tvRentMsgTurn = finder.castView(view, R.id.tv_rent_msg_turn, "field 'tvRentMsgTurn'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_layout, "field 'tvRentMsgLayout'");
    target.tvRentMsgLayout = finder.castView(view, R.id.tv_rent_msg_layout, "field 'tvRentMsgLayout'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_address, "field 'tvRentMsgAddress'");
    target.tvRentMsgAddress = finder.castView(view, R.id.tv_rent_msg_address, "field 'tvRentMsgAddress'");
    view = finder.findRequiredView(source, R.id.activity_rent_message, "field 'activityRentMessage'");
    target.activityRentMessage = finder.castView(view, R.id.activity_rent_message, "field 'activityRentMessage'");
    // Same pattern as the back view: the field is bound, the view is stored on the unbinder and a
    // listener is attached.
    view = finder.findRequiredView(source, R.id.relativeLayout_rent, "field 'relativeLayoutRent' and method 'onClick'");
    target.relativeLayoutRent = finder.castView(view, R.id.relativeLayout_rent, "field 'relativeLayoutRent'");
    unbinder.relativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Goes to the no-argument onClick, which is distinct from the one used by the back view.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rent_msg_complain, "field 'tvRentMsgComplain'");
    target.tvRentMsgComplain = finder.castView(view, R.id.tv_rent_msg_complain, "field 'tvRentMsgComplain'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_time, "field 'tvRentMsgTime'");
    target.tvRentMsgTime = finder.castView(view, R.id.tv_rent_msg_time, "field 'tvRentMsgTime'");
    view = finder.findRequiredView(source, R.id.tv_rent_msg_xiaoqu, "field 'tvRentMsgXiaoqu'");
    target.tvRentMsgXiaoqu = finder.castView(view, R.id.tv_rent_msg_xiaoqu, "field 'tvRentMsgXiaoqu'");
    return unbinder;
  }

  /**
   * Kept as a protected factory so a subclass can return its own unbinder type from bind.
   */
  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<>(target);
  }

  /**
   * Holds the target and the two views that have listeners; a null target marks the bindings as
   * already cleared.
   */
  protected static class ViewBinderUnbinder<T extends com.mk.hanyu.ui.fuctionModel.user.rent.RentMessageActivity> implements Unbinder {
    private T target;

    View backView;

    View relativeLayoutView;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a repeated call ends here with an
      // exception instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      // Only the back view and the image area had listeners set, so only these two are detached;
      // the rest of the fields are just nulled.
      backView.setOnClickListener(null);
      target.tvRentMsgBack = null;
      target.rentViewpager = null;
      target.rgRentMsg = null;
      target.tvRentMsgStatus = null;
      target.tvRentMsgSpace = null;
      target.tvRentMsgTurn = null;
      target.tvRentMsgLayout = null;
      target.tvRentMsgAddress = null;
      target.activityRentMessage = null;
      relativeLayoutView.setOnClickListener(null);
      target.relativeLayoutRent = null;
      target.tvRentMsgComplain = null;
      target.tvRentMsgTime = null;
      target.tvRentMsgXiaoqu = null;
    }
  }
}
