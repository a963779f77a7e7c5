/*
 * Wires the single drop-down text view of a ListDropDownAdapter.ViewHolder and releases it again.
 * bind finds the view by resource id in the source, stores it in the holder, and returns an
 * unbinder. unbind nulls that field and forgets the holder, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ListDropDownAdapter$ViewHolder$$ViewBinder<T extends ListDropDownAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ListDropDownUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rent_default_drop_text, "field 'rentDefaultDropText'");
    target.rentDefaultDropText = finder.castView(view, R.id.rent_default_drop_text, "field 'rentDefaultDropText'");
    return unbinder;
  }

  protected ListDropDownUnbinder<T> createUnbinder(T target) {
    return new ListDropDownUnbinder<T>(target);
  }

  protected static class ListDropDownUnbinder<T extends ListDropDownAdapter.ViewHolder> implements Unbinder {
    /**
     * Null once unbind has run; this is the marker the repeat check tests.
     */
    private T target;

    protected ListDropDownUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      this.target = null;
    }

    protected void clearViews(T target) {
      target.rentDefaultDropText = null;
    }
  }
}
