/*
 * Wires the text and checkbox views of a MutilListDropDownAdapter.ViewHolder and releases them.
 * bind finds each view by resource id in the source and stores it in the holder's field, then
 * returns an unbinder that keeps the holder. unbind nulls both fields and forgets the holder, and
 * a second unbind throws IllegalStateException.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class MutilListDropDownAdapter$ViewHolder$$ViewBinder<T extends MutilListDropDownAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MutilListDropDownUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView call fails rather than returning null when the id is absent from the
    // inflated row, and the description string names the field in that error.
    view = finder.findRequiredView(source, R.id.rent_mutil_drop_text, "field 'mRentMutilDropText'");
    target.mRentMutilDropText = finder.castView(view, R.id.rent_mutil_drop_text, "field 'mRentMutilDropText'");
    view = finder.findRequiredView(source, R.id.rent_mutil_drop_checkbox, "field 'mRentMutilDropCheckbox'");
    target.mRentMutilDropCheckbox = finder.castView(view, R.id.rent_mutil_drop_checkbox, "field 'mRentMutilDropCheckbox'");
    return unbinder;
  }

  protected MutilListDropDownUnbinder<T> createUnbinder(T target) {
    return new MutilListDropDownUnbinder<T>(target);
  }

  protected static class MutilListDropDownUnbinder<T extends MutilListDropDownAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected MutilListDropDownUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      this.target = null;
    }

    protected void clearViews(T target) {
      target.mRentMutilDropText = null;
      target.mRentMutilDropCheckbox = null;
    }
  }
}
