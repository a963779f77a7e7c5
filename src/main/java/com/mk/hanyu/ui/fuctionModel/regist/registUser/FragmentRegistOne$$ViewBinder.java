/*
 * Binds the seven views of the FragmentRegistOne layout into that fragment's fields and returns an
 * unbinder that clears them again. bind looks up each id in turn from source and casts it to the
 * field's type. RegistOneUnbinder keeps the target until unbind runs. unbind sets the same fields
 * back to null and then drops the target, so only the first unbind call succeeds.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registUser;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FragmentRegistOne$$ViewBinder<T extends FragmentRegistOne> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and only holds the target; it does not depend on
    // the lookups below.
    RegistOneUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView is ButterKnife's required lookup, so a layout lacking this id fails the
    // whole bind instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.Spinner00, "field 'spinner00'");
    target.spinner00 = finder.castView(view, R.id.Spinner00, "field 'spinner00'");
    view = finder.findRequiredView(source, R.id.Spinner01, "field 'spinner01'");
    target.spinner01 = finder.castView(view, R.id.Spinner01, "field 'spinner01'");
    view = finder.findRequiredView(source, R.id.Spinner02, "field 'spinner02'");
    target.spinner02 = finder.castView(view, R.id.Spinner02, "field 'spinner02'");
    view = finder.findRequiredView(source, R.id.Spinner03, "field 'spinner03'");
    target.spinner03 = finder.castView(view, R.id.Spinner03, "field 'spinner03'");
    view = finder.findRequiredView(source, R.id.Spinner04, "field 'spinner04'");
    target.spinner04 = finder.castView(view, R.id.Spinner04, "field 'spinner04'");
    view = finder.findRequiredView(source, R.id.Spinner05, "field 'spinner05'");
    target.spinner05 = finder.castView(view, R.id.Spinner05, "field 'spinner05'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder, for instance one that also clears extra
   * fields in unbindViews.
   */
  protected RegistOneUnbinder<T> createUnbinder(T target) {
    return new RegistOneUnbinder<T>(target);
  }

  protected static class RegistOneUnbinder<T extends FragmentRegistOne> implements Unbinder {
    private T target;

    protected RegistOneUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null at the end of the first unbind, so a second call lands here and
      // throws instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Clears exactly the seven fields that bind assigns; a field added to bind needs a matching
     * line here.
     */
    protected void unbindViews(T target) {
      target.spinner00 = null;
      target.spinner01 = null;
      target.spinner02 = null;
      target.spinner03 = null;
      target.spinner04 = null;
      target.spinner05 = null;
      target.btn_next = null;
    }
  }
}
