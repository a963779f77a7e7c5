/*
 * Binds the five views of the FragmentRegistThree layout, four EditTexts and the register button,
 * into that fragment's fields. It returns an unbinder that sets them back to null.
 * RegistThreeUnbinder holds the target until the first unbind, which clears the fields and then
 * drops the target; any later call throws.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registUser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FragmentRegistThree$$ViewBinder<T extends FragmentRegistThree> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder only keeps the target. It is created before the lookups and returned at the
    // end.
    RegistThreeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup: if the layout lacks this id, the bind fails instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.register_nameEtId, "field 'register_nameEtId'");
    target.register_nameEtId = finder.castView(view, R.id.register_nameEtId, "field 'register_nameEtId'");
    view = finder.findRequiredView(source, R.id.register_userNameEtId, "field 'register_userNameEtId'");
    target.register_userNameEtId = finder.castView(view, R.id.register_userNameEtId, "field 'register_userNameEtId'");
    view = finder.findRequiredView(source, R.id.register_pwEtId, "field 'register_pwEtId'");
    target.register_pwEtId = finder.castView(view, R.id.register_pwEtId, "field 'register_pwEtId'");
    view = finder.findRequiredView(source, R.id.register_rePWEtId, "field 'register_rePWEtId'");
    target.register_rePWEtId = finder.castView(view, R.id.register_rePWEtId, "field 'register_rePWEtId'");
    view = finder.findRequiredView(source, R.id.btn_regist, "field 'btn_regist'");
    target.btn_regist = finder.castView(view, R.id.btn_regist, "field 'btn_regist'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder.
   */
  protected RegistThreeUnbinder<T> createUnbinder(T target) {
    return new RegistThreeUnbinder<T>(target);
  }

  protected static class RegistThreeUnbinder<T extends FragmentRegistThree> implements Unbinder {
    private T target;

    protected RegistThreeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a repeated call throws here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Must list the same five fields that bind assigns.
     */
    protected void unbindViews(T target) {
      target.register_nameEtId = null;
      target.register_userNameEtId = null;
      target.register_pwEtId = null;
      target.register_rePWEtId = null;
      target.btn_regist = null;
    }
  }
}
