/*
 * Attaches ChangePwdFragment's progress bar, two password fields and submit button to their views
 * by id, and detaches them again. bind fills the four fields from the source and returns an
 * unbinder tied to the target. Its unbind sets the same four fields to null and forgets the
 * target, so a second call throws.
 */
package com.mk.hanyu.ui.fuctionModel.forgetPwd;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ChangePwdFragment$$ViewBinder<T extends ChangePwdFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ChangePwdFragment$$ViewBinder.ChangePwdViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // If the id is missing, findRequiredView fails at bind time. If the view has a different type,
    // castView fails. Both name the field from the quoted text.
    view = finder.findRequiredView(source, R.id.pb_checkmsg_pwd, "field 'pb_checkmsg_pwd'");
    target.pb_checkmsg_pwd = finder.castView(view, R.id.pb_checkmsg_pwd, "field 'pb_checkmsg_pwd'");
    view = finder.findRequiredView(source, R.id.et_changePwd_newPwd, "field 'et_changePwd_newPwd'");
    target.et_changePwd_newPwd = finder.castView(view, R.id.et_changePwd_newPwd, "field 'et_changePwd_newPwd'");
    view = finder.findRequiredView(source, R.id.et_changePwd_renewPwd, "field 'et_changePwd_renewPwd'");
    target.et_changePwd_renewPwd = finder.castView(view, R.id.et_changePwd_renewPwd, "field 'et_changePwd_renewPwd'");
    view = finder.findRequiredView(source, R.id.bt_change_pwd_tijiao, "field 'bt_change_pwd_tijiao'");
    target.bt_change_pwd_tijiao = finder.castView(view, R.id.bt_change_pwd_tijiao, "field 'bt_change_pwd_tijiao'");
    return viewBinding;
  }

  protected ChangePwdViewUnbinder<T> createUnbinder(T target) {
    return new ChangePwdViewUnbinder<>(target);
  }

  protected static class ChangePwdViewUnbinder<T extends ChangePwdFragment> implements Unbinder {
    private T target;

    protected ChangePwdViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears the same four fields that bind set; if the two lists differ, a view reference is left
     * behind after unbind.
     */
    protected void releaseViews(T target) {
      target.pb_checkmsg_pwd = null;
      target.et_changePwd_newPwd = null;
      target.et_changePwd_renewPwd = null;
      target.bt_change_pwd_tijiao = null;
    }
  }
}
