/*
 * Connects SuggestFragment's address and name labels, content input and submit button to views
 * found in source, casting each to its field type. The returned unbinder nulls those same four
 * fields on its single permitted unbind, and a repeated call throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.user.suggest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class SuggestFragment$$ViewBinder<T extends SuggestFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SuggestFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_jianyi_address, "field 'tv_jianyi_address'");
    target.tv_jianyi_address = finder.castView(view, R.id.tv_jianyi_address, "field 'tv_jianyi_address'");
    view = finder.findRequiredView(source, R.id.tv_jianyi_name, "field 'tv_jianyi_name'");
    target.tv_jianyi_name = finder.castView(view, R.id.tv_jianyi_name, "field 'tv_jianyi_name'");
    // et_jianyi_content is cast to the field's EditText type, so the layout view with this id must
    // be an EditText or binding fails.
    view = finder.findRequiredView(source, R.id.et_jianyi_content, "field 'et_jianyi_content'");
    target.et_jianyi_content = finder.castView(view, R.id.et_jianyi_content, "field 'et_jianyi_content'");
    view = finder.findRequiredView(source, R.id.btn_jianyi_ensure, "field 'btn_jianyi_ensure'");
    target.btn_jianyi_ensure = finder.castView(view, R.id.btn_jianyi_ensure, "field 'btn_jianyi_ensure'");
    return unbinder;
  }

  protected SuggestFragmentUnbinder<T> createUnbinder(T target) {
    return new SuggestFragmentUnbinder<T>(target);
  }

  protected static class SuggestFragmentUnbinder<T extends SuggestFragment> implements Unbinder {
    private T target;

    protected SuggestFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Keep this in step with bind when adding a field; otherwise the fragment would keep a view
     * reference after unbinding.
     */
    protected void clearFields(T target) {
      target.tv_jianyi_address = null;
      target.tv_jianyi_name = null;
      target.et_jianyi_content = null;
      target.btn_jianyi_ensure = null;
    }
  }
}
