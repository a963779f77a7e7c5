/*
 * Fills the repair-form activity's view fields and hands back an object that clears them again.
 * bind looks up each required view by id in source, casts it to the field's type and assigns it.
 * It returns a ViewUnbinder holding the activity, whose unbind nulls those same nine fields. bind
 * must run before the activity touches the fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.user.repair;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class BaoXiuMessage1Activity$$ViewBinder<T extends BaoXiuMessage1Activity>
    implements ViewBinder<T> {
  /**
   * Each lookup passes a "field '…'" description, which names the field in the error raised when
   * the id is absent from source or the view has another type.
   */
  @Override public Unbinder bind(final Finder finder, final T activity, Object source) {
    // The unbinder is created before any lookup and keeps the activity, so releaseViews must clear
    // exactly the fields assigned below; a field added here but not there stays referenced after
    // unbind.
    ViewUnbinder<T> unbinder = createUnbinder(activity);

    activity.bx_type_title_backBtnId1 = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bx_type_title_backBtnId1, "field 'bx_type_title_backBtnId1'"), R.id.bx_type_title_backBtnId1, "field 'bx_type_title_backBtnId1'");
    activity.bx_type_plotTvId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bx_type_plotTvId, "field 'bx_type_plotTvId'"), R.id.bx_type_plotTvId, "field 'bx_type_plotTvId'");
    activity.bx_type_etId = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.bx_type_etId, "field 'bx_type_etId'"), R.id.bx_type_etId, "field 'bx_type_etId'");
    activity.tv_count1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count1, "field 'tv_count1'"), R.id.tv_count1, "field 'tv_count1'");
    activity.recycler_bx1_photo = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_bx1_photo, "field 'recycler_bx1_photo'"), R.id.recycler_bx1_photo, "field 'recycler_bx1_photo'");
    activity.radioGroup_baoxiu1 = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radioGroup_baoxiu1, "field 'radioGroup_baoxiu1'"), R.id.radioGroup_baoxiu1, "field 'radioGroup_baoxiu1'");
    activity.Spinner_baoxiu1 = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.Spinner_baoxiu1, "field 'Spinner_baoxiu1'"), R.id.Spinner_baoxiu1, "field 'Spinner_baoxiu1'");
    activity.ll_image_baoxiu1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_image_baoxiu1, "field 'll_image_baoxiu1'"), R.id.ll_image_baoxiu1, "field 'll_image_baoxiu1'");
    activity.bt_baoxiu1_tijiao = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_baoxiu1_tijiao, "field 'bt_baoxiu1_tijiao'"), R.id.bt_baoxiu1_tijiao, "field 'bt_baoxiu1_tijiao'");

    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can return its own ViewUnbinder that releases extra
   * fields.
   */
  protected ViewUnbinder<T> createUnbinder(T activity) {
    return new ViewUnbinder<>(activity);
  }

  /**
   * Holds the target only until unbind; a null target is what marks the bindings as already
   * cleared.
   */
  protected static class ViewUnbinder<T extends BaoXiuMessage1Activity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the order check, release, then null the target cannot be changed by a subclass;
     * calling it twice throws instead of releasing again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Overridable hook that nulls every view field bind assigned, so the activity keeps no view
     * references after unbind.
     */
    protected void releaseViews(T target) {
      target.bx_type_title_backBtnId1 = null;
      target.bx_type_plotTvId = null;
      target.bx_type_etId = null;
      target.tv_count1 = null;
      target.recycler_bx1_photo = null;
      target.radioGroup_baoxiu1 = null;
      target.Spinner_baoxiu1 = null;
      target.ll_image_baoxiu1 = null;
      target.bt_baoxiu1_tijiao = null;

    }
  }
}
