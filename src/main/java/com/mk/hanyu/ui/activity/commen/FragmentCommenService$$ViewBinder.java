/*
 * Connects FragmentCommenService's six view fields to views found by id, and clears them again on
 * unbind. bind builds the unbinder, then fetches each field's required view from source through
 * ButterKnife's Finder, casts it to the field's declared type and stores it. clearViews nulls the
 * same six fields, and unbind refuses a second call by checking its own nulled target.
 */
package com.mk.hanyu.ui.activity.commen;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FragmentCommenService$$ViewBinder<T extends com.mk.hanyu.ui.activity.commen.FragmentCommenService> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentCommenServiceUnbinder<T> unbinder = createUnbinder(target);
    target.tv_commen1_address = finder.castView(finder.findRequiredView(source, R.id.tv_commen1_address, "field 'tv_commen1_address'"), R.id.tv_commen1_address, "field 'tv_commen1_address'");
    // The EditText field bt_type_typeTvId is looked up under the id bx_type_etId, not an id of its
    // own name; the quoted field description only labels the field in lookup errors.
    target.bt_type_typeTvId = finder.castView(finder.findRequiredView(source, R.id.bx_type_etId, "field 'bt_type_typeTvId'"), R.id.bx_type_etId, "field 'bt_type_typeTvId'");
    target.tv_commen1_name = finder.castView(finder.findRequiredView(source, R.id.tv_commen1_name, "field 'tv_commen1_name'"), R.id.tv_commen1_name, "field 'tv_commen1_name'");
    target.tv_commen1_tele = finder.castView(finder.findRequiredView(source, R.id.tv_commen1_tele, "field 'tv_commen1_tele'"), R.id.tv_commen1_tele, "field 'tv_commen1_tele'");
    target.tv_commen_address2 = finder.castView(finder.findRequiredView(source, R.id.tv_commen_address2, "field 'tv_commen_address2'"), R.id.tv_commen_address2, "field 'tv_commen_address2'");
    target.mBxTypeReferBtnId = finder.castView(finder.findRequiredView(source, R.id.bx_type_referBtnId, "field 'mBxTypeReferBtnId'"), R.id.bx_type_referBtnId, "field 'mBxTypeReferBtnId'");
    return unbinder;
  }

  protected FragmentCommenServiceUnbinder<T> createUnbinder(T target) {
    return new FragmentCommenServiceUnbinder<>(target);
  }

  protected static class FragmentCommenServiceUnbinder<T extends com.mk.hanyu.ui.activity.commen.FragmentCommenService> implements Unbinder {
    private T target;

    protected FragmentCommenServiceUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after clearing, only the first unbind gets through; later
      // calls throw IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tv_commen1_address = null;
      target.bt_type_typeTvId = null;
      target.tv_commen1_name = null;
      target.tv_commen1_tele = null;
      target.tv_commen_address2 = null;
      target.mBxTypeReferBtnId = null;
    }
  }
}
