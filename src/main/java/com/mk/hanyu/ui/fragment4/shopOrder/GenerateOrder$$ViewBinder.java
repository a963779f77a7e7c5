/*
 * Binds the order-confirmation screen's views into a GenerateOrder target and later releases them.
 * bind looks up each required view by id in the source and casts it into the matching target
 * field. The back, user-message and submit views also get a debouncing click listener that
 * forwards to target.onClick, and these three views are kept on the unbinder. The unbinder's
 * unbind later removes those listeners, nulls every bound field, and can be called only once.
 */
package com.mk.hanyu.ui.fragment4.shopOrder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class GenerateOrder$$ViewBinder<T extends GenerateOrder> implements ViewBinder<T> {
  /**
   * The quoted description strings only name the field and method in the error raised when a
   * required id is absent from the source or the view has the wrong type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // bound.
    GenerateOrderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.generate_order_back, "field 'mGenerateOrderBack' and method 'onClick'");
    target.mGenerateOrderBack = finder.castView(view, R.id.generate_order_back, "field 'mGenerateOrderBack'");
    // Saved so unbindFields can detach the listener from this exact view; the target field is
    // nulled separately.
    unbinder.backView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap reaches
    // target.onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvAddressOrder = finder.castView(finder.findRequiredView(source, R.id.iv_address_order, "field 'mIvAddressOrder'"), R.id.iv_address_order, "field 'mIvAddressOrder'");
    target.mGenerateOrderName = finder.castView(finder.findRequiredView(source, R.id.generate_order_name, "field 'mGenerateOrderName'"), R.id.generate_order_name, "field 'mGenerateOrderName'");
    target.mGenerateOrderPhone = finder.castView(finder.findRequiredView(source, R.id.generate_order_phone, "field 'mGenerateOrderPhone'"), R.id.generate_order_phone, "field 'mGenerateOrderPhone'");
    target.mGenerateOrderAddress = finder.castView(finder.findRequiredView(source, R.id.generate_order_address, "field 'mGenerateOrderAddress'"), R.id.generate_order_address, "field 'mGenerateOrderAddress'");
    view = finder.findRequiredView(source, R.id.generate_order_usermsg, "field 'mGenerateOrderUsermsg' and method 'onClick'");
    target.mGenerateOrderUsermsg = finder.castView(view, R.id.generate_order_usermsg, "field 'mGenerateOrderUsermsg'");
    unbinder.userMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerGenerateOrder = finder.castView(finder.findRequiredView(source, R.id.recycler_generate_order, "field 'mRecyclerGenerateOrder'"), R.id.recycler_generate_order, "field 'mRecyclerGenerateOrder'");
    target.mTvGenerateOrderTotalShop = finder.castView(finder.findRequiredView(source, R.id.tv_generate_order_total_shop, "field 'mTvGenerateOrderTotalShop'"), R.id.tv_generate_order_total_shop, "field 'mTvGenerateOrderTotalShop'");
    target.mTvGenerateOrderTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_generate_order_totalPrice, "field 'mTvGenerateOrderTotalPrice'"), R.id.tv_generate_order_totalPrice, "field 'mTvGenerateOrderTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_generate_order_submit, "field 'mTvGenerateOrderSubmit' and method 'onClick'");
    target.mTvGenerateOrderSubmit = finder.castView(view, R.id.tv_generate_order_submit, "field 'mTvGenerateOrderSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtGenerateMsg = finder.castView(finder.findRequiredView(source, R.id.et_generate_msg, "field 'mEtGenerateMsg'"), R.id.et_generate_msg, "field 'mEtGenerateMsg'");
    return unbinder;
  }

  /**
   * Overridable hook: a subclass binder can return its own unbinder subtype that also clears extra
   * fields.
   */
  protected GenerateOrderUnbinder<T> createUnbinder(T target) {
    return new GenerateOrderUnbinder<>(target);
  }

  protected static class GenerateOrderUnbinder<T extends GenerateOrder> implements Unbinder {
    private T target;

    View backView;

    View userMsgView;

    View submitView;

    protected GenerateOrderUnbinder(T target) {
      this.target = target;
    }

    /**
     * The null check makes a second call throw instead of touching the views again; target is
     * cleared only after unbindFields has run.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved during bind, so they come off the views that
     * actually received them even if the target's fields were reassigned.
     */
    protected void unbindFields(T target) {
      backView.setOnClickListener(null);
      target.mGenerateOrderBack = null;
      target.mIvAddressOrder = null;
      target.mGenerateOrderName = null;
      target.mGenerateOrderPhone = null;
      target.mGenerateOrderAddress = null;
      userMsgView.setOnClickListener(null);
      target.mGenerateOrderUsermsg = null;
      target.mRecyclerGenerateOrder = null;
      target.mTvGenerateOrderTotalShop = null;
      target.mTvGenerateOrderTotalPrice = null;
      submitView.setOnClickListener(null);
      target.mTvGenerateOrderSubmit = null;
      target.mEtGenerateMsg = null;
    }
  }
}
