/*
 * Binds the list view and progress bar of EStateSuggestionFragment by resource id and returns an
 * unbinder that sets both fields back to null. unbind works once per bind; a second call throws
 * IllegalStateException because the stored target is already null.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class EStateSuggestionFragment$$ViewBinder<T extends EStateSuggestionFragment> implements ViewBinder<T> {

  /**
   * findRequiredView throws with the field name when an id is missing from source, so both views
   * must exist in the inflated layout.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SuggestionUnbinder<T> unbinder = createUnbinder(target);
    target.dropDownListViewEsSuggest = finder.castView((View) finder.findRequiredView(source, R.id.dropDownListView_es_suggest, "field 'dropDownListViewEsSuggest'"), R.id.dropDownListView_es_suggest, "field 'dropDownListViewEsSuggest'");
    target.progressBarEsSuggest = finder.castView((View) finder.findRequiredView(source, R.id.progressBar_es_suggest, "field 'progressBarEsSuggest'"), R.id.progressBar_es_suggest, "field 'progressBarEsSuggest'");
    return unbinder;
  }

  protected SuggestionUnbinder<T> createUnbinder(T target) {
    return new SuggestionUnbinder<>(target);
  }

  protected static class SuggestionUnbinder<T extends EStateSuggestionFragment> implements Unbinder {
    private T target;

    protected SuggestionUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears the same two fields that bind assigned; the two lists must be kept in step.
     */
    protected void clearFields(T target) {
      target.dropDownListViewEsSuggest = null;
      target.progressBarEsSuggest = null;
    }
  }
}
