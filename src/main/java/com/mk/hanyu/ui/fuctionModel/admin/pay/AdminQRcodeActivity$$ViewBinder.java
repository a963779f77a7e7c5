/*
 * Binds AdminQRcodeActivity's back text view and QR image view by id, casting each to its field
 * type, and returns an unbinder that nulls both fields. The unbinder holds the activity until
 * unbind runs once; calling unbind again throws because the stored target is already null.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class AdminQRcodeActivity$$ViewBinder<T extends AdminQRcodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AdminQRcodeUnbinder<T> unbinder = createUnbinder(target);
    target.tv_QR_back = finder.castView(finder.findRequiredView(source, R.id.tv_QR_back, "field 'tv_QR_back'"), R.id.tv_QR_back, "field 'tv_QR_back'");
    target.iv_admin_pay_qr = finder.castView(finder.findRequiredView(source, R.id.iv_admin_pay_qr, "field 'iv_admin_pay_qr'"), R.id.iv_admin_pay_qr, "field 'iv_admin_pay_qr'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can supply an unbinder that releases more views.
   */
  protected AdminQRcodeUnbinder<T> createUnbinder(T target) {
    return new AdminQRcodeUnbinder<T>(target);
  }

  protected static class AdminQRcodeUnbinder<T extends AdminQRcodeActivity> implements Unbinder {
    private T target;

    protected AdminQRcodeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Clears the same two fields that bind assigned.
     */
    protected void releaseViews(T target) {
      target.tv_QR_back = null;
      target.iv_admin_pay_qr = null;
    }
  }
}
