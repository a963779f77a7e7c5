/*
 * Binds the praise form's two text labels, its content input and its submit button into the
 * fragment's fields. The unbinder it returns clears the same four fields. Each lookup is required
 * and is cast to the field's declared type.
 */
package com.mk.hanyu.ui.fuctionModel.user.praise.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PraiseFragment$$ViewBinder<T extends PraiseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that the unbinder refers to the same target whose fields are filled below.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id fails here, and the message names the field, for example "field
    // 'tv_biaoyang_address'".
    view = finder.findRequiredView(source, R.id.tv_biaoyang_address, "field 'tv_biaoyang_address'");
    target.tv_biaoyang_address = finder.castView(view, R.id.tv_biaoyang_address, "field 'tv_biaoyang_address'");
    view = finder.findRequiredView(source, R.id.tv_biaoyang_name, "field 'tv_biaoyang_name'");
    target.tv_biaoyang_name = finder.castView(view, R.id.tv_biaoyang_name, "field 'tv_biaoyang_name'");
    view = finder.findRequiredView(source, R.id.et_biaoyang_content, "field 'et_biaoyang_content'");
    target.et_biaoyang_content = finder.castView(view, R.id.et_biaoyang_content, "field 'et_biaoyang_content'");
    view = finder.findRequiredView(source, R.id.btn_biaoyang_ensure, "field 'btn_biaoyang_ensure'");
    target.btn_biaoyang_ensure = finder.castView(view, R.id.btn_biaoyang_ensure, "field 'btn_biaoyang_ensure'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends PraiseFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against double unbinding, because the reference is nulled after the first pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Must mirror the assignments in bind, field for field.
     */
    protected void unbindViews(T target) {
      target.tv_biaoyang_address = null;
      target.tv_biaoyang_name = null;
      target.et_biaoyang_content = null;
      target.btn_biaoyang_ensure = null;
    }
  }
}
