/*
 * Binds the charge statistics screen's back button and drop-down menu into the activity's fields,
 * and sends back-button clicks to the activity's onClick. bind returns an ActivityUnbinder that
 * keeps the clicked view so that unbind can remove its listener and clear both fields. unbind
 * works once per bind, because it clears its target and a second call throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.chargrStatistics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownMenu;

public class ChargeStaticMsgActivity$$ViewBinder<T extends ChargeStaticMsgActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_charge_static_msg_back, "field 'mTvChargeStaticMsgBack' and method 'onClick'");
    target.mTvChargeStaticMsgBack = finder.castView(view, R.id.tv_charge_static_msg_back, "field 'mTvChargeStaticMsgBack'");
    unbinder.backView = view;
    // The debouncing listener passes a click on to onClick only when an earlier click has not just
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(
        );
      }
    });
    target.mChargeStaticMsgDropDownMenu = finder.castView(finder.findRequiredView(source, R.id.charge_static_msg_dropDownMenu, "field 'mChargeStaticMsgDropDownMenu'"), R.id.charge_static_msg_dropDownMenu, "field 'mChargeStaticMsgDropDownMenu'");
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can supply its own unbinder.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends ChargeStaticMsgActivity> implements Unbinder {
    private T target;

    /**
     * The back view is kept so that unbindViews can remove the listener set during bind.
     */
    View backView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      backView.setOnClickListener(null);
      target.mTvChargeStaticMsgBack = null;
      target.mChargeStaticMsgDropDownMenu = null;
    }
  }
}
