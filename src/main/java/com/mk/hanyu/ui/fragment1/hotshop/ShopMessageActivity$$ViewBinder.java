/*
 * Binds the views of ShopMessageActivity's layout to its fields and sends clicks on the back, two
 * cart and pay views to its onClick. bind looks up each required view through the Finder, casts it
 * and stores it. It puts a DebouncingOnClickListener on each of the four clickable views and
 * records those views on an ActivityUnbinder. That unbinder later removes the listeners and nulls
 * every bound field. bind has to run before unbind, and unbind can succeed only once.
 */
package com.mk.hanyu.ui.fragment1.hotshop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DragLayout;

public class ShopMessageActivity$$ViewBinder<T extends ShopMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T activity, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // bound. createUnbinder is the hook a subclass can override to return its own unbinder.
    ActivityUnbinder<T> unbinder = createUnbinder(activity);
    View view;
    view = finder.findRequiredView(source, R.id.tv_shop_back, "field 'tvShopBack' and method 'onClick'");
    activity.tvShopBack = finder.castView(view, R.id.tv_shop_back, "field 'tvShopBack'");
    unbinder.backView = view;
    // Every click passes through the debouncing listener to the activity's single onClick, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.frameShopFirst = finder.castView(finder.findRequiredView(source, R.id.frame_shop_first, "field 'frameShopFirst'"), R.id.frame_shop_first, "field 'frameShopFirst'");
    activity.frameShopSecond = finder.castView(finder.findRequiredView(source, R.id.frame_shop_second, "field 'frameShopSecond'"), R.id.frame_shop_second, "field 'frameShopSecond'");
    activity.dragLayout = finder.castView(finder.findRequiredView(source, R.id.drag_layout, "field 'dragLayout'"), R.id.drag_layout, "field 'dragLayout'");
    view = finder.findRequiredView(source, R.id.tv_shop_to_car1, "field 'mTvShopToCar1' and method 'onClick'");
    activity.mTvShopToCar1 = finder.castView(view, R.id.tv_shop_to_car1, "field 'mTvShopToCar1'");
    unbinder.car1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_to_car, "field 'mTvShopToCar' and method 'onClick'");
    activity.mTvShopToCar = finder.castView(view, R.id.tv_shop_to_car, "field 'mTvShopToCar'");
    unbinder.carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop_to_pay, "field 'mTvShopToPay' and method 'onClick'");
    activity.mTvShopToPay = finder.castView(view, R.id.tv_shop_to_pay, "field 'mTvShopToPay'");
    unbinder.payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T activity) {
    return new ActivityUnbinder<T>(activity);
  }

  /**
   * Holds the activity and the four views that got listeners. Clearing needs those views because
   * it nulls the activity's fields in the same pass.
   */
  protected static class ActivityUnbinder<T extends ShopMessageActivity> implements Unbinder {
    private T activity;

    View backView;

    View car1View;

    View carView;

    View payView;

    protected ActivityUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      // A second unbind finds activity already null and throws, so the bindings are cleared at
      // most once.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(activity);
      activity = null;
    }

    /**
     * Undoes bind. Each clickable view loses its listener before its matching field is nulled, and
     * the three layout fields are only nulled.
     */
    protected void clearViews(T activity) {
      backView.setOnClickListener(null);
      activity.tvShopBack = null;
      activity.frameShopFirst = null;
      activity.frameShopSecond = null;
      activity.dragLayout = null;
      car1View.setOnClickListener(null);
      activity.mTvShopToCar1 = null;
      carView.setOnClickListener(null);
      activity.mTvShopToCar = null;
      payView.setOnClickListener(null);
      activity.mTvShopToPay = null;
    }
  }
}
