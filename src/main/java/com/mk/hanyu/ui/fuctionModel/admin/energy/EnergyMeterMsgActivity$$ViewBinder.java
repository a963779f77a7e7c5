/*
 * Connects the activity's fourteen view fields to views in the layout and later clears them. bind
 * looks up each id in the source through the Finder, casts the view to the field's type and stores
 * it on the target. It then returns an ActivityUnbinder that holds that target. Calling unbind on
 * the returned object sets the same fields back to null, so bind and clearViews must always cover
 * the same fields.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EnergyMeterMsgActivity$$ViewBinder<T extends EnergyMeterMsgActivity> implements ViewBinder<T> {
  /**
   * Each string label names the field it fills, for the Finder's messages. findRequiredView fails
   * when an id is absent from the source, so the layout must hold all fourteen ids before this
   * runs.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and returned only after every field is assigned.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The single local view is reused for each lookup: it is assigned, cast into its field, then
    // overwritten by the next id.
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_back, "field 'tv_energy_meter_msg_back'");
    target.tv_energy_meter_msg_back = finder.castView(view, R.id.tv_energy_meter_msg_back, "field 'tv_energy_meter_msg_back'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_room, "field 'tv_energy_meter_msg_room'");
    target.tv_energy_meter_msg_room = finder.castView(view, R.id.tv_energy_meter_msg_room, "field 'tv_energy_meter_msg_room'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_custom, "field 'tv_energy_meter_msg_custom'");
    target.tv_energy_meter_msg_custom = finder.castView(view, R.id.tv_energy_meter_msg_custom, "field 'tv_energy_meter_msg_custom'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_type, "field 'tv_energy_meter_msg_type'");
    target.tv_energy_meter_msg_type = finder.castView(view, R.id.tv_energy_meter_msg_type, "field 'tv_energy_meter_msg_type'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_unit_price, "field 'tv_energy_meter_msg_unit_price'");
    target.tv_energy_meter_msg_unit_price = finder.castView(view, R.id.tv_energy_meter_msg_unit_price, "field 'tv_energy_meter_msg_unit_price'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_last_time, "field 'tv_energy_meter_msg_last_time'");
    target.tv_energy_meter_msg_last_time = finder.castView(view, R.id.tv_energy_meter_msg_last_time, "field 'tv_energy_meter_msg_last_time'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_last_meter_num, "field 'tv_energy_meter_msg_last_meter_num'");
    target.tv_energy_meter_msg_last_meter_num = finder.castView(view, R.id.tv_energy_meter_msg_last_meter_num, "field 'tv_energy_meter_msg_last_meter_num'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_last_cost, "field 'tv_energy_meter_msg_last_cost'");
    target.tv_energy_meter_msg_last_cost = finder.castView(view, R.id.tv_energy_meter_msg_last_cost, "field 'tv_energy_meter_msg_last_cost'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_now_time, "field 'tv_energy_meter_msg_now_time'");
    target.tv_energy_meter_msg_now_time = finder.castView(view, R.id.tv_energy_meter_msg_now_time, "field 'tv_energy_meter_msg_now_time'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_now_meter_num, "field 'tv_energy_meter_msg_now_meter_num'");
    target.tv_energy_meter_msg_now_meter_num = finder.castView(view, R.id.tv_energy_meter_msg_now_meter_num, "field 'tv_energy_meter_msg_now_meter_num'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_now_cost, "field 'tv_energy_meter_msg_now_cost'");
    target.tv_energy_meter_msg_now_cost = finder.castView(view, R.id.tv_energy_meter_msg_now_cost, "field 'tv_energy_meter_msg_now_cost'");
    view = finder.findRequiredView(source, R.id.tv_energy_meter_msg_money, "field 'tv_energy_meter_msg_money'");
    target.tv_energy_meter_msg_money = finder.castView(view, R.id.tv_energy_meter_msg_money, "field 'tv_energy_meter_msg_money'");
    view = finder.findRequiredView(source, R.id.bt_energy_meter_msg_submit, "field 'bt_energy_meter_msg_submit'");
    target.bt_energy_meter_msg_submit = finder.castView(view, R.id.bt_energy_meter_msg_submit, "field 'bt_energy_meter_msg_submit'");
    view = finder.findRequiredView(source, R.id.pb_energy_meter_msg, "field 'pb_energy_meter_msg'");
    target.pb_energy_meter_msg = finder.castView(view, R.id.pb_energy_meter_msg, "field 'pb_energy_meter_msg'");
    return unbinder;
  }

  /**
   * Kept as a protected factory so a subclass binder can override it and return its own
   * ActivityUnbinder subclass holding the same target.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind runs. A null target marks the bindings as already
   * cleared.
   */
  protected static class ActivityUnbinder<T extends EnergyMeterMsgActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds target null and throws instead of clearing twice. clearViews runs before
     * target is dropped because it needs the activity reference.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, in the same order. A field added to bind must
     * be added here too, or it keeps its view after unbind.
     */
    protected void clearViews(T target) {
      target.tv_energy_meter_msg_back = null;
      target.tv_energy_meter_msg_room = null;
      target.tv_energy_meter_msg_custom = null;
      target.tv_energy_meter_msg_type = null;
      target.tv_energy_meter_msg_unit_price = null;
      target.tv_energy_meter_msg_last_time = null;
      target.tv_energy_meter_msg_last_meter_num = null;
      target.tv_energy_meter_msg_last_cost = null;
      target.tv_energy_meter_msg_now_time = null;
      target.tv_energy_meter_msg_now_meter_num = null;
      target.tv_energy_meter_msg_now_cost = null;
      target.tv_energy_meter_msg_money = null;
      target.bt_energy_meter_msg_submit = null;
      target.pb_energy_meter_msg = null;
    }
  }
}
