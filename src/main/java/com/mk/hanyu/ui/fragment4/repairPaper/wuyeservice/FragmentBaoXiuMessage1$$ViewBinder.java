/*
 * Copies views from a FragmentBaoXiuMessage1 layout into that fragment's fields and returns an
 * Unbinder that later clears them. bind resolves each id in the source with findRequiredView,
 * casts the view to the field's type with castView and stores it. The BindingUnbinder is made
 * first and keeps the target until unbind nulls the same twelve fields through releaseViews. Each
 * Unbinder can be used only once.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FragmentBaoXiuMessage1$$ViewBinder<T extends FragmentBaoXiuMessage1> implements ViewBinder<T> {
  /**
   * The quoted field name passed with each id only feeds the error raised when a required view is
   * missing or has the wrong type, so the failure names the field the view was meant for.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built through the overridable createUnbinder before any field is set, so a
    // subclass can supply its own BindingUnbinder whose releaseViews clears more fields.
    BindingUnbinder<T> unbinder = createUnbinder(target);
    target.pb_baixiu1_message = finder.castView(finder.findRequiredView(source, R.id.pb_baixiu1_message, "field 'pb_baixiu1_message'"), R.id.pb_baixiu1_message, "field 'pb_baixiu1_message'");
    target.history_details_stateId = finder.castView(finder.findRequiredView(source, R.id.history_details_stateId, "field 'history_details_stateId'"), R.id.history_details_stateId, "field 'history_details_stateId'");
    target.history_details_plottwoTvId = finder.castView(finder.findRequiredView(source, R.id.history_details_plottwoTvId, "field 'history_details_plottwoTvId'"), R.id.history_details_plottwoTvId, "field 'history_details_plottwoTvId'");
    target.history_details_notetwoId = finder.castView(finder.findRequiredView(source, R.id.history_details_notetwoId, "field 'history_details_notetwoId'"), R.id.history_details_notetwoId, "field 'history_details_notetwoId'");
    target.iv_baixiu1_pic1 = finder.castView(finder.findRequiredView(source, R.id.iv_baixiu1_pic1, "field 'iv_baixiu1_pic1'"), R.id.iv_baixiu1_pic1, "field 'iv_baixiu1_pic1'");
    target.iv_baixiu1_pic2 = finder.castView(finder.findRequiredView(source, R.id.iv_baixiu1_pic2, "field 'iv_baixiu1_pic2'"), R.id.iv_baixiu1_pic2, "field 'iv_baixiu1_pic2'");
    target.ll_fg_baoxiumsg1_pic = finder.castView(finder.findRequiredView(source, R.id.ll_fg_baoxiumsg1_pic, "field 'll_fg_baoxiumsg1_pic'"), R.id.ll_fg_baoxiumsg1_pic, "field 'll_fg_baoxiumsg1_pic'");
    target.history_details_commentTvId = finder.castView(finder.findRequiredView(source, R.id.history_details_commentTvId, "field 'history_details_commentTvId'"), R.id.history_details_commentTvId, "field 'history_details_commentTvId'");
    target.tv_manyidu = finder.castView(finder.findRequiredView(source, R.id.tv_manyidu, "field 'tv_manyidu'"), R.id.tv_manyidu, "field 'tv_manyidu'");
    target.bt_history_pinglun = finder.castView(finder.findRequiredView(source, R.id.bt_history_pinglun, "field 'bt_history_pinglun'"), R.id.bt_history_pinglun, "field 'bt_history_pinglun'");
    target.history_details_typetwoId = finder.castView(finder.findRequiredView(source, R.id.history_details_typetwoId, "field 'history_details_typetwoId'"), R.id.history_details_typetwoId, "field 'history_details_typetwoId'");
    // Here the field name differs from the id history_details_beizhu, and the error message uses
    // the field name.
    target.mHistoryDetailsBeizhu = finder.castView(finder.findRequiredView(source, R.id.history_details_beizhu, "field 'mHistoryDetailsBeizhu'"), R.id.history_details_beizhu, "field 'mHistoryDetailsBeizhu'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuMessage1> implements Unbinder {
    /**
     * Set to null by unbind; that null is what marks the bindings as already cleared.
     */
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call to unbind throws IllegalStateException instead of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * This must clear the same fields that bind assigns: a field set in bind but left out here
     * would keep pointing at its view after unbind.
     */
    protected void releaseViews(T target) {
      target.pb_baixiu1_message = null;
      target.history_details_stateId = null;
      target.history_details_plottwoTvId = null;
      target.history_details_notetwoId = null;
      target.iv_baixiu1_pic1 = null;
      target.iv_baixiu1_pic2 = null;
      target.ll_fg_baoxiumsg1_pic = null;
      target.history_details_commentTvId = null;
      target.tv_manyidu = null;
      target.bt_history_pinglun = null;
      target.history_details_typetwoId = null;
      target.mHistoryDetailsBeizhu = null;
    }
  }
}
