/*
 * Connects AdminPayActivity to its layout. It looks up the back text view and the fragment
 * container by id, casts each to its field type and stores it on the activity. The returned
 * unbinder keeps the activity and clears both fields once; a second unbind throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class AdminPayActivity$$ViewBinder<T extends AdminPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AdminPayUnbinder<T> unbinder = createUnbinder(target);
    target.tv_admin_pay_back = finder.castView(finder.findRequiredView(source, R.id.tv_admin_pay_back, "field 'tv_admin_pay_back'"), R.id.tv_admin_pay_back, "field 'tv_admin_pay_back'");
    target.mFramelayoutAdminPay = finder.castView(finder.findRequiredView(source, R.id.framelayout_admin_pay, "field 'mFramelayoutAdminPay'"), R.id.framelayout_admin_pay, "field 'mFramelayoutAdminPay'");
    return unbinder;
  }

  protected AdminPayUnbinder<T> createUnbinder(T target) {
    return new AdminPayUnbinder<T>(target);
  }

  protected static class AdminPayUnbinder<T extends AdminPayActivity> implements Unbinder {
    private T target;

    protected AdminPayUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call fails loudly instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.tv_admin_pay_back = null;
      target.mFramelayoutAdminPay = null;
    }
  }
}
