/*
 * Binds the search screen's input, search icon, container layout, drop-down list and progress bar
 * into the fragment's fields. The unbinder it returns nulls the same five fields. Each view is
 * required, and a missing id fails binding with the field's name in the message.
 */
package com.mk.hanyu.ui.fuctionModel.user.praise.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PraiseSearchFragment$$ViewBinder<T extends PraiseSearchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Built before the lookups, and it keeps the target until unbind.
    SearchFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // castView converts the found view to the field's type, for example AppCompatEditText for
    // et_praise_content.
    view = finder.findRequiredView(source, R.id.et_praise_content, "field 'et_praise_content'");
    target.et_praise_content = finder.castView(view, R.id.et_praise_content, "field 'et_praise_content'");
    view = finder.findRequiredView(source, R.id.bt_praise_search, "field 'bt_praise_search'");
    target.bt_praise_search = finder.castView(view, R.id.bt_praise_search, "field 'bt_praise_search'");
    view = finder.findRequiredView(source, R.id.ll_sousuo, "field 'll_sousuo'");
    target.ll_sousuo = finder.castView(view, R.id.ll_sousuo, "field 'll_sousuo'");
    view = finder.findRequiredView(source, R.id.listView_praise_sousuo, "field 'listView_praise_sousuo'");
    target.listView_praise_sousuo = finder.castView(view, R.id.listView_praise_sousuo, "field 'listView_praise_sousuo'");
    view = finder.findRequiredView(source, R.id.pb_sousuo, "field 'pb_sousuo'");
    target.pb_sousuo = finder.castView(view, R.id.pb_sousuo, "field 'pb_sousuo'");
    return unbinder;
  }

  protected SearchFragmentUnbinder<T> createUnbinder(T target) {
    return new SearchFragmentUnbinder<>(target);
  }

  protected static class SearchFragmentUnbinder<T extends PraiseSearchFragment> implements Unbinder {
    private T target;

    protected SearchFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a repeat call throws instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Each field assigned in bind is nulled here. A new bound field needs a line in both places.
     */
    protected void unbindViews(T target) {
      target.et_praise_content = null;
      target.bt_praise_search = null;
      target.ll_sousuo = null;
      target.listView_praise_sousuo = null;
      target.pb_sousuo = null;
    }
  }
}
