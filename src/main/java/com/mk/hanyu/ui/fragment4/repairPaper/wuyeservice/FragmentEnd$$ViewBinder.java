/*
 * Binds FragmentEnd's list view and progress bar to the views with matching ids in source through
 * ButterKnife's Finder. It returns an Unbinder that sets both fields back to null. bind has to run
 * before the fragment uses either field.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class FragmentEnd$$ViewBinder<T extends FragmentEnd> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and keeps the target whose fields it will later
    // clear.
    EndUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails with the quoted field description if the id is absent from source,
    // and castView converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.listView_end, "field 'listView_end'");
    target.listView_end = finder.castView(view, R.id.listView_end, "field 'listView_end'");
    view = finder.findRequiredView(source, R.id.pb_fg4_wuye4, "field 'pb_fg4_wuye4'");
    target.pb_fg4_wuye4 = finder.castView(view, R.id.pb_fg4_wuye4, "field 'pb_fg4_wuye4'");
    return unbinder;
  }

  protected EndUnbinder<T> createUnbinder(T target) {
    return new EndUnbinder<>(target);
  }

  protected static class EndUnbinder<T extends FragmentEnd> implements Unbinder {
    private T target;

    protected EndUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call the target is null, so a second unbind throws and each Unbinder can
      // be used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.listView_end = null;
      target.pb_fg4_wuye4 = null;
    }
  }
}
