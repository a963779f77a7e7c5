/*
 * Looks up eight views by layout ID in a source and stores each in the matching field of an
 * AdminSearchRoom target: six spinners, the next button and the back button. bind fills the fields
 * and returns an unbinder that holds the target. Calling unbind sets those same fields back to
 * null, and it may be called once only. createUnbinder is a protected hook, so a subclass can
 * supply its own unbinder.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class AdminSearchRoom$$ViewBinder<T extends AdminSearchRoom> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup. findRequiredView fails with the quoted field
    // description when the ID is not in the source view.
    RoomViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // All eight lookups reuse one local view. castView gives it the declared field type, Spinner
    // or Button.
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
    view = finder.findRequiredView(source, R.id.bx_type_title_backBtnId1, "field 'mBxTypeTitleBackBtnId1'");
    target.mBxTypeTitleBackBtnId1 = finder.castView(view, R.id.bx_type_title_backBtnId1, "field 'mBxTypeTitleBackBtnId1'");
    return unbinder;
  }

  protected RoomViewUnbinder<T> createUnbinder(T target) {
    return new RoomViewUnbinder<>(target);
  }

  protected static class RoomViewUnbinder<T extends AdminSearchRoom>
      implements Unbinder {
    private T target;

    protected RoomViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind nulls target at its end, so a second call ends up here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * This clears the same eight fields that bind assigns. A field added to bind needs a matching
     * line here, or its view stays referenced after unbind.
     */
    protected void unbindViews(T target) {
      target.spinner_admin_pay_1 = null;
      target.spinner_admin_pay_2 = null;
      target.spinner_admin_pay_3 = null;
      target.spinner_admin_pay_4 = null;
      target.spinner_admin_pay_5 = null;
      target.spinner_admin_pay_6 = null;
      target.btn_admin_pay_next = null;
      target.mBxTypeTitleBackBtnId1 = null;
    }
  }
}
