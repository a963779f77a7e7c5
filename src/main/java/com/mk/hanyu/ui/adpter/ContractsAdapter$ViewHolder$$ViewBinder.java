/*
 * Wires the eight TextView fields of ContractsAdapter.ViewHolder to the views of one row and later
 * clears them again. bind looks each view up by its resource id in the source, casts it to the
 * field's type and stores it on the holder, then returns an unbinder that keeps the same holder.
 * The ids and field names here must match the @BindView annotations in ContractsAdapter, so a
 * field added there also needs a line in both bind and clearFields.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ContractsAdapter$ViewHolder$$ViewBinder<T extends ContractsAdapter.ViewHolder>
  implements ViewBinder<T> {
  /**
   * The unbinder is made before any lookup, so it refers to the holder whatever order the fields
   * are filled in. Each lookup is a required one, so a row layout lacking any of these ids makes
   * binding fail rather than leave that field null.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ContractsViewUnbinder<T> unbinder = createUnbinder(target);
    target.tvContractsItemNum = finder.castView(finder.findRequiredView(source, R.id.tv_contracts_item_num, "field 'tvContractsItemNum'"), R.id.tv_contracts_item_num, "field 'tvContractsItemNum'");
    target.tvContractsItemName = finder.castView(finder.findRequiredView(source, R.id.tv_contracts_item_name, "field 'tvContractsItemName'"), R.id.tv_contracts_item_name, "field 'tvContractsItemName'");
    target.tvContractsItemSize = finder.castView(finder.findRequiredView(source, R.id.tv_contracts_item_size, "field 'tvContractsItemSize'"), R.id.tv_contracts_item_size, "field 'tvContractsItemSize'");
    target.tvContractsItemTotalMoney = finder.castView(finder.findRequiredView(source, R.id.tv_contracts_item_total_money, "field 'tvContractsItemTotalMoney'"), R.id.tv_contracts_item_total_money, "field 'tvContractsItemTotalMoney'");
    target.tvContractsItemMoneyMonth = finder.castView(finder.findRequiredView(source, R.id.tv_contracts_item_money_month, "field 'tvContractsItemMoneyMonth'"), R.id.tv_contracts_item_money_month, "field 'tvContractsItemMoneyMonth'");
    target.tvContractsItemMoneyDay = finder.castView(finder.findRequiredView(source, R.id.tv_contracts_item_money_day, "field 'tvContractsItemMoneyDay'"), R.id.tv_contracts_item_money_day, "field 'tvContractsItemMoneyDay'");
    target.tvContractsItemStartime = finder.castView(finder.findRequiredView(source, R.id.tv_contracts_item_startime, "field 'tvContractsItemStartime'"), R.id.tv_contracts_item_startime, "field 'tvContractsItemStartime'");
    target.tvContractsItemEndtime = finder.castView(finder.findRequiredView(source, R.id.tv_contracts_item_endtime, "field 'tvContractsItemEndtime'"), R.id.tv_contracts_item_endtime, "field 'tvContractsItemEndtime'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own unbinder, for example one whose
   * clearFields also nulls extra fields.
   */
  protected ContractsViewUnbinder<T> createUnbinder(T target) {
    return new ContractsViewUnbinder<>(target);
  }

  protected static class ContractsViewUnbinder<T extends ContractsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ContractsViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the holder's fields only once; a second call finds target already null and throws
     * IllegalStateException rather than doing nothing.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.tvContractsItemNum = null;
      target.tvContractsItemName = null;
      target.tvContractsItemSize = null;
      target.tvContractsItemTotalMoney = null;
      target.tvContractsItemMoneyMonth = null;
      target.tvContractsItemMoneyDay = null;
      target.tvContractsItemStartime = null;
      target.tvContractsItemEndtime = null;
    }
  }
}
