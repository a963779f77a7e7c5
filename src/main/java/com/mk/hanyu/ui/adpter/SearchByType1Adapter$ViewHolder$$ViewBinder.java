/*
 * Binds the two views of a SearchByType1Adapter row holder, the category name text and the nested
 * list, and clears them again. bind() looks up each required id in the source and stores the cast
 * view on the target. The returned unbinder nulls both fields once, and a second unbind() throws.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * The ids used here must match the fields of SearchByType1Adapter.ViewHolder and the row layout. A
 * missing id fails the bind.
 */
public class SearchByType1Adapter$ViewHolder$$ViewBinder<T extends SearchByType1Adapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so it holds the target whose fields are set below.
    SearchByType1ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_search_type1_item_name, "field 'tvSearchType1ItemName'");
    target.tvSearchType1ItemName = finder.castView(view, R.id.tv_search_type1_item_name, "field 'tvSearchType1ItemName'");
    view = finder.findRequiredView(source, R.id.list_search_type1_item, "field 'listSearchType1Item'");
    target.listSearchType1Item = finder.castView(view, R.id.list_search_type1_item, "field 'listSearchType1Item'");
    return unbinder;
  }

  protected SearchByType1ViewHolderUnbinder<T> createUnbinder(T target) {
    return new SearchByType1ViewHolderUnbinder<>(target);
  }

  protected static class SearchByType1ViewHolderUnbinder<T extends SearchByType1Adapter.ViewHolder> implements Unbinder {
    private T target;

    protected SearchByType1ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already released, so a repeated call is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * It mirrors the two assignments in bind(). Both must be kept in step when fields change.
     */
    protected void releaseViews(T target) {
      target.tvSearchType1ItemName = null;
      target.listSearchType1Item = null;
    }
  }
}
