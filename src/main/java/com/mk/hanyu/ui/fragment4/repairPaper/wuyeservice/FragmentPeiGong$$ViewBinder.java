/*
 * Binds FragmentPeiGong's list view and progress bar to the views with those ids in source through
 * ButterKnife's Finder. It returns an Unbinder that sets both fields back to null. The fragment
 * can use the fields only after bind has run.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class FragmentPeiGong$$ViewBinder<T extends FragmentPeiGong> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first and keeps a reference to the target it will clear.
    PeiGongUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails with the quoted description if the id is missing, and castView
    // converts the view to the declared field type.
    view = finder.findRequiredView(source, R.id.listView_peigong, "field 'listView_peigong'");
    target.listView_peigong = finder.castView(view, R.id.listView_peigong, "field 'listView_peigong'");
    view = finder.findRequiredView(source, R.id.pb_fg4_wuye3, "field 'pb_fg4_wuye3'");
    target.pb_fg4_wuye3 = finder.castView(view, R.id.pb_fg4_wuye3, "field 'pb_fg4_wuye3'");
    return unbinder;
  }

  protected PeiGongUnbinder<T> createUnbinder(T target) {
    return new PeiGongUnbinder<>(target);
  }

  protected static class PeiGongUnbinder<T extends FragmentPeiGong> implements Unbinder {
    private T target;

    protected PeiGongUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a repeated call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.listView_peigong = null;
      target.pb_fg4_wuye3 = null;
    }
  }
}
