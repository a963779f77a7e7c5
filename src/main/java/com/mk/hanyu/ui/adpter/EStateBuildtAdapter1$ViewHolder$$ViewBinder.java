/*
 * Ties the three TextView fields and the CardView field of EStateBuildtAdapter1.ViewHolder to one
 * row's views and clears them on request. bind finds each view by its resource id, casts it to the
 * field's type, stores it on the holder and returns an unbinder that keeps the holder. The ids
 * must match the @BindView annotations in EStateBuildtAdapter1.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateBuildtAdapter1$ViewHolder$$ViewBinder<T extends EStateBuildtAdapter1.ViewHolder>
  implements ViewBinder<T> {
  /**
   * The unbinder exists before any field is set. Every lookup is required, so a missing id in
   * estate_build_item_layout makes binding fail at once rather than in getView later.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    EStateBuildViewUnbinder<T> unbinder = createUnbinder(target);
    target.tvEstateBuildItemsName = finder.castView(finder.findRequiredView(source, R.id.tv_estate_build_items_name, "field 'tvEstateBuildItemsName'"), R.id.tv_estate_build_items_name, "field 'tvEstateBuildItemsName'");
    target.tvEstateBuildItemsSize = finder.castView(finder.findRequiredView(source, R.id.tv_estate_build_items_size, "field 'tvEstateBuildItemsSize'"), R.id.tv_estate_build_items_size, "field 'tvEstateBuildItemsSize'");
    target.tvEstateBuildItemsNums = finder.castView(finder.findRequiredView(source, R.id.tv_estate_build_items_nums, "field 'tvEstateBuildItemsNums'"), R.id.tv_estate_build_items_nums, "field 'tvEstateBuildItemsNums'");
    target.cardEstateBuild = finder.castView(finder.findRequiredView(source, R.id.card_estate_build, "field 'cardEstateBuild'"), R.id.card_estate_build, "field 'cardEstateBuild'");
    return unbinder;
  }

  protected EStateBuildViewUnbinder<T> createUnbinder(T target) {
    return new EStateBuildViewUnbinder<>(target);
  }

  protected static class EStateBuildViewUnbinder<T extends EStateBuildtAdapter1.ViewHolder> implements Unbinder {
    private T target;

    protected EStateBuildViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing happens once; afterwards target is null and another unbind throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.tvEstateBuildItemsName = null;
      target.tvEstateBuildItemsSize = null;
      target.tvEstateBuildItemsNums = null;
      target.cardEstateBuild = null;
    }
  }
}
