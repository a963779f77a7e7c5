/*
 * Fills the seven widget fields of a SearchRoom, six spinners and the next button, from the
 * inflated layout and hands back an Unbinder that clears them. bind runs one findRequiredView and
 * castView pair per field, so a layout missing any of these ids fails at bind time instead of
 * leaving a null field. The returned unbinder keeps the target so that unbind can null those same
 * seven fields.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class SearchRoom$$ViewBinder<T extends SearchRoom> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SearchRoomUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_1, "field 'spinner_admin_pay_1'");
    target.spinner_admin_pay_1 = finder.castView(view, R.id.spinner_admin_pay_1, "field 'spinner_admin_pay_1'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_2, "field 'spinner_admin_pay_2'");
    target.spinner_admin_pay_2 = finder.castView(view, R.id.spinner_admin_pay_2, "field 'spinner_admin_pay_2'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_3, "field 'spinner_admin_pay_3'");
    target.spinner_admin_pay_3 = finder.castView(view, R.id.spinner_admin_pay_3, "field 'spinner_admin_pay_3'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_4, "field 'spinner_admin_pay_4'");
    target.spinner_admin_pay_4 = finder.castView(view, R.id.spinner_admin_pay_4, "field 'spinner_admin_pay_4'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_5, "field 'spinner_admin_pay_5'");
    target.spinner_admin_pay_5 = finder.castView(view, R.id.spinner_admin_pay_5, "field 'spinner_admin_pay_5'");
    view = finder.findRequiredView(source, R.id.spinner_admin_pay_6, "field 'spinner_admin_pay_6'");
    target.spinner_admin_pay_6 = finder.castView(view, R.id.spinner_admin_pay_6, "field 'spinner_admin_pay_6'");
    view = finder.findRequiredView(source, R.id.btn_admin_pay_next, "field 'btn_admin_pay_next'");
    target.btn_admin_pay_next = finder.castView(view, R.id.btn_admin_pay_next, "field 'btn_admin_pay_next'");
    return unbinder;
  }

  /**
   * Because it is protected, a subclass binder can return its own unbinder that clears extra
   * fields through clearViews.
   */
  protected SearchRoomUnbinder<T> createUnbinder(T target) {
    return new SearchRoomUnbinder<>(target);
  }

  protected static class SearchRoomUnbinder<T extends SearchRoom> implements Unbinder {
    private T target;

    protected SearchRoomUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks an unbinder already used; calling unbind again throws instead of
      // clearing the fragment twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Dropping the reference releases the fragment and arms the check above.
      target = null;
    }

    /**
     * Must list the same fields that bind assigns, so that no view outlives the unbind.
     */
    protected void clearViews(T target) {
      target.spinner_admin_pay_1 = null;
      target.spinner_admin_pay_2 = null;
      target.spinner_admin_pay_3 = null;
      target.spinner_admin_pay_4 = null;
      target.spinner_admin_pay_5 = null;
      target.spinner_admin_pay_6 = null;
      target.btn_admin_pay_next = null;
    }
  }
}
