/*
 * Attaches a ChargeStatisMsgAdapter.ViewHolder to its row views through ButterKnife. bind looks up
 * each of the six required views by id in the source, casts it to the field's type and stores it
 * on the holder. It then returns an unbinder that later releases those references. Binding and
 * unbinding pair one to one, because an unbinder refuses a second unbind.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ChargeStatisMsgAdapter$ViewHolder$$ViewBinder<T extends ChargeStatisMsgAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MsgViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup carries the field name, so a missing or wrongly typed view is reported against
    // that field.
    target.mChargeItemBuild = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.charge_item_build, "field 'mChargeItemBuild'"), R.id.charge_item_build, "field 'mChargeItemBuild'");
    target.mChargeItemSr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.charge_item_sr, "field 'mChargeItemSr'"), R.id.charge_item_sr, "field 'mChargeItemSr'");
    target.mChargeItemZc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.charge_item_zc, "field 'mChargeItemZc'"), R.id.charge_item_zc, "field 'mChargeItemZc'");
    target.mChargeItemHj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.charge_item_hj, "field 'mChargeItemHj'"), R.id.charge_item_hj, "field 'mChargeItemHj'");
    target.mChargePie = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.charge_pie, "field 'mChargePie'"), R.id.charge_pie, "field 'mChargePie'");
    target.mTvChargeRate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_rate, "field 'mTvChargeRate'"), R.id.tv_charge_rate, "field 'mTvChargeRate'");
    return unbinder;
  }

  protected MsgViewHolderUnbinder<T> createUnbinder(T target) {
    return new MsgViewHolderUnbinder<T>(target);
  }

  protected static class MsgViewHolderUnbinder<T extends ChargeStatisMsgAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected MsgViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind is what turns a second call into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears every field that bind set, so the holder keeps no views after unbinding.
     */
    protected void unbindViews(T target) {
      target.mChargeItemBuild = null;
      target.mChargeItemSr = null;
      target.mChargeItemZc = null;
      target.mChargeItemHj = null;
      target.mChargePie = null;
      target.mTvChargeRate = null;
    }
  }
}
