/*
 * Binds the fragment's twenty-three TextView fields to views in its layout, and later clears them.
 * bind looks up each view by id in the given source, casts it and stores it on the target. It then
 * returns a FragmentUnbinder, made by createUnbinder, that holds the same target. Calling unbind
 * on that object nulls all the fields and drops its reference, so bind must come before unbind,
 * and unbind may run only once per bind.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateCarMsgFragment$$ViewBinder<T extends EStateCarMsgFragment> implements ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id or a view that is not a TextView fails with an
   * exception naming the field. A layout that loses any of these ids therefore breaks binding
   * before any field is used. The unbinder is created first and is returned only after every
   * assignment succeeds.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // Each line passes the same id and description twice, once to find the view in source and once
    // to cast it, so both possible error messages name the same field.
    target.tvEsCarNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_num, "field 'tvEsCarNum'"), R.id.tv_es_car_num, "field 'tvEsCarNum'");
    target.tvEsCarCarid = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_carid, "field 'tvEsCarCarid'"), R.id.tv_es_car_carid, "field 'tvEsCarCarid'");
    target.tvEsCarCustomerAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_customer_address, "field 'tvEsCarCustomerAddress'"), R.id.tv_es_car_customer_address, "field 'tvEsCarCustomerAddress'");
    target.tvEsCarName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_name, "field 'tvEsCarName'"), R.id.tv_es_car_name, "field 'tvEsCarName'");
    target.tvEsCarPhone1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_phone1, "field 'tvEsCarPhone1'"), R.id.tv_es_car_phone1, "field 'tvEsCarPhone1'");
    target.tvEsCarPhone2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_phone2, "field 'tvEsCarPhone2'"), R.id.tv_es_car_phone2, "field 'tvEsCarPhone2'");
    target.tvEsCarID = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_ID, "field 'tvEsCarID'"), R.id.tv_es_car_ID, "field 'tvEsCarID'");
    target.tvEsCarBxNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_bx_num, "field 'tvEsCarBxNum'"), R.id.tv_es_car_bx_num, "field 'tvEsCarBxNum'");
    target.tvEsCarColor = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_color, "field 'tvEsCarColor'"), R.id.tv_es_car_color, "field 'tvEsCarColor'");
    target.tvEsCarNumbers = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_numbers, "field 'tvEsCarNumbers'"), R.id.tv_es_car_numbers, "field 'tvEsCarNumbers'");
    target.tvEsCarJszh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_jszh, "field 'tvEsCarJszh'"), R.id.tv_es_car_jszh, "field 'tvEsCarJszh'");
    target.tvEsCarXszh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_xszh, "field 'tvEsCarXszh'"), R.id.tv_es_car_xszh, "field 'tvEsCarXszh'");
    target.tvEsCarType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_type, "field 'tvEsCarType'"), R.id.tv_es_car_type, "field 'tvEsCarType'");
    target.tvEsCarSylb = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_sylb, "field 'tvEsCarSylb'"), R.id.tv_es_car_sylb, "field 'tvEsCarSylb'");
    target.tvEsCarZjfl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_zjfl, "field 'tvEsCarZjfl'"), R.id.tv_es_car_zjfl, "field 'tvEsCarZjfl'");
    target.tvEsCarZjdj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_zjdj, "field 'tvEsCarZjdj'"), R.id.tv_es_car_zjdj, "field 'tvEsCarZjdj'");
    target.tvEsCarQsrq = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_qsrq, "field 'tvEsCarQsrq'"), R.id.tv_es_car_qsrq, "field 'tvEsCarQsrq'");
    target.tvEsCarJzrq = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_jzrq, "field 'tvEsCarJzrq'"), R.id.tv_es_car_jzrq, "field 'tvEsCarJzrq'");
    target.tvEsCarJl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_jl, "field 'tvEsCarJl'"), R.id.tv_es_car_jl, "field 'tvEsCarJl'");
    target.tvEsCarYj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_yj, "field 'tvEsCarYj'"), R.id.tv_es_car_yj, "field 'tvEsCarYj'");
    target.tvEsCarGmrq = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_gmrq, "field 'tvEsCarGmrq'"), R.id.tv_es_car_gmrq, "field 'tvEsCarGmrq'");
    target.tvEsCarJfrq = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_jfrq, "field 'tvEsCarJfrq'"), R.id.tv_es_car_jfrq, "field 'tvEsCarJfrq'");
    target.tvEsCarBz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_car_bz, "field 'tvEsCarBz'"), R.id.tv_es_car_bz, "field 'tvEsCarBz'");
    return unbinder;
  }

  /**
   * Protected hook so that a subclass binder can return its own FragmentUnbinder that clears extra
   * fields. bind calls it once per binding, before any field is assigned.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment until unbind runs; a null target means the bindings were already
   * cleared.
   */
  protected static class FragmentUnbinder<T extends EStateCarMsgFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the once-only check and the release of target cannot be bypassed. The first call
     * clears the fields and sets target to null, and a second call finds null and throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the fragment keeps no references to views
     * after unbind. A field added to bind needs a matching line here.
     */
    protected void clearFields(T target) {
      target.tvEsCarNum = null;
      target.tvEsCarCarid = null;
      target.tvEsCarCustomerAddress = null;
      target.tvEsCarName = null;
      target.tvEsCarPhone1 = null;
      target.tvEsCarPhone2 = null;
      target.tvEsCarID = null;
      target.tvEsCarBxNum = null;
      target.tvEsCarColor = null;
      target.tvEsCarNumbers = null;
      target.tvEsCarJszh = null;
      target.tvEsCarXszh = null;
      target.tvEsCarType = null;
      target.tvEsCarSylb = null;
      target.tvEsCarZjfl = null;
      target.tvEsCarZjdj = null;
      target.tvEsCarQsrq = null;
      target.tvEsCarJzrq = null;
      target.tvEsCarJl = null;
      target.tvEsCarYj = null;
      target.tvEsCarGmrq = null;
      target.tvEsCarJfrq = null;
      target.tvEsCarBz = null;
    }
  }
}
