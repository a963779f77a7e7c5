/*
 * Binds the single text view of a SearchByTypeAdapter list row and releases it on unbind. bind()
 * finds text1 in the source, casts it to TextView and stores it on the target. The unbinder nulls
 * that field once and throws on a second call.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * The id text1 must exist in textview_store_type and match the holder's text1 field.
 */
public class SearchByTypeAdapter$ViewHolder$$ViewBinder<T extends SearchByTypeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SearchByTypeViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    return unbinder;
  }

  protected SearchByTypeViewHolderUnbinder<T> createUnbinder(T target) {
    return new SearchByTypeViewHolderUnbinder<>(target);
  }

  protected static class SearchByTypeViewHolderUnbinder<T extends SearchByTypeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected SearchByTypeViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the field was already cleared. The repeated call fails instead of
      // being a no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      // This is the only field set in bind(), so clearing it releases all of the row's bindings.
      target.text1 = null;
    }
  }
}
