/*
 * Fills the 24 TextView fields of the fragment's detail-dialog ViewHolder from an inflated view by
 * resource id, and returns an unbinder that nulls the same 24 fields. ButterKnife.bind in the
 * holder's constructor runs bind with the holder as target and the view as source; the fragment
 * then writes bean values into each field. Every id must exist in the source view, since each
 * lookup is a required one. Binding and clearing are kept in step field by field, so the two lists
 * must change together.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * T is capped at EStatePayMsgFragment.ViewHolder, whose fields this class writes directly; that
 * needs this binder in the same package, as the holder's fields are package-private.
 */
public class EStatePayMsgFragment$ViewHolder$$ViewBinder<T extends EStatePayMsgFragment.ViewHolder> implements ViewBinder<T> {
  /**
   * For each field, findRequiredView looks the id up in source and castView casts it to TextView;
   * the quoted field name goes into the exception message if the view is missing or of the wrong
   * type, so a failure names the field to check.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvEsPayClickSfxu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_click_sfxu, "field 'tvEsPayClickSfxu'"), R.id.tv_es_pay_click_sfxu, "field 'tvEsPayClickSfxu'");
    target.tvEsPayClickAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_click_address, "field 'tvEsPayClickAddress'"), R.id.tv_es_pay_click_address, "field 'tvEsPayClickAddress'");
    target.tvEsPayClickSize = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_click_size, "field 'tvEsPayClickSize'"), R.id.tv_es_pay_click_size, "field 'tvEsPayClickSize'");
    target.tvEsPayClickCustomerName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_click_customer_name, "field 'tvEsPayClickCustomerName'"), R.id.tv_es_pay_click_customer_name, "field 'tvEsPayClickCustomerName'");
    target.tvEsPayClickStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_click_status, "field 'tvEsPayClickStatus'"), R.id.tv_es_pay_click_status, "field 'tvEsPayClickStatus'");
    target.tvEsPayClickBdata = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_click_bdata, "field 'tvEsPayClickBdata'"), R.id.tv_es_pay_click_bdata, "field 'tvEsPayClickBdata'");
    target.tvEsPayClickEdata = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_click_edata, "field 'tvEsPayClickEdata'"), R.id.tv_es_pay_click_edata, "field 'tvEsPayClickEdata'");
    target.tvEsPayClickJdata = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_click_jdata, "field 'tvEsPayClickJdata'"), R.id.tv_es_pay_click_jdata, "field 'tvEsPayClickJdata'");
    target.tvEsPayClickTax = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_click_tax, "field 'tvEsPayClickTax'"), R.id.tv_es_pay_click_tax, "field 'tvEsPayClickTax'");
    target.tvEsPayClickPay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_click_pay, "field 'tvEsPayClickPay'"), R.id.tv_es_pay_click_pay, "field 'tvEsPayClickPay'");
    target.tvEsPayClickApay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_click_apay, "field 'tvEsPayClickApay'"), R.id.tv_es_pay_click_apay, "field 'tvEsPayClickApay'");
    target.tvEsPayClickUnpay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_pay_click_unpay, "field 'tvEsPayClickUnpay'"), R.id.tv_es_pay_click_unpay, "field 'tvEsPayClickUnpay'");
    // The remaining fields use a different name stem but are looked up from the same source view
    // in the same way, so they must sit in the same inflated layout as those above.
    target.tvEsRepairClickArrears = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_click_arrears, "field 'tvEsRepairClickArrears'"), R.id.tv_es_repair_click_arrears, "field 'tvEsRepairClickArrears'");
    target.tvEsRepairClickBack = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_click_back, "field 'tvEsRepairClickBack'"), R.id.tv_es_repair_click_back, "field 'tvEsRepairClickBack'");
    target.tvEsRepairClickDerate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_click_derate, "field 'tvEsRepairClickDerate'"), R.id.tv_es_repair_click_derate, "field 'tvEsRepairClickDerate'");
    target.tvEsRepairClickLatefee = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_click_latefee, "field 'tvEsRepairClickLatefee'"), R.id.tv_es_repair_click_latefee, "field 'tvEsRepairClickLatefee'");
    target.tvEsRepairClickZc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_click_zc, "field 'tvEsRepairClickZc'"), R.id.tv_es_repair_click_zc, "field 'tvEsRepairClickZc'");
    target.tvEsRepairClickPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_click_price, "field 'tvEsRepairClickPrice'"), R.id.tv_es_repair_click_price, "field 'tvEsRepairClickPrice'");
    target.tvEsRepairClickCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_click_company, "field 'tvEsRepairClickCompany'"), R.id.tv_es_repair_click_company, "field 'tvEsRepairClickCompany'");
    target.tvEsRepairClickSybd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_click_sybd, "field 'tvEsRepairClickSybd'"), R.id.tv_es_repair_click_sybd, "field 'tvEsRepairClickSybd'");
    target.tvEsRepairClickSyl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_click_syl, "field 'tvEsRepairClickSyl'"), R.id.tv_es_repair_click_syl, "field 'tvEsRepairClickSyl'");
    target.tvEsRepairClickBybd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_click_bybd, "field 'tvEsRepairClickBybd'"), R.id.tv_es_repair_click_bybd, "field 'tvEsRepairClickBybd'");
    target.tvEsRepairClickYskrq = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_click_yskrq, "field 'tvEsRepairClickYskrq'"), R.id.tv_es_repair_click_yskrq, "field 'tvEsRepairClickYskrq'");
    target.tvEsRepairClickNote = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_click_note, "field 'tvEsRepairClickNote'"), R.id.tv_es_repair_click_note, "field 'tvEsRepairClickNote'");
    // The returned unbinder is the only handle that can later null these 24 fields.
    return unbinder;
  }

  /**
   * Protected factory, so a binder subclass can supply an unbinder whose clearFields also nulls
   * its own fields.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  /**
   * Keeps the bound holder until unbind; its target field doubles as the marker that bindings are
   * still live.
   */
  protected static class ViewHolderUnbinder<T extends EStatePayMsgFragment.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check and the release of target cannot be bypassed by subclasses,
     * which override clearFields instead.
     */
    @Override public final void unbind() {
      // A second unbind finds target null and throws rather than clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference lets the holder be collected and arms the check above.
      target = null;
    }

    /**
     * Nulls exactly the fields bind assigned, in the same order; a field added to bind but not
     * here would keep its view referenced after unbind.
     */
    protected void clearFields(T target) {
      target.tvEsPayClickSfxu = null;
      target.tvEsPayClickAddress = null;
      target.tvEsPayClickSize = null;
      target.tvEsPayClickCustomerName = null;
      target.tvEsPayClickStatus = null;
      target.tvEsPayClickBdata = null;
      target.tvEsPayClickEdata = null;
      target.tvEsPayClickJdata = null;
      target.tvEsPayClickTax = null;
      target.tvEsPayClickPay = null;
      target.tvEsPayClickApay = null;
      target.tvEsPayClickUnpay = null;
      target.tvEsRepairClickArrears = null;
      target.tvEsRepairClickBack = null;
      target.tvEsRepairClickDerate = null;
      target.tvEsRepairClickLatefee = null;
      target.tvEsRepairClickZc = null;
      target.tvEsRepairClickPrice = null;
      target.tvEsRepairClickCompany = null;
      target.tvEsRepairClickSybd = null;
      target.tvEsRepairClickSyl = null;
      target.tvEsRepairClickBybd = null;
      target.tvEsRepairClickYskrq = null;
      target.tvEsRepairClickNote = null;
    }
  }
}
