/*
 * Binds the complaint search fragment's five view fields from a layout source and returns an
 * unbinder that clears them again. Each id is looked up with findRequiredView and then cast with
 * castView. The quoted field description is what the library puts in its error message when the
 * view is missing or has the wrong type. The returned unbinder holds the target until unbind runs
 * once, and unbindViews nulls the same five fields. Subclasses can swap in their own unbinder
 * through createUnbinder.
 */
package com.mk.hanyu.ui.fuctionModel.user.complain.fragment;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class ComplainFragmentSearch$$ViewBinder<T extends ComplainFragmentSearch> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first and holds the target, so it can clear exactly these fields later.
    SearchUnbinder<T> unbinder = createUnbinder(target);
    // A required lookup fails at bind time if the layout lacks this id, rather than leaving the
    // field null.
    target.et_complain_content = (AppCompatEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_complain_content, "field 'et_complain_content'"), R.id.et_complain_content, "field 'et_complain_content'");
    target.bt_complain_search = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.bt_complain_search, "field 'bt_complain_search'"), R.id.bt_complain_search, "field 'bt_complain_search'");
    target.ll_sousuo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_sousuo, "field 'll_sousuo'"), R.id.ll_sousuo, "field 'll_sousuo'");
    target.listView_complain_sousuo = (DropDownListView) finder.castView((View) finder.findRequiredView(source, R.id.listView_complain_sousuo, "field 'listView_complain_sousuo'"), R.id.listView_complain_sousuo, "field 'listView_complain_sousuo'");
    target.pb_complain_sousuo = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb_complain_sousuo, "field 'pb_complain_sousuo'"), R.id.pb_complain_sousuo, "field 'pb_complain_sousuo'");
    return unbinder;
  }

  /**
   * Hook for subclasses that need an unbinder which clears extra fields.
   */
  protected SearchUnbinder<T> createUnbinder(T target) {
    return new SearchUnbinder<>(target);
  }

  protected static class SearchUnbinder<T extends ComplainFragmentSearch> implements Unbinder {
    private T target;

    protected SearchUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls the same five fields that bind assigned, so the fragment stops holding views after
     * unbind.
     */
    protected void unbindViews(T target) {
      target.et_complain_content = null;
      target.bt_complain_search = null;
      target.ll_sousuo = null;
      target.listView_complain_sousuo = null;
      target.pb_complain_sousuo = null;
    }
  }
}
