/*
 * Attaches ChangeFangActivity's back TextView and room ListView to its fields by finding each one
 * by id in the source and casting it to the field's type. It returns an unbinder that later sets
 * both fields back to null.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ChangeFangActivity$$ViewBinder<T extends ChangeFangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps a reference to the target, so it can
    // null the same fields that the lookups below fill in.
    ChangeFangActivity$$ViewBinder.ChangeFangUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_baoxiu_changefang_back, "field 'tv_baoxiu_changefang_back'");
    target.tv_baoxiu_changefang_back = finder.castView(view, R.id.tv_baoxiu_changefang_back, "field 'tv_baoxiu_changefang_back'");
    view = finder.findRequiredView(source, R.id.listView_changefang, "field 'listView_changefang'");
    target.listView_changefang = finder.castView(view, R.id.listView_changefang, "field 'listView_changefang'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return its own unbinder subclass that
   * also clears the views it adds.
   */
  protected ChangeFangActivity$$ViewBinder.ChangeFangUnbinder<T> createUnbinder(T target) {
    return new ChangeFangActivity$$ViewBinder.ChangeFangUnbinder<T>(target);
  }

  protected static class ChangeFangUnbinder<T extends ChangeFangActivity> implements Unbinder {
    private T target;

    protected ChangeFangUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once only: the target is dropped after the first call, so a second call
      // reaches this check and throws.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      unbindViews(target);

      target = null;
    }

    /**
     * This clears exactly the two fields that bind assigns, so the activity keeps no references to
     * its views.
     */
    protected void unbindViews(T target) {
      target.tv_baoxiu_changefang_back = null;
      target.listView_changefang = null;
    }
  }
}
