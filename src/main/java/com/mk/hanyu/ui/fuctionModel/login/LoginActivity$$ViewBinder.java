/*
 * Binds LoginActivity's nine view fields and returns an unbinder that sets them back to null. bind
 * looks up each view by its resource id in the source and casts it to the type of the field it
 * fills, passing a string that names the field for error messages. The unbinder holds the target
 * until its first unbind call, clears its own reference after that, and throws if unbind is called
 * again.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, so it already holds the target whose fields
    // unbindViews will clear; createUnbinder is protected so a subclass can return its own
    // unbinder type.
    LoginViewUnbinder<T> unbinder = createUnbinder(target);
    // One variable is reused for every lookup; each findRequiredView result is cast to the
    // declared type of the field it is assigned to.
    View view;
    view = finder.findRequiredView(source, R.id.tv_main_net, "field 'tv_main_net'");
    target.tv_main_net = finder.castView(view, R.id.tv_main_net, "field 'tv_main_net'");
    view = finder.findRequiredView(source, R.id.login_topIvId, "field 'login_topIvId'");
    target.login_topIvId = finder.castView(view, R.id.login_topIvId, "field 'login_topIvId'");
    view = finder.findRequiredView(source, R.id.login_topLinId, "field 'mLoginTopLinId'");
    target.mLoginTopLinId = finder.castView(view, R.id.login_topLinId, "field 'mLoginTopLinId'");
    view = finder.findRequiredView(source, R.id.login_userNameEtId, "field 'login_userNameEtId'");
    target.login_userNameEtId = finder.castView(view, R.id.login_userNameEtId, "field 'login_userNameEtId'");
    view = finder.findRequiredView(source, R.id.login_pwEtId, "field 'login_pwEtId'");
    target.login_pwEtId = finder.castView(view, R.id.login_pwEtId, "field 'login_pwEtId'");
    view = finder.findRequiredView(source, R.id.login_forgetPwBtnId, "field 'login_forgetPwBtnId'");
    target.login_forgetPwBtnId = finder.castView(view, R.id.login_forgetPwBtnId, "field 'login_forgetPwBtnId'");
    view = finder.findRequiredView(source, R.id.login_loginBtnId, "field 'login_loginBtnId'");
    target.login_loginBtnId = finder.castView(view, R.id.login_loginBtnId, "field 'login_loginBtnId'");
    view = finder.findRequiredView(source, R.id.button_zhuce, "field 'button_zhuce'");
    target.button_zhuce = finder.castView(view, R.id.button_zhuce, "field 'button_zhuce'");
    view = finder.findRequiredView(source, R.id.button_youke, "field 'button_youke'");
    target.button_youke = finder.castView(view, R.id.button_youke, "field 'button_youke'");
    return unbinder;
  }

  protected LoginViewUnbinder<T> createUnbinder(T target) {
    return new LoginViewUnbinder<T>(target);
  }

  protected static class LoginViewUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    protected LoginViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call on the same unbinder finds target already null and fails here rather than
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference marks this unbinder as used, which is what the check above relies
      // on.
      target = null;
    }

    /**
     * Must list the same fields that bind assigns; a field set in bind but missing here stays
     * referenced after unbind.
     */
    protected void unbindViews(T target) {
      target.tv_main_net = null;
      target.login_topIvId = null;
      target.mLoginTopLinId = null;
      target.login_userNameEtId = null;
      target.login_pwEtId = null;
      target.login_forgetPwBtnId = null;
      target.login_loginBtnId = null;
      target.button_zhuce = null;
      target.button_youke = null;
    }
  }
}
