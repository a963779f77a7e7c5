/*
 * Binds the back button and the statistics ListView from the inflated layout into
 * WXStatisticsActivity's fields, and sends back-button clicks to its onClick. bind looks each view
 * up as required and casts it to the field's type. It returns a BindingUnbinder that keeps the
 * back button view, so unbind can later remove its click listener and null both fields.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class WXStatisticsActivity$$ViewBinder<T extends WXStatisticsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_wx_statistics_back, "field 'mBtWxStatisticsBack' and method 'onClick'");
    target.mBtWxStatisticsBack = finder.castView(view, R.id.bt_wx_statistics_back, "field 'mBtWxStatisticsBack'");
    unbinder.backButtonView = view;
    // DebouncingOnClickListener forwards a tap through doClick. That is where the activity's
    // onClick is invoked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mBtWxStatisticsListView = finder.castView((View) finder.findRequiredView(source, R.id.bt_wx_statistics_listView, "field 'mBtWxStatisticsListView'"), R.id.bt_wx_statistics_listView, "field 'mBtWxStatisticsListView'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends WXStatisticsActivity> implements Unbinder {
    private T target;

    View backButtonView;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Clearing target marks the bindings as released, so a second unbind fails here instead of
      // touching views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Runs only once, from unbind. It detaches the listener held through backButtonView before
     * dropping the activity's references to both views.
     */
    protected void releaseViews(T target) {
      backButtonView.setOnClickListener(null);
      target.mBtWxStatisticsBack = null;
      target.mBtWxStatisticsListView = null;

    }
  }
}
