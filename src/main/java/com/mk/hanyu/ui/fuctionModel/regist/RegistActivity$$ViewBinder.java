/*
 * Binds RegistActivity's back button, its three step buttons and its fragment container into
 * fields, and returns an unbinder that nulls those five fields. No click listeners are attached
 * here; the activity sets them itself in bindListeners.
 */
package com.mk.hanyu.ui.fuctionModel.regist;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The string passed with each lookup names the field, so the error for a missing or wrongly
    // typed view points at it.
    RegistUnbinder<T> unbinder = createUnbinder(target);
    target.bt_regist_back = finder.castView(finder.findRequiredView(source, R.id.bt_regist_back, "field 'bt_regist_back'"), R.id.bt_regist_back, "field 'bt_regist_back'");
    target.btn_one = finder.castView(finder.findRequiredView(source, R.id.btn_one, "field 'btn_one'"), R.id.btn_one, "field 'btn_one'");
    target.btn_two = finder.castView(finder.findRequiredView(source, R.id.btn_two, "field 'btn_two'"), R.id.btn_two, "field 'btn_two'");
    target.btn_three = finder.castView(finder.findRequiredView(source, R.id.btn_three, "field 'btn_three'"), R.id.btn_three, "field 'btn_three'");
    target.mFragmentContentRegist = finder.castView(finder.findRequiredView(source, R.id.fragment_content_regist, "field 'mFragmentContentRegist'"), R.id.fragment_content_regist, "field 'mFragmentContentRegist'");
    return unbinder;
  }

  protected RegistUnbinder<T> createUnbinder(T target) {
    return new RegistUnbinder<>(target);
  }

  protected static class RegistUnbinder<T extends RegistActivity> implements Unbinder {
    private T target;

    protected RegistUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Must list the same five fields that bind assigns.
     */
    protected void unbindViews(T target) {
      target.bt_regist_back = null;
      target.btn_one = null;
      target.btn_two = null;
      target.btn_three = null;
      target.mFragmentContentRegist = null;
    }
  }
}
