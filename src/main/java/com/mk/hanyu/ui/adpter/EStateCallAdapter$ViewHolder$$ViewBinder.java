/*
 * Connects an EStateCallAdapter.ViewHolder to the six TextViews of one list row, and later
 * disconnects them. bind looks up each view by its id inside source, casts it to the type of the
 * matching field, and stores it on the holder. It then returns an unbinder that keeps the holder;
 * calling unbind on that object sets the same six fields back to null. Each bind therefore allows
 * exactly one successful unbind.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateCallAdapter$ViewHolder$$ViewBinder<T extends EStateCallAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only if every lookup below
    // succeeds. findRequiredView throws when an id is not present in source, and the quoted
    // description names the field in that error.
    CallUnbinder<T> unbinder = createUnbinder(target);
    target.tvEsCallLdr = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_ldr, "field 'tvEsCallLdr'"), R.id.tv_es_call_ldr, "field 'tvEsCallLdr'");
    target.tvEsCallJtr = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_jtr, "field 'tvEsCallJtr'"), R.id.tv_es_call_jtr, "field 'tvEsCallJtr'");
    target.tvEsCallRoom = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_room, "field 'tvEsCallRoom'"), R.id.tv_es_call_room, "field 'tvEsCallRoom'");
    target.tvEsCallContent = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_content, "field 'tvEsCallContent'"), R.id.tv_es_call_content, "field 'tvEsCallContent'");
    target.tvEsCallEndContent = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_end_content, "field 'tvEsCallEndContent'"), R.id.tv_es_call_end_content, "field 'tvEsCallEndContent'");
    target.tvEsCallTime = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_time, "field 'tvEsCallTime'"), R.id.tv_es_call_time, "field 'tvEsCallTime'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own CallUnbinder subtype, so that clearFields can
   * also clear extra fields.
   */
  protected CallUnbinder<T> createUnbinder(T target) {
    return new CallUnbinder<T>(target);
  }

  protected static class CallUnbinder<T extends EStateCallAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected CallUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);

      // Dropping the reference marks this unbinder as used, which is what the null check above
      // relies on.
      this.target = null;
    }

    protected void clearFields(T target) {
      target.tvEsCallLdr = null;
      target.tvEsCallJtr = null;
      target.tvEsCallRoom = null;
      target.tvEsCallContent = null;
      target.tvEsCallEndContent = null;
      target.tvEsCallTime = null;
    }
  }
}
