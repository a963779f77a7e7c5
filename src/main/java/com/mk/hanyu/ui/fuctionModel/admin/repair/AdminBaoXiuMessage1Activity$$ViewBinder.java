/*
 * Wires the repair-form activity's eleven widget fields to views found by id, and undoes that
 * wiring later. bind looks up each id in the source through the Finder, casts the view to the
 * field's type and stores it on the target. It then returns a ViewUnbinder that holds that target.
 * Calling unbind on the returned object nulls the same eleven fields, so it must come after bind
 * and may run only once.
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

public class AdminBaoXiuMessage1Activity$$ViewBinder<T extends AdminBaoXiuMessage1Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup so that a subclass overriding createUnbinder can
    // supply its own; here it only records the target.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and castView checks the view's
    // type. The quoted field text names the field in those failure messages. Each following pair
    // of lines repeats this for one more field.
    view = finder.castView(finder.findRequiredView(source, R.id.bx_type_title_backBtnId1, "field 'bx_type_title_backBtnId1'"), R.id.bx_type_title_backBtnId1, "field 'bx_type_title_backBtnId1'");
    target.bx_type_title_backBtnId1 = (Button)view;
    view = finder.castView(finder.findRequiredView(source, R.id.bx_type_plotTvId, "field 'bx_type_plotTvId'"), R.id.bx_type_plotTvId, "field 'bx_type_plotTvId'");
    target.bx_type_plotTvId = (TextView)view;
    view = finder.castView(finder.findRequiredView(source, R.id.bx_type_etId, "field 'bx_type_etId'"), R.id.bx_type_etId, "field 'bx_type_etId'");
    target.bx_type_etId = (EditText)view;
    view = finder.castView(finder.findRequiredView(source, R.id.tv_count1, "field 'tv_count1'"), R.id.tv_count1, "field 'tv_count1'");
    target.tv_count1 = (TextView)view;
    view = finder.castView(finder.findRequiredView(source, R.id.recycler_bx1_photo, "field 'recycler_bx1_photo'"), R.id.recycler_bx1_photo, "field 'recycler_bx1_photo'");
    target.recycler_bx1_photo = (RecyclerView)view;
    view = finder.castView(finder.findRequiredView(source, R.id.radioGroup_baoxiu1, "field 'radioGroup_baoxiu1'"), R.id.radioGroup_baoxiu1, "field 'radioGroup_baoxiu1'");
    target.radioGroup_baoxiu1 = (RadioGroup)view;
    view = finder.castView(finder.findRequiredView(source, R.id.Spinner_baoxiu1, "field 'Spinner_baoxiu1'"), R.id.Spinner_baoxiu1, "field 'Spinner_baoxiu1'");
    target.Spinner_baoxiu1 = (Spinner)view;
    view = finder.castView(finder.findRequiredView(source, R.id.ll_image_baoxiu1, "field 'll_image_baoxiu1'"), R.id.ll_image_baoxiu1, "field 'll_image_baoxiu1'");
    target.ll_image_baoxiu1 = (LinearLayout)view;
    view = finder.castView(finder.findRequiredView(source, R.id.bt_baoxiu1_tijiao, "field 'bt_baoxiu1_tijiao'"), R.id.bt_baoxiu1_tijiao, "field 'bt_baoxiu1_tijiao'");
    target.bt_baoxiu1_tijiao = (Button)view;
    view = finder.castView(finder.findRequiredView(source, R.id.radio_baoxiu1, "field 'radio_baoxiu1'"), R.id.radio_baoxiu1, "field 'radio_baoxiu1'");
    target.radio_baoxiu1 = (RadioButton)view;
    view = finder.castView(finder.findRequiredView(source, R.id.radio1_baoxiu1, "field 'radio1_baoxiu1'"), R.id.radio1_baoxiu1, "field 'radio1_baoxiu1'");
    target.radio1_baoxiu1 = (RadioButton)view;
    return unbinder;
  }

  /**
   * Hook for subclasses; the default wraps the target unchanged.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Holds the bound target between bind and unbind; a null target marks the bindings as already
   * cleared.
   */
  protected static class ViewUnbinder<T extends AdminBaoXiuMessage1Activity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Nulls the same eleven fields that bind set, so the activity keeps no views after unbinding.
     */
    protected void clearFields(T target) {
      target.bx_type_title_backBtnId1 = null;
      target.bx_type_plotTvId = null;
      target.bx_type_etId = null;
      target.tv_count1 = null;
      target.recycler_bx1_photo = null;
      target.radioGroup_baoxiu1 = null;
      target.Spinner_baoxiu1 = null;
      target.ll_image_baoxiu1 = null;
      target.bt_baoxiu1_tijiao = null;
      target.radio_baoxiu1 = null;
      target.radio1_baoxiu1 = null;
    }
  }
}
