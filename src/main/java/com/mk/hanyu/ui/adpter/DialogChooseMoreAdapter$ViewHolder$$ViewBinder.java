/*
 * Links the checkbox, label and row layout fields of DialogChooseMoreAdapter.ViewHolder to one
 * row's views and clears them later. bind finds each view by id, casts it to the field's type,
 * stores it on the holder and returns an unbinder for that holder.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class DialogChooseMoreAdapter$ViewHolder$$ViewBinder<T extends DialogChooseMoreAdapter.ViewHolder>
  implements ViewBinder<T> {
  /**
   * All three lookups are required; if dialog_choose_more_item_layout lacks one of these ids,
   * binding fails instead of leaving a null field for the click listeners to hit.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    DialogChooseMoreViewUnbinder<T> unbinder = createUnbinder(target);
    target.mCbChooseMoreItem = finder.castView(finder.findRequiredView(source, R.id.cb_choose_more_item, "field 'mCbChooseMoreItem'"), R.id.cb_choose_more_item, "field 'mCbChooseMoreItem'");
    target.mTvChooseMoreItem = finder.castView(finder.findRequiredView(source, R.id.tv_choose_more_item, "field 'mTvChooseMoreItem'"), R.id.tv_choose_more_item, "field 'mTvChooseMoreItem'");
    target.mChooseMoreItemLayout = finder.castView(finder.findRequiredView(source, R.id.choose_more_item_layout, "field 'mChooseMoreItemLayout'"), R.id.choose_more_item_layout, "field 'mChooseMoreItemLayout'");
    return unbinder;
  }

  protected DialogChooseMoreViewUnbinder<T> createUnbinder(T target) {
    return new DialogChooseMoreViewUnbinder<>(target);
  }

  protected static class DialogChooseMoreViewUnbinder<T extends DialogChooseMoreAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected DialogChooseMoreViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works only once: after clearFields runs, target is null and a repeat call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mCbChooseMoreItem = null;
      target.mTvChooseMoreItem = null;
      target.mChooseMoreItemLayout = null;
    }
  }
}
