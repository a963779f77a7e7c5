/*
 * Binds the order-status screen's back button, tab strip and pager to its activity. It sends
 * back-button taps to the activity's onClick through a debouncing listener. The unbinder keeps the
 * back view in its view field so that clearViews can detach that listener. The anonymous listener
 * captures the activity, so the view would otherwise keep it reachable. unbind runs once: it nulls
 * all three fields, then its target, and a second call throws.
 */
package com.mk.hanyu.ui.fragment4.order.shopOrder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.PagerSlidingTabStrip;

public class OrderStatueMsgActivity$$ViewBinder<T extends OrderStatueMsgActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    OrderStatueMsgActivity$$ViewBinder.OrderStatueMsgUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method, so an error for a missing id
    // reports both uses.
    view = finder.findRequiredView(source, R.id.bt_order_status_back, "field 'mBtOrderStatusBack' and method 'onClick'");
    target.mBtOrderStatusBack = finder.castView(view, R.id.bt_order_status_back, "field 'mBtOrderStatusBack'");
    // The view is saved before its listener is set, so clearViews has a reference to remove the
    // listener from later.
    unbinder.view = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // re-enabled, so a quick double tap calls onClick, and thus finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    target.mTabsOrderStatus = finder.castView(finder.findRequiredView(source, R.id.tabs_order_status, "field 'mTabsOrderStatus'"), R.id.tabs_order_status, "field 'mTabsOrderStatus'");
    target.mViewpagerOrderStatus = finder.castView(finder.findRequiredView(source, R.id.viewpager_order_status, "field 'mViewpagerOrderStatus'"), R.id.viewpager_order_status, "field 'mViewpagerOrderStatus'");
    return unbinder;
  }

  protected OrderStatueMsgActivity$$ViewBinder.OrderStatueMsgUnbinder<T> createUnbinder(T target) {
    return new OrderStatueMsgActivity$$ViewBinder.OrderStatueMsgUnbinder<T>(target);
  }

  protected static class OrderStatueMsgUnbinder<T extends OrderStatueMsgActivity> implements Unbinder {
    View view;

    private T target;

    protected OrderStatueMsgUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      // The listener is detached before the fields are nulled; this uses the saved view, because
      // the target's field may no longer point to it.
      view.setOnClickListener(null);
      target.mBtOrderStatusBack = null;
      target.mTabsOrderStatus = null;
      target.mViewpagerOrderStatus = null;
    }
  }
}
