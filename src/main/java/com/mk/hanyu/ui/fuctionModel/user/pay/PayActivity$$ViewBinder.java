/*
 * Binds the eight view fields of PayActivity to views looked up by ID, and returns an unbinder
 * that clears them again. bind creates the unbinder first. For each field it then finds the view
 * in source and casts it to the field's type; the quoted string names the field for error
 * messages. The unbinder holds the target until unbind is called once, which nulls every bound
 * field and drops its own reference.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PayActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the ID is missing from source, so
    // each field either gets a view or bind stops with an error.
    view = finder.findRequiredView(source, R.id.bt_payAct_back, "field 'bt_payAct_back'");
    target.bt_payAct_back = (Button) finder.castView(view, R.id.bt_payAct_back, "field 'bt_payAct_back'");
    view = finder.findRequiredView(source, R.id.bx_type_title_tvId, "field 'mBxTypeTitleTvId'");
    target.mBxTypeTitleTvId = (TextView) finder.castView(view, R.id.bx_type_title_tvId, "field 'mBxTypeTitleTvId'");
    view = finder.findRequiredView(source, R.id.bx_type_title_RelId, "field 'mBxTypeTitleRelId'");
    target.mBxTypeTitleRelId = (RelativeLayout) finder.castView(view, R.id.bx_type_title_RelId, "field 'mBxTypeTitleRelId'");
    view = finder.findRequiredView(source, R.id.bt_payAct_two, "field 'bt_payAct_two'");
    target.bt_payAct_two = (Button) finder.castView(view, R.id.bt_payAct_two, "field 'bt_payAct_two'");
    view = finder.findRequiredView(source, R.id.bt_payAct_one, "field 'bt_payAct_one'");
    target.bt_payAct_one = (Button) finder.castView(view, R.id.bt_payAct_one, "field 'bt_payAct_one'");
    view = finder.findRequiredView(source, R.id.bt_payAct_three, "field 'bt_payAct_three'");
    target.bt_payAct_three = (Button) finder.castView(view, R.id.bt_payAct_three, "field 'bt_payAct_three'");
    view = finder.findRequiredView(source, R.id.bt_payAct_four, "field 'bt_payAct_four'");
    target.bt_payAct_four = (Button) finder.castView(view, R.id.bt_payAct_four, "field 'bt_payAct_four'");
    view = finder.findRequiredView(source, R.id.fram_content_pay, "field 'mFramContentPay'");
    target.mFramContentPay = (FrameLayout) finder.castView(view, R.id.fram_content_pay, "field 'mFramContentPay'");
    return unbinder;
  }

  /**
   * Because this factory is protected, a subclass binder can return its own unbinder subclass that
   * also clears extra fields.
   */
  protected PayActivityUnbinder<T> createUnbinder(T target) {
    return new PayActivityUnbinder<T>(target);
  }

  protected static class PayActivityUnbinder<T extends PayActivity> implements Unbinder {
    private T target;

    protected PayActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder can be used only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same eight fields that bind assigns; keep this list in step with bind so no view
     * stays referenced after unbinding.
     */
    protected void unbind(T target) {
      target.bt_payAct_back = null;
      target.mBxTypeTitleTvId = null;
      target.mBxTypeTitleRelId = null;
      target.bt_payAct_two = null;
      target.bt_payAct_one = null;
      target.bt_payAct_three = null;
      target.bt_payAct_four = null;
      target.mFramContentPay = null;
    }
  }
}
