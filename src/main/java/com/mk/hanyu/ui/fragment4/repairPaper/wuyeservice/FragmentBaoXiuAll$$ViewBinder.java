/*
 * Attaches FragmentBaoXiuAll's drop-down list and progress bar to its fields by id and casts each
 * one to its type. It returns an unbinder that sets both fields to null once.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class FragmentBaoXiuAll$$ViewBinder<T extends FragmentBaoXiuAll> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds the fragment that the lookups below fill, so unbind clears the same
    // object.
    FragmentBaoXiuAll$$ViewBinder.FragmentBaoXiuUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listView_all, "field 'listView_all'");
    target.listView_all = finder.castView(view, R.id.listView_all, "field 'listView_all'");
    view = finder.findRequiredView(source, R.id.pb_fg4_wuye, "field 'pb_fg4_wuye'");
    target.pb_fg4_wuye = finder.castView(view, R.id.pb_fg4_wuye, "field 'pb_fg4_wuye'");
    return unbinder;
  }

  /**
   * Subclass binders can override this to supply an unbinder that clears extra fields.
   */
  protected FragmentBaoXiuAll$$ViewBinder.FragmentBaoXiuUnbinder<T> createUnbinder(T target) {
    return new FragmentBaoXiuAll$$ViewBinder.FragmentBaoXiuUnbinder<T>(target);
  }

  /**
   * This unbinder keeps the fragment only until unbind runs, and then drops it so the fragment can
   * be released.
   */
  protected static class FragmentBaoXiuUnbinder<T extends FragmentBaoXiuAll> implements Unbinder {
    private T target;

    protected FragmentBaoXiuUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind finds target already null and throws instead of failing silently.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      unbindViews(target);

      target = null;
    }

    /**
     * These are the same two fields that bind assigns, set to null so no view references outlive
     * the layout.
     */
    protected void unbindViews(T target) {
      target.listView_all = null;
      target.pb_fg4_wuye = null;
    }
  }
}
