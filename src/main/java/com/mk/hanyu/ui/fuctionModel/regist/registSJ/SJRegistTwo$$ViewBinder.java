/*
 * Binds the four views that SJRegistTwo reads: it looks each one up by id in the given source,
 * casts it to the field's widget type, and returns an unbinder that later sets those same fields
 * to null. bind must run before the fragment touches these fields. unbind may run only once,
 * because a second call finds its target cleared and throws.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registSJ;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class SJRegistTwo$$ViewBinder<T extends SJRegistTwo> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView reports the quoted field name when the id is absent from the source, so a
    // layout lacking one of these ids stops binding at that field.
    view = finder.findRequiredView(source, R.id.et_regist_sj_uname, "field 'mEtRegistSjUname'");
    target.mEtRegistSjUname = (EditText) finder.castView(view, R.id.et_regist_sj_uname, "field 'mEtRegistSjUname'");
    view = finder.findRequiredView(source, R.id.et_regist_sj_password, "field 'mEtRegistSjPassword'");
    target.mEtRegistSjPassword = (EditText) finder.castView(view, R.id.et_regist_sj_password, "field 'mEtRegistSjPassword'");
    view = finder.findRequiredView(source, R.id.et_regist_sj_pwd, "field 'mEtRegistSjPwd'");
    target.mEtRegistSjPwd = (EditText) finder.castView(view, R.id.et_regist_sj_pwd, "field 'mEtRegistSjPwd'");
    view = finder.findRequiredView(source, R.id.et_regist_sj_submit, "field 'mEtRegistSjSubmit'");
    target.mEtRegistSjSubmit = (Button) finder.castView(view, R.id.et_regist_sj_submit, "field 'mEtRegistSjSubmit'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends SJRegistTwo> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks an unbinder that has already been used, so clearing happens at most
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls exactly the fields set in bind; a field added to bind needs a matching line here.
     */
    protected void clearViews(T target) {
      target.mEtRegistSjUname = null;
      target.mEtRegistSjPassword = null;
      target.mEtRegistSjPwd = null;
      target.mEtRegistSjSubmit = null;
    }
  }
}
