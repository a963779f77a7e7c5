/*
 * Binds WXTypeMsgActivity's back button, recycler list and refresh layout to its fields by view id
 * through ButterKnife's Finder, and routes the back button's clicks to the activity's onClick().
 * bind returns an InnerUnbinder that keeps the clicked view, so unbind can detach that listener
 * and null the three fields again. A bind can be undone only once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class WXTypeMsgActivity$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXTypeMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T activity, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(activity);

    View view;
    // The description string names both the field and the click method, so a missing view fails
    // with a message naming both; the same view is then cast and reused for the listener.
    view = finder.findRequiredView(source, R.id.bt_wxtype_msg_back, "field 'mBtWxtypeMsgBack' and method 'onClick'");
    activity.mBtWxtypeMsgBack = finder.castView(view, R.id.bt_wxtype_msg_back, "field 'mBtWxtypeMsgBack'");
    unbinder.clickView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap on back does not call
    // onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick();
      }
    });
    activity.mRecyclerWxtypeMsg = finder.castView(finder.findRequiredView(source, R.id.recycler_wxtype_msg, "field 'mRecyclerWxtypeMsg'"), R.id.recycler_wxtype_msg, "field 'mRecyclerWxtypeMsg'");
    activity.mWxtypeMsgBgaRefresgLayout = finder.castView(finder.findRequiredView(source, R.id.wxtype_msg_bga_refresg_layout, "field 'mWxtypeMsgBgaRefresgLayout'"), R.id.wxtype_msg_bga_refresg_layout, "field 'mWxtypeMsgBgaRefresgLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXTypeMsgActivity> implements Unbinder {
    View clickView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of each unbind, so a second call on the same unbinder lands
      // here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // clickView was stored by bind; clearing its listener drops the anonymous listener's
      // reference to the activity.
      clickView.setOnClickListener(null);

      target.mBtWxtypeMsgBack = null;
      target.mRecyclerWxtypeMsg = null;
      target.mWxtypeMsgBgaRefresgLayout = null;
    }
  }
}
