/*
 * Connects ChangePwdActivity's five annotated fields (back control, old-password entry, two
 * new-password entries and submit button) to the inflated layout and clears them again. bind
 * resolves each id, casts the view into its field and returns an unbinder tied to the target.
 * unbind nulls those fields and may be called only once.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created through createUnbinder before the lookups, so a subclass can override how fields are
    // cleared.
    ChangePwdUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with the quoted field name, so bind stops at the
    // first absent view.
    view = finder.findRequiredView(source, R.id.tv_changepwd_back, "field 'tv_changepwd_back'");
    target.tv_changepwd_back = finder.castView(view, R.id.tv_changepwd_back, "field 'tv_changepwd_back'");
    view = finder.findRequiredView(source, R.id.et_changePwd_old, "field 'et_changePwd_old'");
    target.et_changePwd_old = finder.castView(view, R.id.et_changePwd_old, "field 'et_changePwd_old'");
    view = finder.findRequiredView(source, R.id.et_changePwd_new1, "field 'et_changePwd_new1'");
    target.et_changePwd_new1 = finder.castView(view, R.id.et_changePwd_new1, "field 'et_changePwd_new1'");
    view = finder.findRequiredView(source, R.id.et_changePwd_new2, "field 'et_changePwd_new2'");
    target.et_changePwd_new2 = finder.castView(view, R.id.et_changePwd_new2, "field 'et_changePwd_new2'");
    view = finder.findRequiredView(source, R.id.bt_changePwd_tijiao, "field 'bt_changePwd_tijiao'");
    target.bt_changePwd_tijiao = finder.castView(view, R.id.bt_changePwd_tijiao, "field 'bt_changePwd_tijiao'");
    return unbinder;
  }

  protected ChangePwdUnbinder<T> createUnbinder(T target) {
    return new ChangePwdUnbinder<T>(target);
  }

  protected static class ChangePwdUnbinder<T extends ChangePwdActivity> implements Unbinder {
    private T target;

    protected ChangePwdUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against a repeated unbind; the second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Has to stay in step with bind, nulling every field that bind assigns.
     */
    protected void clearFields(T target) {
      target.tv_changepwd_back = null;
      target.et_changePwd_old = null;
      target.et_changePwd_new1 = null;
      target.et_changePwd_new2 = null;
      target.bt_changePwd_tijiao = null;
    }
  }
}
