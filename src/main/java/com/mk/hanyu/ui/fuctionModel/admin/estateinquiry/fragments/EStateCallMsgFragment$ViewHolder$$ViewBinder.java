/*
 * Generated ButterKnife binding for the ViewHolder of EStateCallMsgFragment's detail dialog. bind
 * finds the eight text views of the detail layout in the source and casts each into the holder
 * field of the same name. The ViewHolder constructor triggers it through ButterKnife.bind. The
 * returned unbinder sets all eight fields back to null, and it can do that only once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateCallMsgFragment$ViewHolder$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCallMsgFragment.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps only the holder. No listeners are attached, so releasing means only
    // nulling fields.
    EStateCallViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup is required. If the inflated layout lacks one of these ids, bind throws with the
    // field description instead of leaving a null field for bindDetail to call setText on.
    target.tvEsCallClickBh = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_click_bh, "field 'tvEsCallClickBh'"), R.id.tv_es_call_click_bh, "field 'tvEsCallClickBh'");
    target.tvEsCallClickTime = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_click_time, "field 'tvEsCallClickTime'"), R.id.tv_es_call_click_time, "field 'tvEsCallClickTime'");
    target.tvEsCallClickRoom = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_click_room, "field 'tvEsCallClickRoom'"), R.id.tv_es_call_click_room, "field 'tvEsCallClickRoom'");
    target.tvEsCallClickLdr = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_click_ldr, "field 'tvEsCallClickLdr'"), R.id.tv_es_call_click_ldr, "field 'tvEsCallClickLdr'");
    target.tvEsCallClickLxfs = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_click_lxfs, "field 'tvEsCallClickLxfs'"), R.id.tv_es_call_click_lxfs, "field 'tvEsCallClickLxfs'");
    target.tvEsCallClickNr = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_click_nr, "field 'tvEsCallClickNr'"), R.id.tv_es_call_click_nr, "field 'tvEsCallClickNr'");
    target.tvEsCallClickWcqk = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_click_wcqk, "field 'tvEsCallClickWcqk'"), R.id.tv_es_call_click_wcqk, "field 'tvEsCallClickWcqk'");
    target.tvEsCallClickJtr = finder.castView(finder.findRequiredView(source, R.id.tv_es_call_click_jtr, "field 'tvEsCallClickJtr'"), R.id.tv_es_call_click_jtr, "field 'tvEsCallClickJtr'");
    return unbinder;
  }

  protected EStateCallViewHolderUnbinder<T> createUnbinder(T target) {
    return new EStateCallViewHolderUnbinder<T>(target);
  }

  protected static class EStateCallViewHolderUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCallMsgFragment.ViewHolder> implements Unbinder {
    private T target;

    protected EStateCallViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind can run only once; the second call throws because target has already been nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears the same eight fields, in the same order, that bind set.
     */
    protected void releaseViews(T target) {
      target.tvEsCallClickBh = null;
      target.tvEsCallClickTime = null;
      target.tvEsCallClickRoom = null;
      target.tvEsCallClickLdr = null;
      target.tvEsCallClickLxfs = null;
      target.tvEsCallClickNr = null;
      target.tvEsCallClickWcqk = null;
      target.tvEsCallClickJtr = null;
    }
  }
}
