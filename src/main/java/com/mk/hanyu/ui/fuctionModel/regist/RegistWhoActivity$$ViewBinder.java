/*
 * Binds the three clickable views of the registration-choice screen to fields of RegistWhoActivity
 * and sends their clicks to its onClick. bind looks up each view by id, casts it into the target's
 * field, stores it in a BindingUnbinder and attaches a debouncing click listener. The returned
 * unbinder later removes those listeners and nulls the fields, and it can be used only once.
 */
package com.mk.hanyu.ui.fuctionModel.regist;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class RegistWhoActivity$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.regist.RegistWhoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    RegistWhoActivity$$ViewBinder.BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field and method in the error Butter Knife raises when the layout
    // has no view with this id.
    view = finder.<View>findRequiredView(source, R.id.bt_regist_who_back, "field 'mBtRegistWhoBack' and method 'onClick'");
    target.mBtRegistWhoBack = finder.<Button>castView(view, R.id.bt_regist_who_back, "field 'mBtRegistWhoBack'");
    // The view is kept here so that unbindViews can remove its listener later.
    unbinder.viewBack = view;
    // The debouncing listener drops a click that follows too closely on another, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.bt_regist_who_yz, "field 'mBtRegistWhoYz' and method 'onClick'");
    target.mBtRegistWhoYz = finder.<TextView>castView(view, R.id.bt_regist_who_yz, "field 'mBtRegistWhoYz'");
    unbinder.viewYz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.bt_regist_who_sj, "field 'mBtRegistWhoSj' and method 'onClick'");
    target.mBtRegistWhoSj = finder.<TextView>castView(view, R.id.bt_regist_who_sj, "field 'mBtRegistWhoSj'");
    unbinder.viewSj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can supply its own unbinder.
   */
  protected RegistWhoActivity$$ViewBinder.BindingUnbinder<T> createUnbinder(T target) {
    return new RegistWhoActivity$$ViewBinder.BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends com.mk.hanyu.ui.fuctionModel.regist.RegistWhoActivity> implements Unbinder {
    View viewBack;

    View viewYz;

    View viewSj;

    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Listeners are cleared as well as fields, so the views no longer hold a reference back to the
     * activity.
     */
    protected void unbindViews(T target) {
      viewBack.setOnClickListener(null);
      target.mBtRegistWhoBack = null;
      viewYz.setOnClickListener(null);
      target.mBtRegistWhoYz = null;
      viewSj.setOnClickListener(null);
      target.mBtRegistWhoSj = null;
    }
  }
}
