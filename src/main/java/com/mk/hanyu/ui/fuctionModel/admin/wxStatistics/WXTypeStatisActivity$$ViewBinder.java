/*
 * Binds WXTypeStatisActivity's back button, grouping selector and list view to its fields by view
 * id through ButterKnife's Finder. Clicks on both the back button and the selector go to the one
 * onClick(View), which tells them apart by id. bind returns an InnerUnbinder that keeps both
 * clicked views, so unbind can clear their listeners and null the three fields; a second unbind
 * throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class WXTypeStatisActivity$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXTypeStatisActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T activity, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(activity);

    View view;
    view = finder.findRequiredView(source, R.id.bt_wx_statistics_type_back, "field 'mBtWxStatisticsTypeBack' and method 'onClick'");
    activity.mBtWxStatisticsTypeBack = finder.castView(view, R.id.bt_wx_statistics_type_back, "field 'mBtWxStatisticsTypeBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can switch on its id to choose between
        // finishing and opening the grouping picker.
        activity.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_wx_statistics_type_dialog, "field 'mBtWxStatisticsTypeDialog' and method 'onClick'");
    // castView gives the type of the target field, which is a TextView here even though the id
    // starts with "bt".
    activity.mBtWxStatisticsTypeDialog = finder.castView(view, R.id.bt_wx_statistics_type_dialog, "field 'mBtWxStatisticsTypeDialog'");
    unbinder.dialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // The list view takes no click binding here; the activity attaches its own item listener in
    // initData.
    activity.mBtWxStatisticsTypeListView = finder.castView(finder.findRequiredView(source, R.id.bt_wx_statistics_type_listView, "field 'mBtWxStatisticsTypeListView'"), R.id.bt_wx_statistics_type_listView, "field 'mBtWxStatisticsTypeListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXTypeStatisActivity> implements Unbinder {
    View backView;

    View dialogView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call throws rather than touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // Both stored views lose their listeners, which release the references those listeners held
      // to the activity.
      backView.setOnClickListener(null);

      target.mBtWxStatisticsTypeBack = null;
      dialogView.setOnClickListener(null);

      target.mBtWxStatisticsTypeDialog = null;
      target.mBtWxStatisticsTypeListView = null;
    }
  }
}
