/*
 * Looks up each of the fragment's 34 customer TextViews by id in a source view and stores them in
 * the fragment's fields. It also returns an Unbinder that later sets those same fields back to
 * null. bind must run once the layout exists in source. It creates the unbinder first, then fills
 * the fields in a fixed order. The returned object is the only handle for clearing them. The ids
 * and field names here mirror the @BindView declarations in EStateCustomerMsg.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * The type parameter is bounded by EStateCustomerMsg, so the same binder fills the inherited
 * fields of any subclass. The fields are package-private, which is why this class sits in the
 * fragment's package.
 */
public class EStateCustomerMsg$$ViewBinder<T extends EStateCustomerMsg> implements ViewBinder<T> {
  /**
   * source is the object the Finder searches, such as the inflated root view, and target receives
   * the views. A failing lookup ends bind at once, leaving earlier fields set and later ones
   * untouched.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so a subclass overriding createUnbinder can
    // supply its own ViewUnbinder. At this point it only stores target and does not read any
    // field.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description when the id is absent from source.
    // castView fails when the found view is not of the field's type. Either way bind stops here
    // for a layout without a matching es_customer_name, and every line below follows the same
    // pattern for its own id.
    target.esCustomerName = finder.castView(finder.findRequiredView(source, R.id.es_customer_name, "field 'esCustomerName'"), R.id.es_customer_name, "field 'esCustomerName'");
    target.esCustomerType = finder.castView(finder.findRequiredView(source, R.id.es_customer_type, "field 'esCustomerType'"), R.id.es_customer_type, "field 'esCustomerType'");
    target.esCustomerSex = finder.castView(finder.findRequiredView(source, R.id.es_customer_sex, "field 'esCustomerSex'"), R.id.es_customer_sex, "field 'esCustomerSex'");
    target.esCustomerYyzz = finder.castView(finder.findRequiredView(source, R.id.es_customer_yyzz, "field 'esCustomerYyzz'"), R.id.es_customer_yyzz, "field 'esCustomerYyzz'");
    target.esCustomerID = finder.castView(finder.findRequiredView(source, R.id.es_customer_ID, "field 'esCustomerID'"), R.id.es_customer_ID, "field 'esCustomerID'");
    target.esCustomerSwNum = finder.castView(finder.findRequiredView(source, R.id.es_customer_sw_num, "field 'esCustomerSwNum'"), R.id.es_customer_sw_num, "field 'esCustomerSwNum'");
    target.esCustomerBrithday = finder.castView(finder.findRequiredView(source, R.id.es_customer_brithday, "field 'esCustomerBrithday'"), R.id.es_customer_brithday, "field 'esCustomerBrithday'");
    target.esCustomerNs = finder.castView(finder.findRequiredView(source, R.id.es_customer_ns, "field 'esCustomerNs'"), R.id.es_customer_ns, "field 'esCustomerNs'");
    target.esCustomerBankNum = finder.castView(finder.findRequiredView(source, R.id.es_customer_bank_num, "field 'esCustomerBankNum'"), R.id.es_customer_bank_num, "field 'esCustomerBankNum'");
    target.esCustomerCompanyName = finder.castView(finder.findRequiredView(source, R.id.es_customer_company_name, "field 'esCustomerCompanyName'"), R.id.es_customer_company_name, "field 'esCustomerCompanyName'");
    target.esCustomerContracts = finder.castView(finder.findRequiredView(source, R.id.es_customer_contracts, "field 'esCustomerContracts'"), R.id.es_customer_contracts, "field 'esCustomerContracts'");
    target.esCustomerAddressCompany = finder.castView(finder.findRequiredView(source, R.id.es_customer_address_company, "field 'esCustomerAddressCompany'"), R.id.es_customer_address_company, "field 'esCustomerAddressCompany'");
    target.esCustomerAddress = finder.castView(finder.findRequiredView(source, R.id.es_customer_address, "field 'esCustomerAddress'"), R.id.es_customer_address, "field 'esCustomerAddress'");
    target.esCustomerPhoneCompany = finder.castView(finder.findRequiredView(source, R.id.es_customer_phone_company, "field 'esCustomerPhoneCompany'"), R.id.es_customer_phone_company, "field 'esCustomerPhoneCompany'");
    target.esCustomerPhone1 = finder.castView(finder.findRequiredView(source, R.id.es_customer_phone1, "field 'esCustomerPhone1'"), R.id.es_customer_phone1, "field 'esCustomerPhone1'");
    target.esCustomerYb = finder.castView(finder.findRequiredView(source, R.id.es_customer_yb, "field 'esCustomerYb'"), R.id.es_customer_yb, "field 'esCustomerYb'");
    target.esCustomerPhone2 = finder.castView(finder.findRequiredView(source, R.id.es_customer_phone2, "field 'esCustomerPhone2'"), R.id.es_customer_phone2, "field 'esCustomerPhone2'");
    target.esCustomerJlTime = finder.castView(finder.findRequiredView(source, R.id.es_customer_jl_time, "field 'esCustomerJlTime'"), R.id.es_customer_jl_time, "field 'esCustomerJlTime'");
    target.esCustomerManError = finder.castView(finder.findRequiredView(source, R.id.es_customer_man_error, "field 'esCustomerManError'"), R.id.es_customer_man_error, "field 'esCustomerManError'");
    target.esCustomerRzTime = finder.castView(finder.findRequiredView(source, R.id.es_customer_rz_time, "field 'esCustomerRzTime'"), R.id.es_customer_rz_time, "field 'esCustomerRzTime'");
    target.esCustomerPhoneError = finder.castView(finder.findRequiredView(source, R.id.es_customer_phone_error, "field 'esCustomerPhoneError'"), R.id.es_customer_phone_error, "field 'esCustomerPhoneError'");
    target.esCustomerPayTime = finder.castView(finder.findRequiredView(source, R.id.es_customer_pay_time, "field 'esCustomerPayTime'"), R.id.es_customer_pay_time, "field 'esCustomerPayTime'");
    target.esCustomerPayType = finder.castView(finder.findRequiredView(source, R.id.es_customer_pay_type, "field 'esCustomerPayType'"), R.id.es_customer_pay_type, "field 'esCustomerPayType'");
    target.esCustomerZm = finder.castView(finder.findRequiredView(source, R.id.es_customer_zm, "field 'esCustomerZm'"), R.id.es_customer_zm, "field 'esCustomerZm'");
    target.esCustomerYs = finder.castView(finder.findRequiredView(source, R.id.es_customer_ys, "field 'esCustomerYs'"), R.id.es_customer_ys, "field 'esCustomerYs'");
    target.esCustomerCqz = finder.castView(finder.findRequiredView(source, R.id.es_customer_cqz, "field 'esCustomerCqz'"), R.id.es_customer_cqz, "field 'esCustomerCqz'");
    target.esCustomerDaNum = finder.castView(finder.findRequiredView(source, R.id.es_customer_da_num, "field 'esCustomerDaNum'"), R.id.es_customer_da_num, "field 'esCustomerDaNum'");
    target.esCustomerDaContent = finder.castView(finder.findRequiredView(source, R.id.es_customer_da_content, "field 'esCustomerDaContent'"), R.id.es_customer_da_content, "field 'esCustomerDaContent'");
    target.esCustomerNqyzDay = finder.castView(finder.findRequiredView(source, R.id.es_customer_nqyz_day, "field 'esCustomerNqyzDay'"), R.id.es_customer_nqyz_day, "field 'esCustomerNqyzDay'");
    target.esCustomerDeleteYear = finder.castView(finder.findRequiredView(source, R.id.es_customer_delete_year, "field 'esCustomerDeleteYear'"), R.id.es_customer_delete_year, "field 'esCustomerDeleteYear'");
    target.esCustomerGz = finder.castView(finder.findRequiredView(source, R.id.es_customer_gz, "field 'esCustomerGz'"), R.id.es_customer_gz, "field 'esCustomerGz'");
    target.esCustomerBz = finder.castView(finder.findRequiredView(source, R.id.es_customer_bz, "field 'esCustomerBz'"), R.id.es_customer_bz, "field 'esCustomerBz'");
    target.esCustomerMarray = finder.castView(finder.findRequiredView(source, R.id.es_customer_marray, "field 'esCustomerMarray'"), R.id.es_customer_marray, "field 'esCustomerMarray'");
    target.esCustomerZzjgdm = finder.castView(finder.findRequiredView(source, R.id.es_customer_zzjgdm, "field 'esCustomerZzjgdm'"), R.id.es_customer_zzjgdm, "field 'esCustomerZzjgdm'");
    // The caller keeps this to clear the 34 fields later; binding again builds a fresh unbinder
    // rather than reusing this one.
    return unbinder;
  }

  /**
   * Hook for subclasses; the default wraps target in a plain ViewUnbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the bound fragment until unbind so the clearing step can reach its fields. It is
   * protected and static, so a subclass can extend it and override clearViews.
   */
  protected static class ViewUnbinder<T extends EStateCustomerMsg> implements Unbinder {
    /**
     * Becomes null once unbind has run, which makes it the already-unbound flag as well.
     */
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws instead of silently doing nothing, so each unbinder can be
      // used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // Dropping the reference after clearing lets the fragment be collected even while this
      // unbinder object is still held somewhere.
      target = null;
    }

    /**
     * Sets the same 34 fields that bind assigns back to null, so a later setText on them in the
     * fragment throws until bind runs again. A field added to bind has to be added here too, or it
     * keeps its view after unbind.
     */
    protected void clearViews(T target) {
      target.esCustomerName = null;
      target.esCustomerType = null;
      target.esCustomerSex = null;
      target.esCustomerYyzz = null;
      target.esCustomerID = null;
      target.esCustomerSwNum = null;
      target.esCustomerBrithday = null;
      target.esCustomerNs = null;
      target.esCustomerBankNum = null;
      target.esCustomerCompanyName = null;
      target.esCustomerContracts = null;
      target.esCustomerAddressCompany = null;
      target.esCustomerAddress = null;
      target.esCustomerPhoneCompany = null;
      target.esCustomerPhone1 = null;
      target.esCustomerYb = null;
      target.esCustomerPhone2 = null;
      target.esCustomerJlTime = null;
      target.esCustomerManError = null;
      target.esCustomerRzTime = null;
      target.esCustomerPhoneError = null;
      target.esCustomerPayTime = null;
      target.esCustomerPayType = null;
      target.esCustomerZm = null;
      target.esCustomerYs = null;
      target.esCustomerCqz = null;
      target.esCustomerDaNum = null;
      target.esCustomerDaContent = null;
      target.esCustomerNqyzDay = null;
      target.esCustomerDeleteYear = null;
      target.esCustomerGz = null;
      target.esCustomerBz = null;
      target.esCustomerMarray = null;
      target.esCustomerZzjgdm = null;
    }
  }
}
