/*
 * Copies the eight views of AddFangActivity's layout into its fields, then returns an unbinder
 * that sets them back to null. bind looks up each id in source, casts the view to the field's type
 * and assigns it. createUnbinder is an overridable hook that supplies the unbinder. The unbinder
 * keeps the target until unbind, which may run only once.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class AddFangActivity$$ViewBinder<T extends AddFangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any view is looked up, and it holds the same target that the
    // assignments below fill.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // Each required lookup makes the whole bind fail if the id is missing from source or the view
    // has the wrong type. The quoted field name is the label used in that error.
    target.tv_fangchan_back = finder.castView(finder.findRequiredView(source, R.id.tv_fangchan_back, "field 'tv_fangchan_back'"), R.id.tv_fangchan_back, "field 'tv_fangchan_back'");
    target.spinner10 = finder.castView(finder.findRequiredView(source, R.id.Spinner10, "field 'spinner10'"), R.id.Spinner10, "field 'spinner10'");
    target.spinner11 = finder.castView(finder.findRequiredView(source, R.id.Spinner11, "field 'spinner11'"), R.id.Spinner11, "field 'spinner11'");
    target.spinner12 = finder.castView(finder.findRequiredView(source, R.id.Spinner12, "field 'spinner12'"), R.id.Spinner12, "field 'spinner12'");
    target.spinner13 = finder.castView(finder.findRequiredView(source, R.id.Spinner13, "field 'spinner13'"), R.id.Spinner13, "field 'spinner13'");
    target.spinner14 = finder.castView(finder.findRequiredView(source, R.id.Spinner14, "field 'spinner14'"), R.id.Spinner14, "field 'spinner14'");
    target.spinner15 = finder.castView(finder.findRequiredView(source, R.id.Spinner15, "field 'spinner15'"), R.id.Spinner15, "field 'spinner15'");
    target.btn_fg4_addfang_tijiao = finder.castView(finder.findRequiredView(source, R.id.btn_fg4_addfang_tijiao, "field 'btn_fg4_addfang_tijiao'"), R.id.btn_fg4_addfang_tijiao, "field 'btn_fg4_addfang_tijiao'");
    return unbinder;
  }

  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends AddFangActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Resets the same eight fields that bind assigned, so the activity stops holding its views.
     */
    protected void clearViews(T target) {
      target.tv_fangchan_back = null;
      target.spinner10 = null;
      target.spinner11 = null;
      target.spinner12 = null;
      target.spinner13 = null;
      target.spinner14 = null;
      target.spinner15 = null;
      target.btn_fg4_addfang_tijiao = null;
    }
  }
}
