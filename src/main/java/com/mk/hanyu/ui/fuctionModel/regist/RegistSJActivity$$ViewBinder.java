/*
 * Binds RegistSJActivity's back button, its two step buttons and its container, and sends clicks
 * on the three buttons to the target's onClick. The unbinder keeps the three clickable views, so
 * unbind can remove their listeners before nulling the fields.
 */
package com.mk.hanyu.ui.fuctionModel.regist;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class RegistSJActivity$$ViewBinder<T extends RegistSJActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    RegistSJUnbinder<T> unbinder = createUnbinder(target);
    // One local variable is reused for each clickable view, in turn.
    View view;
    view = finder.findRequiredView(source, R.id.bt_regist_sj_back, "field 'mBtRegistSjBack' and method 'onClick'");
    target.mBtRegistSjBack = finder.castView(view, R.id.bt_regist_sj_back, "field 'mBtRegistSjBack'");
    // Kept on the unbinder so that unbindViews can detach the listener later.
    unbinder.backView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the target's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_regist_sj_one, "field 'mBtnRegistSjOne' and method 'onClick'");
    target.mBtnRegistSjOne = finder.castView(view, R.id.btn_regist_sj_one, "field 'mBtnRegistSjOne'");
    unbinder.oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_regist_sj_two, "field 'mBtnRegistSjTwo' and method 'onClick'");
    target.mBtnRegistSjTwo = finder.castView(view, R.id.btn_regist_sj_two, "field 'mBtnRegistSjTwo'");
    unbinder.twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container has no click handler, so only its field is set and the unbinder keeps no
    // reference to it.
    target.mFragmentContentRegistSj = finder.castView(finder.findRequiredView(source, R.id.fragment_content_regist_sj, "field 'mFragmentContentRegistSj'"), R.id.fragment_content_regist_sj, "field 'mFragmentContentRegistSj'");
    return unbinder;
  }

  protected RegistSJUnbinder<T> createUnbinder(T target) {
    return new RegistSJUnbinder<>(target);
  }

  protected static class RegistSJUnbinder<T extends RegistSJActivity> implements Unbinder {
    private T target;

    View backView;

    View oneView;

    View twoView;

    protected RegistSJUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // Each listener is removed before its field is cleared, so a late click cannot reach a
      // target that has been unbound.
      backView.setOnClickListener(null);
      target.mBtRegistSjBack = null;
      oneView.setOnClickListener(null);
      target.mBtnRegistSjOne = null;
      twoView.setOnClickListener(null);
      target.mBtnRegistSjTwo = null;
      target.mFragmentContentRegistSj = null;
    }
  }
}
