/*
 * Binds the views of DingDanActivity's order screen by resource id into the activity's fields and
 * returns an unbinder that clears those same fields. bind looks up each of the five views as
 * required and casts it to the declared type of the field it fills. The returned unbinder may be
 * used only once.
 */
package com.mk.hanyu.ui.fragment4.order.wyOrder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class DingDanActivity$$ViewBinder<T extends DingDanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    DingDanActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If source lacks this id or any later one, findRequiredView throws with the quoted field name
    // in its message, so binding stops at that view and the remaining fields stay unset.
    view = finder.findRequiredView(source, R.id.bt_fg4_dingdan_back, "field 'bt_fg4_dingdan_back'");
    target.bt_fg4_dingdan_back = finder.castView(view, R.id.bt_fg4_dingdan_back, "field 'bt_fg4_dingdan_back'");
    view = finder.findRequiredView(source, R.id.btn_order_unpayed, "field 'btn_order_unpayed'");
    target.btn_order_unpayed = finder.castView(view, R.id.btn_order_unpayed, "field 'btn_order_unpayed'");
    view = finder.findRequiredView(source, R.id.btn_order_payed, "field 'btn_order_payed'");
    target.btn_order_payed = finder.castView(view, R.id.btn_order_payed, "field 'btn_order_payed'");
    view = finder.findRequiredView(source, R.id.btn_order_all, "field 'btn_order_all'");
    target.btn_order_all = finder.castView(view, R.id.btn_order_all, "field 'btn_order_all'");
    view = finder.findRequiredView(source, R.id.fraglayout_content_order, "field 'mFraglayoutContentOrder'");
    target.mFraglayoutContentOrder = finder.castView(view, R.id.fraglayout_content_order, "field 'mFraglayoutContentOrder'");
    return unbinder;
  }

  protected DingDanActivityUnbinder<T> createUnbinder(T target) {
    return new DingDanActivityUnbinder<T>(target);
  }

  protected static class DingDanActivityUnbinder<T extends DingDanActivity> implements Unbinder {
    private T target;

    protected DingDanActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of touching the activity
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls the same five fields that bind assigned, so the activity holds no view references
     * after unbinding.
     */
    protected void unbindViews(T target) {
      target.bt_fg4_dingdan_back = null;
      target.btn_order_unpayed = null;
      target.btn_order_payed = null;
      target.btn_order_all = null;
      target.mFraglayoutContentOrder = null;
    }
  }
}
