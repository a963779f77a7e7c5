/*
 * Binds the ten view fields of PayMsgComActivity by ID and returns an unbinder that clears them.
 * These are the order text views, two radio buttons with their group, the pay button and one more
 * text view. bind makes the unbinder, then finds and casts each view in turn, stopping with an
 * error if an ID is missing or of the wrong type. The unbinder works once: unbind nulls all ten
 * fields and forgets the target, and a repeat call throws.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PayMsgComActivity$$ViewBinder<T extends PayMsgComActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup, so it already holds the target even though it is
    // only returned after all ten fields are set.
    PayMsgComActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_payMsgComAct_back, "field 'tv_payMsgComAct_back'");
    target.tv_payMsgComAct_back = (TextView) finder.castView(view, R.id.tv_payMsgComAct_back, "field 'tv_payMsgComAct_back'");
    view = finder.findRequiredView(source, R.id.tv_Alipay_name, "field 'tv_Alipay_name'");
    target.tv_Alipay_name = (TextView) finder.castView(view, R.id.tv_Alipay_name, "field 'tv_Alipay_name'");
    view = finder.findRequiredView(source, R.id.tv_Alipay_msg, "field 'tv_Alipay_msg'");
    target.tv_Alipay_msg = (TextView) finder.castView(view, R.id.tv_Alipay_msg, "field 'tv_Alipay_msg'");
    view = finder.findRequiredView(source, R.id.tv_pay_order_id, "field 'tv_pay_order_id'");
    target.tv_pay_order_id = (TextView) finder.castView(view, R.id.tv_pay_order_id, "field 'tv_pay_order_id'");
    view = finder.findRequiredView(source, R.id.tv_money_pay, "field 'tv_money_pay'");
    target.tv_money_pay = (TextView) finder.castView(view, R.id.tv_money_pay, "field 'tv_money_pay'");
    view = finder.findRequiredView(source, R.id.rd1_pagMsg_comment, "field 'rd1_pagMsg_comment'");
    target.rd1_pagMsg_comment = (RadioButton) finder.castView(view, R.id.rd1_pagMsg_comment, "field 'rd1_pagMsg_comment'");
    view = finder.findRequiredView(source, R.id.rd2_pagMsg_comment, "field 'rd2_pagMsg_comment'");
    target.rd2_pagMsg_comment = (RadioButton) finder.castView(view, R.id.rd2_pagMsg_comment, "field 'rd2_pagMsg_comment'");
    // The group is bound separately from its two buttons; the activity listens on the group and
    // never on the buttons themselves.
    view = finder.findRequiredView(source, R.id.rg_pagMsg_comment, "field 'rg_pagMsg_comment'");
    target.rg_pagMsg_comment = (RadioGroup) finder.castView(view, R.id.rg_pagMsg_comment, "field 'rg_pagMsg_comment'");
    view = finder.findRequiredView(source, R.id.bt_PayMsgAct_pay, "field 'bt_PayMsgAct_pay'");
    target.bt_PayMsgAct_pay = (Button) finder.castView(view, R.id.bt_PayMsgAct_pay, "field 'bt_PayMsgAct_pay'");
    view = finder.findRequiredView(source, R.id.al_pay_msg, "field 'al_pay_msg'");
    target.al_pay_msg = (TextView) finder.castView(view, R.id.al_pay_msg, "field 'al_pay_msg'");
    return unbinder;
  }

  protected PayMsgComActivityUnbinder<T> createUnbinder(T target) {
    return new PayMsgComActivityUnbinder<T>(target);
  }

  protected static class PayMsgComActivityUnbinder<T extends PayMsgComActivity> implements Unbinder {
    private T target;

    protected PayMsgComActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check guards against a second unbind, which would otherwise write nulls into an
      // activity that may already be rebound.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the ten fields set in bind; a field added to bind must also be added here or
     * its view stays referenced.
     */
    protected void unbind(T target) {
      target.tv_payMsgComAct_back = null;
      target.tv_Alipay_name = null;
      target.tv_Alipay_msg = null;
      target.tv_pay_order_id = null;
      target.tv_money_pay = null;
      target.rd1_pagMsg_comment = null;
      target.rd2_pagMsg_comment = null;
      target.rg_pagMsg_comment = null;
      target.bt_PayMsgAct_pay = null;
      target.al_pay_msg = null;
    }
  }
}
