/*
 * Connects a FinishPatorDevice to its inflated layout: bind looks up the list view and progress
 * bar by id, casts each into the fragment's matching field and returns an unbinder that clears
 * both fields later. Both views are required, so bind must run before the fragment touches either
 * field.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class FinishPatorDevice$$ViewBinder<T extends FinishPatorDevice> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the target until unbind.
    FinishDeviceUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listView_patrol, "field 'listView_patrol'");
    target.listView_patrol = finder.castView(view, R.id.listView_patrol, "field 'listView_patrol'");
    view = finder.findRequiredView(source, R.id.pb_patrol, "field 'pb_patrol'");
    target.pb_patrol = finder.castView(view, R.id.pb_patrol, "field 'pb_patrol'");
    return unbinder;
  }

  protected FinishDeviceUnbinder<T> createUnbinder(T target) {
    return new FinishDeviceUnbinder<>(target);
  }

  protected static class FinishDeviceUnbinder<T extends FinishPatorDevice> implements Unbinder {
    private T target;

    protected FinishDeviceUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind works once: it nulls the two view fields and then the target, so a second call finds
     * null and throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.listView_patrol = null;
      target.pb_patrol = null;
    }
  }
}
