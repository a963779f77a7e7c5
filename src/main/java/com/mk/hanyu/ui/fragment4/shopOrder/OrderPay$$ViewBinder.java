/*
 * Binds the payment screen's two radio buttons, their radio group, the pay button and the back
 * view into an OrderPay target. The pay and back views get debouncing click listeners that forward
 * to target.onClick and are recorded on the unbinder. The unbinder's single-use unbind removes
 * those listeners and nulls all five fields.
 */
package com.mk.hanyu.ui.fragment4.shopOrder;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class OrderPay$$ViewBinder<T extends OrderPay> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so the clickable views can be recorded on it as they are bound.
    OrderPayUnbinder<T> unbinder = createUnbinder(target);
    target.mRd1PagMsgComment = finder.castView(finder.findRequiredView(source, R.id.rd1_pagMsg_comment, "field 'mRd1PagMsgComment'"), R.id.rd1_pagMsg_comment, "field 'mRd1PagMsgComment'");
    target.mRd2PagMsgComment = finder.castView(finder.findRequiredView(source, R.id.rd2_pagMsg_comment, "field 'mRd2PagMsgComment'"), R.id.rd2_pagMsg_comment, "field 'mRd2PagMsgComment'");
    target.mRgPagMsgComment = finder.castView(finder.findRequiredView(source, R.id.rg_pagMsg_comment, "field 'mRgPagMsgComment'"), R.id.rg_pagMsg_comment, "field 'mRgPagMsgComment'");
    View view;
    view = finder.findRequiredView(source, R.id.bt_PayMsgAct_pay, "field 'mBtPayMsgActPay' and method 'onClick'");
    target.mBtPayMsgActPay = finder.castView(view, R.id.bt_PayMsgAct_pay, "field 'mBtPayMsgActPay'");
    // Saved so the listener can be removed from this exact view on unbind.
    unbinder.payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_order_back, "field 'mPayOrderBack' and method 'onClick'");
    target.mPayOrderBack = finder.castView(view, R.id.pay_order_back, "field 'mPayOrderBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclass hook: an overriding binder can supply an unbinder that also clears its own fields.
   */
  protected OrderPayUnbinder<T> createUnbinder(T target) {
    return new OrderPayUnbinder<>(target);
  }

  protected static class OrderPayUnbinder<T extends OrderPay> implements Unbinder {
    private T target;

    View payView;

    View backView;

    protected OrderPayUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Throws on a second call; target is nulled only after every field has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.mRd1PagMsgComment = null;
      target.mRd2PagMsgComment = null;
      target.mRgPagMsgComment = null;
      payView.setOnClickListener(null);
      target.mBtPayMsgActPay = null;
      backView.setOnClickListener(null);
      target.mPayOrderBack = null;
    }
  }
}
