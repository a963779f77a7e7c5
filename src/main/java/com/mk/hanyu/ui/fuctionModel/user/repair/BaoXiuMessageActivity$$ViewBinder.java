/*
 * Binds the repair-request screen's views into the activity's fields and clears them again. bind
 * looks up each view by id, casts it to the field's declared type and assigns it. It then returns
 * an unbinder that holds the activity until unbind nulls every field it set. bind must run before
 * the activity touches these fields, and unbind may be called only once.
 */
package com.mk.hanyu.ui.fuctionModel.user.repair;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class BaoXiuMessageActivity$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.user.repair.BaoXiuMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and returned at the end, so the same object that later clears
    // the fields keeps the target reference.
    BaoXiuMessageActivity$$ViewBinder.BindingUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // inflated layout, so a layout without any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.bx_type_title_backBtnId, "field 'bx_type_title_backBtnId'");
    // castView converts the found view to the field's type, so the layout widget must match the
    // type declared in the activity.
    target.bx_type_title_backBtnId = finder.castView(view, R.id.bx_type_title_backBtnId, "field 'bx_type_title_backBtnId'");
    view = finder.findRequiredView(source, R.id.bx_type_plotTvId, "field 'bx_type_plotTvId'");
    target.bx_type_plotTvId = finder.castView(view, R.id.bx_type_plotTvId, "field 'bx_type_plotTvId'");
    view = finder.findRequiredView(source, R.id.et_content_baoxiu, "field 'et_content_baoxiu'");
    target.et_content_baoxiu = finder.castView(view, R.id.et_content_baoxiu, "field 'et_content_baoxiu'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.recycler_bx_photo, "field 'recycler_bx_photo'");
    target.recycler_bx_photo = finder.castView(view, R.id.recycler_bx_photo, "field 'recycler_bx_photo'");
    view = finder.findRequiredView(source, R.id.radio_baoxiu, "field 'mRadioBaoxiu'");
    target.mRadioBaoxiu = finder.castView(view, R.id.radio_baoxiu, "field 'mRadioBaoxiu'");
    view = finder.findRequiredView(source, R.id.radio1_baoxiu, "field 'mRadio1Baoxiu'");
    target.mRadio1Baoxiu = finder.castView(view, R.id.radio1_baoxiu, "field 'mRadio1Baoxiu'");
    view = finder.findRequiredView(source, R.id.radioGroup_baoxiu, "field 'radioGroup_baoxiu'");
    target.radioGroup_baoxiu = finder.castView(view, R.id.radioGroup_baoxiu, "field 'radioGroup_baoxiu'");
    view = finder.findRequiredView(source, R.id.Spinner_baoxiu, "field 'Spinner_baoxiu'");
    target.Spinner_baoxiu = finder.castView(view, R.id.Spinner_baoxiu, "field 'Spinner_baoxiu'");
    view = finder.findRequiredView(source, R.id.ll_image_baoxiu, "field 'll_image_baoxiu'");
    target.ll_image_baoxiu = finder.castView(view, R.id.ll_image_baoxiu, "field 'll_image_baoxiu'");
    view = finder.findRequiredView(source, R.id.bt_baoxiu_tijiao, "field 'bt_baoxiu_tijiao'");
    target.bt_baoxiu_tijiao = finder.castView(view, R.id.bt_baoxiu_tijiao, "field 'bt_baoxiu_tijiao'");
    // The caller keeps this unbinder and calls unbind when the views should be released.
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra fields.
   */
  protected BaoXiuMessageActivity$$ViewBinder.BindingUnbinder<T> createUnbinder(T target) {
    return new BaoXiuMessageActivity$$ViewBinder.BindingUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind; clearing target to null is how a second unbind call is
   * detected.
   */
  protected static class BindingUnbinder<T extends com.mk.hanyu.ui.fuctionModel.user.repair.BaoXiuMessageActivity> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, rather than silently running
      // clearBindings again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Nulls exactly the eleven fields assigned in bind, so the two lists must be kept in step when
     * a binding is added or removed.
     */
    protected void clearBindings(T target) {
      target.bx_type_title_backBtnId = null;
      target.bx_type_plotTvId = null;
      target.et_content_baoxiu = null;
      target.tv_count = null;
      target.recycler_bx_photo = null;
      target.mRadioBaoxiu = null;
      target.mRadio1Baoxiu = null;
      target.radioGroup_baoxiu = null;
      target.Spinner_baoxiu = null;
      target.ll_image_baoxiu = null;
      target.bt_baoxiu_tijiao = null;
    }
  }
}
