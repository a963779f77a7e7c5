/*
 * Connects an EStateDecorateAdapter.ViewHolder to the eight TextViews of one row, and clears them
 * again on request. bind resolves each view by id in source, casts it to the matching field's
 * type, stores it on the holder, and then returns a DecorateUnbinder that remembers the holder.
 * That unbinder's unbind nulls all eight fields and forgets the holder, so it works once per bind;
 * a second call throws IllegalStateException.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateDecorateAdapter$ViewHolder$$ViewBinder<T extends EStateDecorateAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built first, but it is handed back only if all eight lookups succeed.
    // findRequiredView throws for an id that is not present in source, and the quoted description
    // tells which field was missing.
    DecorateUnbinder<T> unbinder = createUnbinder(target);
    target.tvEsDecorateState = finder.castView(finder.findRequiredView(source, R.id.tv_es_decorate_state, "field 'tvEsDecorateState'"), R.id.tv_es_decorate_state, "field 'tvEsDecorateState'");
    target.tvEsDecorateMoney = finder.castView(finder.findRequiredView(source, R.id.tv_es_decorate_money, "field 'tvEsDecorateMoney'"), R.id.tv_es_decorate_money, "field 'tvEsDecorateMoney'");
    target.tvEsDecorateRoomNum = finder.castView(finder.findRequiredView(source, R.id.tv_es_decorate_room_num, "field 'tvEsDecorateRoomNum'"), R.id.tv_es_decorate_room_num, "field 'tvEsDecorateRoomNum'");
    target.tvEsDecorateName = finder.castView(finder.findRequiredView(source, R.id.tv_es_decorate_name, "field 'tvEsDecorateName'"), R.id.tv_es_decorate_name, "field 'tvEsDecorateName'");
    target.tvEsDecorateSize = finder.castView(finder.findRequiredView(source, R.id.tv_es_decorate_size, "field 'tvEsDecorateSize'"), R.id.tv_es_decorate_size, "field 'tvEsDecorateSize'");
    target.tvEsDecorateJbr = finder.castView(finder.findRequiredView(source, R.id.tv_es_decorate_jbr, "field 'tvEsDecorateJbr'"), R.id.tv_es_decorate_jbr, "field 'tvEsDecorateJbr'");
    target.tvEsDecorateStartTime = finder.castView(finder.findRequiredView(source, R.id.tv_es_decorate_startTime, "field 'tvEsDecorateStartTime'"), R.id.tv_es_decorate_startTime, "field 'tvEsDecorateStartTime'");
    target.tvEsDecorateEndTime = finder.castView(finder.findRequiredView(source, R.id.tv_es_decorate_endTime, "field 'tvEsDecorateEndTime'"), R.id.tv_es_decorate_endTime, "field 'tvEsDecorateEndTime'");
    return unbinder;
  }

  /**
   * Subclasses may override this to return a DecorateUnbinder subtype whose clearFields also
   * clears additional fields.
   */
  protected DecorateUnbinder<T> createUnbinder(T target) {
    return new DecorateUnbinder<T>(target);
  }

  protected static class DecorateUnbinder<T extends EStateDecorateAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected DecorateUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A null target shows that unbind already ran for this binding, so the call is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);

      // Nulling the reference after clearing marks the unbinder as spent and makes any later
      // unbind hit the check above.
      this.target = null;
    }

    /**
     * Nulls exactly the eight fields that bind assigned, so the holder stops referring to the
     * row's views.
     */
    protected void clearFields(T target) {
      target.tvEsDecorateState = null;
      target.tvEsDecorateMoney = null;
      target.tvEsDecorateRoomNum = null;
      target.tvEsDecorateName = null;
      target.tvEsDecorateSize = null;
      target.tvEsDecorateJbr = null;
      target.tvEsDecorateStartTime = null;
      target.tvEsDecorateEndTime = null;
    }
  }
}
