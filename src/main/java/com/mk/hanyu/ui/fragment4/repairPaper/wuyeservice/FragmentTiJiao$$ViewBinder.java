/*
 * Binds FragmentTiJiao's list view and progress bar to the views with those ids in source through
 * ButterKnife's Finder. It returns an Unbinder that sets both fields back to null. bind must come
 * before any use of the two fields.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class FragmentTiJiao$$ViewBinder<T extends FragmentTiJiao> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups and holds the target that it will clear later.
    TiJiaoUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // converts the found view to the declared field type.
    view = finder.findRequiredView(source, R.id.listView_tijiao, "field 'listView_tijiao'");
    target.listView_tijiao = finder.castView(view, R.id.listView_tijiao, "field 'listView_tijiao'");
    view = finder.findRequiredView(source, R.id.pb_fg4_wuye2, "field 'pb_fg4_wuye2'");
    target.pb_fg4_wuye2 = finder.castView(view, R.id.pb_fg4_wuye2, "field 'pb_fg4_wuye2'");
    return unbinder;
  }

  protected TiJiaoUnbinder<T> createUnbinder(T target) {
    return new TiJiaoUnbinder<>(target);
  }

  protected static class TiJiaoUnbinder<T extends FragmentTiJiao> implements Unbinder {
    private T target;

    protected TiJiaoUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so any later call throws and each Unbinder works once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.listView_tijiao = null;
      target.pb_fg4_wuye2 = null;
    }
  }
}
