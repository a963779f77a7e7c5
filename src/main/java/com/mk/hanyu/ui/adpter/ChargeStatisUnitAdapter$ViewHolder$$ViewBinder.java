/*
 * Attaches a ChargeStatisUnitAdapter.ViewHolder to its row views through ButterKnife. bind
 * resolves each of the eleven required views by id within the source, casts each to its field type
 * and assigns it to the holder. It then returns the unbinder made by createUnbinder. The unbinder
 * holds the holder until unbind, which nulls every view field and forgets the holder, so each
 * binding is released exactly once.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ChargeStatisUnitAdapter$ViewHolder$$ViewBinder<T extends ChargeStatisUnitAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, and this same object tracks the holder for its
    // whole binding.
    UnitViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is absent from the row, and castView fails if the found
    // view is not of the cast type; the field-name string labels either failure.
    target.mTvChargeUnitItemFno = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_unit_item_fno, "field 'mTvChargeUnitItemFno'"), R.id.tv_charge_unit_item_fno, "field 'mTvChargeUnitItemFno'");
    target.mTvChargeUnitItemMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_unit_item_money, "field 'mTvChargeUnitItemMoney'"), R.id.tv_charge_unit_item_money, "field 'mTvChargeUnitItemMoney'");
    target.mTvChargeUnitItemManner = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_unit_item_manner, "field 'mTvChargeUnitItemManner'"), R.id.tv_charge_unit_item_manner, "field 'mTvChargeUnitItemManner'");
    target.mTvChargeUnitItemIncoice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_unit_item_incoice, "field 'mTvChargeUnitItemIncoice'"), R.id.tv_charge_unit_item_incoice, "field 'mTvChargeUnitItemIncoice'");
    target.mTvChargeUnitItemFdate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_unit_item_fdate, "field 'mTvChargeUnitItemFdate'"), R.id.tv_charge_unit_item_fdate, "field 'mTvChargeUnitItemFdate'");
    target.mTvChargeUnitItemEdate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_unit_item_edate, "field 'mTvChargeUnitItemEdate'"), R.id.tv_charge_unit_item_edate, "field 'mTvChargeUnitItemEdate'");
    target.mTvChargeUnitItemJdate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_unit_item_jdate, "field 'mTvChargeUnitItemJdate'"), R.id.tv_charge_unit_item_jdate, "field 'mTvChargeUnitItemJdate'");
    target.mTvChargeUnitItemSname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_unit_item_sname, "field 'mTvChargeUnitItemSname'"), R.id.tv_charge_unit_item_sname, "field 'mTvChargeUnitItemSname'");
    target.mTvChargeUnitItemDef2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_unit_item_def2, "field 'mTvChargeUnitItemDef2'"), R.id.tv_charge_unit_item_def2, "field 'mTvChargeUnitItemDef2'");
    target.mTvChargeUnitItemAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_unit_item_address, "field 'mTvChargeUnitItemAddress'"), R.id.tv_charge_unit_item_address, "field 'mTvChargeUnitItemAddress'");
    // The row container is bound like the text fields; the adapter stores the row position tag on
    // it.
    target.mChargeItemUnitMsgLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.charge_item_unit_msg_layout, "field 'mChargeItemUnitMsgLayout'"), R.id.charge_item_unit_msg_layout, "field 'mChargeItemUnitMsgLayout'");
    return unbinder;
  }

  /**
   * Protected and overridable, so a subclassed binder can return its own unbinder.
   */
  protected UnitViewHolderUnbinder<T> createUnbinder(T target) {
    return new UnitViewHolderUnbinder<T>(target);
  }

  protected static class UnitViewHolderUnbinder<T extends ChargeStatisUnitAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected UnitViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a repeat call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference means this unbinder no longer keeps the holder reachable.
      target = null;
    }

    /**
     * Must null the same eleven fields that bind assigned, and must change in step with bind when
     * a field is added.
     */
    protected void unbindViews(T target) {
      target.mTvChargeUnitItemFno = null;
      target.mTvChargeUnitItemMoney = null;
      target.mTvChargeUnitItemManner = null;
      target.mTvChargeUnitItemIncoice = null;
      target.mTvChargeUnitItemFdate = null;
      target.mTvChargeUnitItemEdate = null;
      target.mTvChargeUnitItemJdate = null;
      target.mTvChargeUnitItemSname = null;
      target.mTvChargeUnitItemDef2 = null;
      target.mTvChargeUnitItemAddress = null;
      target.mChargeItemUnitMsgLayout = null;
    }
  }
}
