/*
 * Binds the repair activity's layout views to its fields and later unbinds them. bind looks up
 * each of twelve view ids in the source through the Finder, casts each view to the field's widget
 * type and stores it on the target. It then returns an UnbinderImpl that holds the target. Calling
 * unbind on that object nulls the same twelve fields and drops the target, so it can succeed only
 * once.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class AdminBaoXiuMessageActivity$$ViewBinder<T extends AdminBaoXiuMessageActivity> implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup and returned after all twelve assignments, so the
   * caller gets it only once every field is set.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    UnbinderImpl<T> unbinder = createUnbinder(target);

    // Each line passes the id twice, once to find the view and once to cast it, together with a
    // description naming the field so that a failed lookup or cast identifies which field it was.
    target.bx_type_title_backBtnId = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bx_type_title_backBtnId, "field 'bx_type_title_backBtnId'"), R.id.bx_type_title_backBtnId, "field 'bx_type_title_backBtnId'");
    target.bx_type_plotTvId = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.bx_type_plotTvId, "field 'bx_type_plotTvId'"), R.id.bx_type_plotTvId, "field 'bx_type_plotTvId'");
    target.et_content_baoxiu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content_baoxiu, "field 'et_content_baoxiu'"), R.id.et_content_baoxiu, "field 'et_content_baoxiu'");
    target.tv_count = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'"), R.id.tv_count, "field 'tv_count'");
    target.recycler_bx_photo = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_bx_photo, "field 'recycler_bx_photo'"), R.id.recycler_bx_photo, "field 'recycler_bx_photo'");
    target.radio_baoxiu = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radio_baoxiu, "field 'radio_baoxiu'"), R.id.radio_baoxiu, "field 'radio_baoxiu'");
    target.radio1_baoxiu = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radio1_baoxiu, "field 'radio1_baoxiu'"), R.id.radio1_baoxiu, "field 'radio1_baoxiu'");
    target.radioGroup_baoxiu = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radioGroup_baoxiu, "field 'radioGroup_baoxiu'"), R.id.radioGroup_baoxiu, "field 'radioGroup_baoxiu'");
    target.Spinner_baoxiu = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.Spinner_baoxiu, "field 'Spinner_baoxiu'"), R.id.Spinner_baoxiu, "field 'Spinner_baoxiu'");
    target.ll_image_baoxiu = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_image_baoxiu, "field 'll_image_baoxiu'"), R.id.ll_image_baoxiu, "field 'll_image_baoxiu'");
    target.bt_baoxiu_tijiao = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_baoxiu_tijiao, "field 'bt_baoxiu_tijiao'"), R.id.bt_baoxiu_tijiao, "field 'bt_baoxiu_tijiao'");
    // The field name differs from the layout id here, and the description uses the field name,
    // mSpTypeUnit.
    target.mSpTypeUnit = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.sp_type_unit, "field 'mSpTypeUnit'"), R.id.sp_type_unit, "field 'mSpTypeUnit'");

    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own UnbinderImpl subclass with extra
   * clearing.
   */
  protected UnbinderImpl<T> createUnbinder(T target) {
    return new UnbinderImpl<T>(target);
  }

  /**
   * Holds the bound activity until unbind; the target reference is the only state and marks
   * whether bindings are still live.
   */
  protected static class UnbinderImpl<T extends AdminBaoXiuMessageActivity> implements Unbinder {
    private T target;

    protected UnbinderImpl(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Target is nulled below after clearing, so a second unbind call reaches this check and
      // throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Must list the same fields that bind assigns; a field bound in bind but missing here would
     * keep its view after unbind.
     */
    protected void clearBindings(T target) {
      target.bx_type_title_backBtnId = null;
      target.bx_type_plotTvId = null;
      target.et_content_baoxiu = null;
      target.tv_count = null;
      target.recycler_bx_photo = null;
      target.radio_baoxiu = null;
      target.radio1_baoxiu = null;
      target.radioGroup_baoxiu = null;
      target.Spinner_baoxiu = null;
      target.ll_image_baoxiu = null;
      target.bt_baoxiu_tijiao = null;
      target.mSpTypeUnit = null;
    }
  }
}
