/*
 * Binds the image and name views of a SearchByType2Adapter cell holder and clears them on unbind.
 * bind() finds each required id in the source, casts it to the field type and assigns it. The
 * unbinder nulls both fields and can be used only once.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * The ids iv_type2_search and text11 must exist in the cell layout and match the holder's fields.
 */
public class SearchByType2Adapter$ViewHolder$$ViewBinder<T extends SearchByType2Adapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // It keeps the target so that unbind() later clears the same holder's fields.
    SearchByType2ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_type2_search, "field 'ivType2Search'");
    target.ivType2Search = finder.castView(view, R.id.iv_type2_search, "field 'ivType2Search'");
    view = finder.findRequiredView(source, R.id.text11, "field 'text11'");
    target.text11 = finder.castView(view, R.id.text11, "field 'text11'");
    return unbinder;
  }

  protected SearchByType2ViewHolderUnbinder<T> createUnbinder(T target) {
    return new SearchByType2ViewHolderUnbinder<>(target);
  }

  protected static class SearchByType2ViewHolderUnbinder<T extends SearchByType2Adapter.ViewHolder> implements Unbinder {
    private T target;

    protected SearchByType2ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind() throws once the target is null, which happens after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.ivType2Search = null;
      target.text11 = null;
    }
  }
}
