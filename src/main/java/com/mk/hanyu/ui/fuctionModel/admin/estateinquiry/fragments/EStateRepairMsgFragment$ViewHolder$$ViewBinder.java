/*
 * Fills the nineteen TextView fields of the fragment's detail ViewHolder from a view source. Each
 * field takes one required lookup and one cast by layout id. It then returns an unbinder that
 * later sets those same nineteen fields to null. The quoted field name passed with each id is the
 * description the finder uses when it reports a missing or wrongly typed view. The unbinder holds
 * the holder only until its single unbind call.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateRepairMsgFragment$ViewHolder$$ViewBinder<T extends EStateRepairMsgFragment.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and returned at the end; bind keeps no other
    // reference to it.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // One local View is reused for every lookup; each castView turns it into the field's TextView
    // before the next findRequiredView overwrites it.
    View view;
    // Lookups run in field order, so if one throws, the fields assigned before it stay set and no
    // unbinder is returned.
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_state, "field 'tvEsRepairClickState'");
    target.tvEsRepairClickState = finder.castView(view, R.id.tv_es_repair_click_state, "field 'tvEsRepairClickState'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_time, "field 'tvEsRepairClickTime'");
    target.tvEsRepairClickTime = finder.castView(view, R.id.tv_es_repair_click_time, "field 'tvEsRepairClickTime'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_num, "field 'tvEsRepairClickNum'");
    target.tvEsRepairClickNum = finder.castView(view, R.id.tv_es_repair_click_num, "field 'tvEsRepairClickNum'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_wman, "field 'tvEsRepairClickWman'");
    target.tvEsRepairClickWman = finder.castView(view, R.id.tv_es_repair_click_wman, "field 'tvEsRepairClickWman'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_address, "field 'tvEsRepairClickAddress'");
    target.tvEsRepairClickAddress = finder.castView(view, R.id.tv_es_repair_click_address, "field 'tvEsRepairClickAddress'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_name, "field 'tvEsRepairClickName'");
    target.tvEsRepairClickName = finder.castView(view, R.id.tv_es_repair_click_name, "field 'tvEsRepairClickName'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_confines, "field 'tvEsRepairClickConfines'");
    target.tvEsRepairClickConfines = finder.castView(view, R.id.tv_es_repair_click_confines, "field 'tvEsRepairClickConfines'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_content, "field 'tvEsRepairClickContent'");
    target.tvEsRepairClickContent = finder.castView(view, R.id.tv_es_repair_click_content, "field 'tvEsRepairClickContent'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_money_type, "field 'tvEsRepairClickMoneyType'");
    target.tvEsRepairClickMoneyType = finder.castView(view, R.id.tv_es_repair_click_money_type, "field 'tvEsRepairClickMoneyType'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_spendTime, "field 'tvEsRepairClickSpendTime'");
    target.tvEsRepairClickSpendTime = finder.castView(view, R.id.tv_es_repair_click_spendTime, "field 'tvEsRepairClickSpendTime'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_time_mine, "field 'tvEsRepairClickTimeMine'");
    target.tvEsRepairClickTimeMine = finder.castView(view, R.id.tv_es_repair_click_time_mine, "field 'tvEsRepairClickTimeMine'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_getman, "field 'tvEsRepairClickGetman'");
    target.tvEsRepairClickGetman = finder.castView(view, R.id.tv_es_repair_click_getman, "field 'tvEsRepairClickGetman'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_wxy, "field 'tvEsRepairClickWxy'");
    target.tvEsRepairClickWxy = finder.castView(view, R.id.tv_es_repair_click_wxy, "field 'tvEsRepairClickWxy'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_remark, "field 'tvEsRepairClickRemark'");
    target.tvEsRepairClickRemark = finder.castView(view, R.id.tv_es_repair_click_remark, "field 'tvEsRepairClickRemark'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_customer_say, "field 'tvEsRepairClickCustomerSay'");
    target.tvEsRepairClickCustomerSay = finder.castView(view, R.id.tv_es_repair_click_customer_say, "field 'tvEsRepairClickCustomerSay'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_pg_time, "field 'tvEsRepairClickPgTime'");
    target.tvEsRepairClickPgTime = finder.castView(view, R.id.tv_es_repair_click_pg_time, "field 'tvEsRepairClickPgTime'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_wg_time, "field 'tvEsRepairClickWgTime'");
    target.tvEsRepairClickWgTime = finder.castView(view, R.id.tv_es_repair_click_wg_time, "field 'tvEsRepairClickWgTime'");
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_hf_time, "field 'tvEsRepairClickHfTime'");
    target.tvEsRepairClickHfTime = finder.castView(view, R.id.tv_es_repair_click_hf_time, "field 'tvEsRepairClickHfTime'");
    // This is the last of the nineteen lookups. A field added to the holder needs its pair of
    // lines here and a matching null in clearFields.
    view = finder.findRequiredView(source, R.id.tv_es_repair_click_myd, "field 'tvEsRepairClickMyd'");
    target.tvEsRepairClickMyd = finder.castView(view, R.id.tv_es_repair_click_myd, "field 'tvEsRepairClickMyd'");
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can supply an unbinder that clears more fields.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  /**
   * Being static, the unbinder holds no reference to the binder, only to the holder it clears.
   */
  protected static class ViewHolderUnbinder<T extends EStateRepairMsgFragment.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first call, so a second call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before the reference is dropped, since clearFields needs the holder to
      // reach them.
      clearFields(target);
      target = null;
    }

    /**
     * This mirrors bind field for field: each of the nineteen views assigned there is set to null
     * here, so the holder stops keeping them.
     */
    protected void clearFields(T target) {
      target.tvEsRepairClickState = null;
      target.tvEsRepairClickTime = null;
      target.tvEsRepairClickNum = null;
      target.tvEsRepairClickWman = null;
      target.tvEsRepairClickAddress = null;
      target.tvEsRepairClickName = null;
      target.tvEsRepairClickConfines = null;
      target.tvEsRepairClickContent = null;
      target.tvEsRepairClickMoneyType = null;
      target.tvEsRepairClickSpendTime = null;
      target.tvEsRepairClickTimeMine = null;
      target.tvEsRepairClickGetman = null;
      target.tvEsRepairClickWxy = null;
      target.tvEsRepairClickRemark = null;
      target.tvEsRepairClickCustomerSay = null;
      target.tvEsRepairClickPgTime = null;
      target.tvEsRepairClickWgTime = null;
      target.tvEsRepairClickHfTime = null;
      target.tvEsRepairClickMyd = null;
    }
  }
}
