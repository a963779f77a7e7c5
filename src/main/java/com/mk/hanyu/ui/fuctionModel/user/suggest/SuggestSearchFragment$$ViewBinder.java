/*
 * Binds five views of the suggestion search fragment's layout into its fields and later clears
 * them. bind looks up each view by resource id with findRequiredView, casts it to the field's type
 * through castView, and stores it on the target. It returns a FragmentUnbinder that holds that
 * same target. Calling unbind on that object nulls all five fields and drops its reference, so
 * bind must come first and unbind can run only once per binding.
 */
package com.mk.hanyu.ui.fuctionModel.user.suggest;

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

public class SuggestSearchFragment$$ViewBinder<T extends SuggestSearchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. If a required view is missing, the lookup throws
    // and the unbinder is never returned.
    FragmentUnbinder<T> viewBinding = createUnbinder(target);
    target.et_suggest_content = (AppCompatEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_suggest_content, "field 'et_suggest_content'"), R.id.et_suggest_content, "field 'et_suggest_content'");
    target.bt_suggest_search = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.bt_suggest_search, "field 'bt_suggest_search'"), R.id.bt_suggest_search, "field 'bt_suggest_search'");
    target.ll_sousuo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_sousuo, "field 'll_sousuo'"), R.id.ll_sousuo, "field 'll_sousuo'");
    target.listView_suggest_sousuo = (DropDownListView) finder.castView((View) finder.findRequiredView(source, R.id.listView_suggest_sousuo, "field 'listView_suggest_sousuo'"), R.id.listView_suggest_sousuo, "field 'listView_suggest_sousuo'");
    target.pb_suggest_sousuo = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb_suggest_sousuo, "field 'pb_suggest_sousuo'"), R.id.pb_suggest_sousuo, "field 'pb_suggest_sousuo'");
    return viewBinding;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder that also clears extra
   * fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends SuggestSearchFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.et_suggest_content = null;
      target.bt_suggest_search = null;
      target.ll_sousuo = null;
      target.listView_suggest_sousuo = null;
      target.pb_suggest_sousuo = null;
    }
  }
}
