/*
 * Binds the search activity's ten view fields to their layout views by id, and clears them again
 * on unbind. bind looks up each required view through the Finder in the given source, casts it to
 * the field's type and assigns it to the target. It then returns an ActivityUnbinder that holds
 * the target. Calling unbind on that unbinder nulls the same fields and drops its reference, so a
 * second unbind throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.admin.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class AdminSouSuoActivity$$ViewBinder<T extends AdminSouSuoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups but only returned after all ten assignments
    // succeed.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
      // Each line looks up a view by id, checks its type via castView and writes it into the
      // target's package-visible field; the quoted text names that field in any lookup or cast
      // error.
      target.tv_sousuo_back =  (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_sousuo_back, "field 'tv_sousuo_back'"), R.id.tv_sousuo_back, "field 'tv_sousuo_back'");
      target.mLlSousuo =  (LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.ll_sousuo, "field 'mLlSousuo'"), R.id.ll_sousuo, "field 'mLlSousuo'");
      target.et_sousuo_content =  (EditText)finder.castView((View) finder.findRequiredView(source, R.id.et_sousuo_content, "field 'et_sousuo_content'"), R.id.et_sousuo_content, "field 'et_sousuo_content'");
      target.bt_sousuo =  (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.bt_sousuo, "field 'bt_sousuo'"), R.id.bt_sousuo, "field 'bt_sousuo'");
      target.mRadio0Sousuo =  (RadioButton)finder.castView((View) finder.findRequiredView(source, R.id.radio0_sousuo, "field 'mRadio0Sousuo'"), R.id.radio0_sousuo, "field 'mRadio0Sousuo'");
      target.mRadio1Sousuo =  (RadioButton)finder.castView((View) finder.findRequiredView(source, R.id.radio1_sousuo, "field 'mRadio1Sousuo'"), R.id.radio1_sousuo, "field 'mRadio1Sousuo'");
      target.mRadio2Sousuo =  (RadioButton)finder.castView((View) finder.findRequiredView(source, R.id.radio2_sousuo, "field 'mRadio2Sousuo'"), R.id.radio2_sousuo, "field 'mRadio2Sousuo'");
      target.mRgSousuo =  (RadioGroup)finder.castView((View) finder.findRequiredView(source, R.id.rg_sousuo, "field 'mRgSousuo'"), R.id.rg_sousuo, "field 'mRgSousuo'");
      target.listView_sousuo =  (DropDownListView)finder.castView((View) finder.findRequiredView(source, R.id.listView_sousuo, "field 'listView_sousuo'"), R.id.listView_sousuo, "field 'listView_sousuo'");
      target.pb_sousuo =  (ProgressBar)finder.castView((View) finder.findRequiredView(source, R.id.pb_sousuo, "field 'pb_sousuo'"), R.id.pb_sousuo, "field 'pb_sousuo'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can supply its own unbinder, for example one whose clearFields
   * also nulls extra fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

 protected static class ActivityUnbinder<T extends AdminSouSuoActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind(){
      // A null target marks an unbinder that has already run, so each bind can be undone only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearFields(target);
        this.target = null;
    }

    /**
     * This method must null exactly the fields set in bind; a field assigned there but not here
     * would keep its view referenced after unbind.
     */
    protected void clearFields(T target){
        target.tv_sousuo_back=null;
        target.mLlSousuo=null;
        target.et_sousuo_content=null;
        target.bt_sousuo=null;
        target.mRadio0Sousuo=null;
        target.mRadio1Sousuo=null;
        target.mRadio2Sousuo=null;
        target.mRgSousuo=null;
        target.listView_sousuo=null;
        target.pb_sousuo=null;
    }
  }
}
