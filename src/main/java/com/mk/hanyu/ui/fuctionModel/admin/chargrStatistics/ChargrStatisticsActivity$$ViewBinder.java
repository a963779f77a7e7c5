/*
 * Binds six views from the activity's layout into its fields and sends each view's clicks to the
 * activity's single onClick method. bind looks up each required view, casts it into the matching
 * field and gives it a debounced click listener. It also records every view in an unbinder object,
 * which bind returns. Calling unbind on that object later removes the listeners and nulls the
 * fields. unbind works only once, and a second call throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.admin.chargrStatistics;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ChargrStatisticsActivity$$ViewBinder<T extends ChargrStatisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each view can be recorded as soon as it is
    // bound; createUnbinder is protected so a subclass can return its own unbinder type.
    ChargeActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and the description names both
    // the field and the click method so the failure message points at what needed the view.
    view = finder.findRequiredView(source, R.id.bt_charge_statistics_back, "field 'mBtChargeStatisticsBack' and method 'onClick'");
    // castView converts the plain View to the field's declared type, here a Button, and reports
    // the field name if the cast fails.
    target.mBtChargeStatisticsBack = finder.castView(view, R.id.bt_charge_statistics_back, "field 'mBtChargeStatisticsBack'");
    // The view is kept on the unbinder as well as in the field, so its listener can still be
    // cleared after the field itself has been set to null.
    unbinder.backView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been handled, which stops a fast double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_charge_next, "field 'mBtnChargeNext' and method 'onClick'");
    target.mBtnChargeNext = finder.castView(view, R.id.btn_charge_next, "field 'mBtnChargeNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four text views follow the same pattern as the two buttons; all six listeners call the
    // same target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_charge_1, "field 'mTvCharge1' and method 'onClick'");
    target.mTvCharge1 = finder.castView(view, R.id.tv_charge_1, "field 'mTvCharge1'");
    unbinder.charge1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_charge_2, "field 'mTvCharge2' and method 'onClick'");
    target.mTvCharge2 = finder.castView(view, R.id.tv_charge_2, "field 'mTvCharge2'");
    unbinder.charge2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_charge_3, "field 'mTvCharge3' and method 'onClick'");
    target.mTvCharge3 = finder.castView(view, R.id.tv_charge_3, "field 'mTvCharge3'");
    unbinder.charge3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_charge_4, "field 'mTvCharge4' and method 'onClick'");
    target.mTvCharge4 = finder.castView(view, R.id.tv_charge_4, "field 'mTvCharge4'");
    unbinder.charge4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder and call unbind when the views are released, or the
    // listeners stay attached.
    return unbinder;
  }

  protected ChargeActivityUnbinder<T> createUnbinder(T target) {
    return new ChargeActivityUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs; a null target marks the bindings as already cleared.
   */
  protected static class ChargeActivityUnbinder<T extends ChargrStatisticsActivity> implements Unbinder {
    private T target;

    View backView;

    View nextView;

    View charge1View;

    View charge2View;

    View charge3View;

    View charge4View;

    protected ChargeActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise call setOnClickListener on the saved
      // views again and re-null the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Nulled only after unbindViews has finished, so the guard above trips on every later call.
      target = null;
    }

    /**
     * Each listener is removed through the saved view, not the field, and then the field is
     * nulled; a subclass can override this to release more bindings.
     */
    protected void unbindViews(T target) {
      backView.setOnClickListener(null);
      target.mBtChargeStatisticsBack = null;

      nextView.setOnClickListener(null);
      target.mBtnChargeNext = null;

      charge1View.setOnClickListener(null);
      target.mTvCharge1 = null;

      charge2View.setOnClickListener(null);
      target.mTvCharge2 = null;

      charge3View.setOnClickListener(null);
      target.mTvCharge3 = null;

      charge4View.setOnClickListener(null);
      target.mTvCharge4 = null;
    }
  }
}
