/*
 * Binds PwdFrogetActivity's back button and fragment container by resource id, casting each to its
 * field type, and returns an unbinder that sets both fields to null; unbind may be called only
 * once per unbinder.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PwdFrogetActivity$$ViewBinder<T extends PwdFrogetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Made before the lookups so it holds the target whose fields it will clear.
    PwdViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_forget_pwd_back, "field 'bt_forget_pwd_back'");
    target.bt_forget_pwd_back = finder.castView(view, R.id.bt_forget_pwd_back, "field 'bt_forget_pwd_back'");
    view = finder.findRequiredView(source, R.id.frame_content_forgetPwd, "field 'frame_content_forgetPwd'");
    target.frame_content_forgetPwd = finder.castView(view, R.id.frame_content_forgetPwd, "field 'frame_content_forgetPwd'");
    return unbinder;
  }

  protected PwdViewUnbinder<T> createUnbinder(T target) {
    return new PwdViewUnbinder<T>(target);
  }

  protected static class PwdViewUnbinder<T extends PwdFrogetActivity> implements Unbinder {
    private T target;

    protected PwdViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind fails here because target was cleared on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears the same two fields that bind set.
     */
    protected void unbindViews(T target) {
      target.bt_forget_pwd_back = null;
      target.frame_content_forgetPwd = null;
    }
  }
}
