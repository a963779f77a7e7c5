/*
 * Binds EStateRoomMsgActivity's three annotated views from its layout and routes taps on the back
 * view to the activity's onClick. The returned unbinder later clears those fields and removes the
 * listener. bind has to run before the activity uses the view pager or tab strip, and unbind may
 * run only once per bind.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.PagerSlidingTabStrip;

public class EStateRoomMsgActivity$$ViewBinder<T extends EStateRoomMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RoomMsgUnbinder<T> unbinder = createUnbinder(target);
    View view;


    // findRequiredView throws if the layout lacks this view, and castView throws if its type does
    // not match the field. The found view is kept in the unbinder so its listener can be removed
    // later.
    view = finder.findRequiredView(source, R.id.tv_estate_room_msg_back, "field 'tvEstateRoomMsgBack' and method 'onClick'");
    target.tvEstateRoomMsgBack = finder.castView(view, R.id.tv_estate_room_msg_back, "field 'tvEstateRoomMsgBack'");
    unbinder.clickedView = view;
    // The debounced listener forwards a tap to onClick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });

    target.viewpagerEstateRoomMsg = finder.castView((View) finder.findRequiredView(source, R.id.viewpager_estate_room_msg, "field 'viewpagerEstateRoomMsg'"), R.id.viewpager_estate_room_msg, "field 'viewpagerEstateRoomMsg'");

    target.tabsEstateRoomMsg = finder.castView((View) finder.findRequiredView(source, R.id.tabs_estate_room_msg, "field 'tabsEstateRoomMsg'"), R.id.tabs_estate_room_msg, "field 'tabsEstateRoomMsg'");
    return unbinder;
  }

  protected RoomMsgUnbinder<T> createUnbinder(T target) {
    return new RoomMsgUnbinder<T>(target);
  }

  protected static class RoomMsgUnbinder<T extends EStateRoomMsgActivity> implements Unbinder {
    private T target;

    View clickedView;

    protected RoomMsgUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after the first unbind, a second call throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      // Removing the listener drops the anonymous listener's reference to the activity held by the
      // view.
      clickedView.setOnClickListener(null);
      target.tvEstateRoomMsgBack = null;
      target.viewpagerEstateRoomMsg = null;
      target.tabsEstateRoomMsg = null;
    }
  }
}
