/*
 * Attaches CheckMsgFragment's progress bar, user name field, phone field and Next button to their
 * views by id, and detaches them again. bind assigns the four fields and returns an unbinder tied
 * to the target. Its unbind nulls the same fields and forgets the target, so it can succeed only
 * once.
 */
package com.mk.hanyu.ui.fuctionModel.forgetPwd;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class CheckMsgFragment$$ViewBinder<T extends CheckMsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CheckMsgFragment$$ViewBinder.CheckMsgViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Each lookup fails when the id is absent, and each cast fails when the view's type differs
    // from the field; both errors name the field from the quoted text.
    view = finder.findRequiredView(source, R.id.pb_checkmsg_pwd, "field 'pb_checkmsg_pwd'");
    target.pb_checkmsg_pwd = finder.castView(view, R.id.pb_checkmsg_pwd, "field 'pb_checkmsg_pwd'");
    view = finder.findRequiredView(source, R.id.et_checkpwd_uname, "field 'et_checkpwd_uname'");
    target.et_checkpwd_uname = finder.castView(view, R.id.et_checkpwd_uname, "field 'et_checkpwd_uname'");
    view = finder.findRequiredView(source, R.id.et_checkpwd_phone, "field 'et_checkpwd_phone'");
    target.et_checkpwd_phone = finder.castView(view, R.id.et_checkpwd_phone, "field 'et_checkpwd_phone'");
    view = finder.findRequiredView(source, R.id.bt_checkpwd_next, "field 'bt_checkpwd_next'");
    target.bt_checkpwd_next = finder.castView(view, R.id.bt_checkpwd_next, "field 'bt_checkpwd_next'");
    return viewBinding;
  }

  protected CheckMsgViewUnbinder<T> createUnbinder(T target) {
    return new CheckMsgViewUnbinder<>(target);
  }

  protected static class CheckMsgViewUnbinder<T extends CheckMsgFragment> implements Unbinder {
    private T target;

    protected CheckMsgViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second unbind, because the target reference was dropped by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.pb_checkmsg_pwd = null;
      target.et_checkpwd_uname = null;
      target.et_checkpwd_phone = null;
      target.bt_checkpwd_next = null;
    }
  }
}
