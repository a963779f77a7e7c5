/*
 * Assigns the unit and count labels of a WXStatisAdapter row to the holder's fields by resource
 * id, and gives back an unbinder that clears them again. Binding throws if either id is absent
 * from the row or names a view that is not a TextView; unbinding twice throws
 * IllegalStateException.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class WXStatisAdapter$ViewHolder$$ViewBinder<T extends WXStatisAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    WXStatisUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_wx_statis_item_unit, "field 'mTvWxStatisItemUnit'");
    target.mTvWxStatisItemUnit = finder.<TextView>castView(view, R.id.tv_wx_statis_item_unit, "field 'mTvWxStatisItemUnit'");
    view = finder.findRequiredView(source, R.id.tv_wx_statis_item_count, "field 'mTvWxStatisItemCount'");
    target.mTvWxStatisItemCount = finder.<TextView>castView(view, R.id.tv_wx_statis_item_count, "field 'mTvWxStatisItemCount'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears more fields.
   */
  protected WXStatisUnbinder<T> createUnbinder(T target) {
    return new WXStatisUnbinder<T>(target);
  }

  protected static class WXStatisUnbinder<T extends WXStatisAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected WXStatisUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulling the fields lets the holder be kept without keeping the two label views alive.
     */
    protected void clearViews(T target) {
      target.mTvWxStatisItemUnit = null;
      target.mTvWxStatisItemCount = null;
    }
  }
}
