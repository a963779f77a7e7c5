/*
 * Binds the six views of the search screen into the activity's fields and returns an unbinder that
 * clears them again. bind looks up each id in the given source through the Finder, casts it to the
 * field's type and assigns it. ActivityUnbinder.unbind nulls the same six fields and can run only
 * once, because it drops the held target afterwards.
 */
package com.mk.hanyu.ui.fuctionModel.user.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class SouSuoActivity$$ViewBinder<T extends SouSuoActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair fails with the quoted field description if the id is
   * missing or the view has another type, so a layout change must keep these ids and types in step
   * with the fields.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_sousuo_back, "field 'tv_sousuo_back'");
    target.tv_sousuo_back = (TextView) finder.castView(view, R.id.tv_sousuo_back, "field 'tv_sousuo_back'");
    view = finder.findRequiredView(source, R.id.et_sousuo_content, "field 'et_sousuo_content'");
    target.et_sousuo_content = (EditText) finder.castView(view, R.id.et_sousuo_content, "field 'et_sousuo_content'");
    view = finder.findRequiredView(source, R.id.bt_sousuo, "field 'bt_sousuo'");
    target.bt_sousuo = (ImageView) finder.castView(view, R.id.bt_sousuo, "field 'bt_sousuo'");
    view = finder.findRequiredView(source, R.id.rg_sousuo, "field 'rg_sousuo'");
    target.rg_sousuo = (RadioGroup) finder.castView(view, R.id.rg_sousuo, "field 'rg_sousuo'");
    view = finder.findRequiredView(source, R.id.listView_sousuo, "field 'listView_sousuo'");
    target.listView_sousuo = (DropDownListView) finder.castView(view, R.id.listView_sousuo, "field 'listView_sousuo'");
    view = finder.findRequiredView(source, R.id.pb_sousuo, "field 'pb_sousuo'");
    target.pb_sousuo = (ProgressBar) finder.castView(view, R.id.pb_sousuo, "field 'pb_sousuo'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that also clears its own fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends SouSuoActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * The first call clears the views and forgets the target; a second call finds target null and
     * throws, so callers must unbind once per bind.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Must null exactly the fields assigned in bind; a field bound there but left out here would
     * stay referenced after unbind.
     */
    protected void unbindViews(T target) {
      target.tv_sousuo_back = null;
      target.et_sousuo_content = null;
      target.bt_sousuo = null;
      target.rg_sousuo = null;
      target.listView_sousuo = null;
      target.pb_sousuo = null;
    }
  }
}
