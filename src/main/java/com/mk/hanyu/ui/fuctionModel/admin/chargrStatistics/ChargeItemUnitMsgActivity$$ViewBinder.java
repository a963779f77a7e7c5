/*
 * Connects ChargeItemUnitMsgActivity's annotated fields and its back-button handler to the views
 * in its layout. bind looks up the RecyclerView and the Button by id as required views, and puts
 * them into the activity's fields. It attaches a debouncing click listener that calls the
 * activity's onClick. It returns an unbinder that keeps the button view. Calling unbind removes
 * the listener and nulls both fields, and a second unbind throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.admin.chargrStatistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ChargeItemUnitMsgActivity$$ViewBinder<T extends ChargeItemUnitMsgActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ChargeItemUnitMsgUnbinder<T> unbinder = createUnbinder(target);
    target.mActivityChargeItemUnitMsg = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.activity_charge_item_unit_msg, "field 'mActivityChargeItemUnitMsg'"), R.id.activity_charge_item_unit_msg, "field 'mActivityChargeItemUnitMsg'");
    // One lookup of the button serves both the field and the click listener, and the same view is
    // kept in the unbinder for later cleanup.
    View view = (View) finder.findRequiredView(source, R.id.bt_charge_item_unit_back, "field 'mBtChargeItemUnitBack' and method 'onClick'");
    target.mBtChargeItemUnitBack = (Button) finder.castView(view, R.id.bt_charge_item_unit_back, "field 'mBtChargeItemUnitBack'");
    unbinder.backView = view;
    // DebouncingOnClickListener passes the clicks it accepts to doClick, which just calls the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder.
   */
  protected ChargeItemUnitMsgUnbinder<T> createUnbinder(T target) {
    return new ChargeItemUnitMsgUnbinder<T>(target);
  }

  protected static class ChargeItemUnitMsgUnbinder<T extends ChargeItemUnitMsgActivity> implements Unbinder {
    private T target;

    View backView;

    protected ChargeItemUnitMsgUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is cleared after the first unbind, so this check makes any repeat call fail
      // instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    protected void unbindViews(T target) {
      target.mActivityChargeItemUnitMsg = null;

      // Removing the listener ends the button's link to the activity through the anonymous click
      // listener.
      backView.setOnClickListener(null);
      target.mBtChargeItemUnitBack = null;
    }
  }
}
