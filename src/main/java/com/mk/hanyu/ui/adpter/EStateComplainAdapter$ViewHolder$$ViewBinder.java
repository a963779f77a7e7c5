/*
 * Connects an EStateComplainAdapter.ViewHolder to the six TextViews of a complaint row, and undoes
 * that connection later. bind finds each view by id in source, casts it to the holder field's
 * type, assigns it, and returns a ComplainUnbinder holding that holder. Calling unbind once nulls
 * all six fields and releases the holder; calling it again throws.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateComplainAdapter$ViewHolder$$ViewBinder<T extends EStateComplainAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before the lookups, but it reaches the caller only if all six succeed. A
    // missing id makes findRequiredView throw, and the quoted text identifies the field in the
    // error message.
    ComplainUnbinder<T> unbinder = createUnbinder(target);
    target.tvEsComplainState = finder.castView(finder.findRequiredView(source, R.id.tv_es_complain_state, "field 'tvEsComplainState'"), R.id.tv_es_complain_state, "field 'tvEsComplainState'");
    target.tvEsComlainType = finder.castView(finder.findRequiredView(source, R.id.tv_es_comlain_type, "field 'tvEsComlainType'"), R.id.tv_es_comlain_type, "field 'tvEsComlainType'");
    target.tvEsComlainNo = finder.castView(finder.findRequiredView(source, R.id.tv_es_comlain_no, "field 'tvEsComlainNo'"), R.id.tv_es_comlain_no, "field 'tvEsComlainNo'");
    target.tvEsComlainContent = finder.castView(finder.findRequiredView(source, R.id.tv_es_comlain_content, "field 'tvEsComlainContent'"), R.id.tv_es_comlain_content, "field 'tvEsComlainContent'");
    target.tvEsComlainTime = finder.castView(finder.findRequiredView(source, R.id.tv_es_comlain_time, "field 'tvEsComlainTime'"), R.id.tv_es_comlain_time, "field 'tvEsComlainTime'");
    target.tvEsComlainAddress = finder.castView(finder.findRequiredView(source, R.id.tv_es_comlain_address, "field 'tvEsComlainAddress'"), R.id.tv_es_comlain_address, "field 'tvEsComlainAddress'");
    return unbinder;
  }

  /**
   * This override point lets a subclass supply a ComplainUnbinder subtype whose clearFields also
   * nulls added fields.
   */
  protected ComplainUnbinder<T> createUnbinder(T target) {
    return new ComplainUnbinder<T>(target);
  }

  protected static class ComplainUnbinder<T extends EStateComplainAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ComplainUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared by an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);

      // The reference is cleared only after the fields are nulled, so a repeated call is detected
      // by the check above.
      this.target = null;
    }

    protected void clearFields(T target) {
      target.tvEsComplainState = null;
      target.tvEsComlainType = null;
      target.tvEsComlainNo = null;
      target.tvEsComlainContent = null;
      target.tvEsComlainTime = null;
      target.tvEsComlainAddress = null;
    }
  }
}
