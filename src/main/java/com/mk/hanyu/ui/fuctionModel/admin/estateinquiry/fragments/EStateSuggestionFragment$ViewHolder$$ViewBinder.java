/*
 * Fills the eight text fields of the suggestion detail ViewHolder from a view tree, and clears
 * them again through the returned unbinder. It is used when ButterKnife.bind(this, view) runs in
 * the holder's constructor, with the dialog's inflated view as source. Each field is looked up by
 * id, cast to its declared type and assigned. The unbinder keeps the holder until its one allowed
 * unbind call, which sets all eight fields to null.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateSuggestionFragment$ViewHolder$$ViewBinder<T extends EStateSuggestionFragment.ViewHolder>
    implements ViewBinder<T> {

  /**
   * All eight ids must be present in source. findRequiredView throws, naming the field, if one is
   * missing, and the lookups stop there, leaving the earlier fields assigned and the later ones
   * null.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    SuggestionHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvEsSuggestClickBh = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_suggest_click_bh, "field 'tvEsSuggestClickBh'"), R.id.tv_es_suggest_click_bh, "field 'tvEsSuggestClickBh'");
    target.tvEsSuggestClickJyry = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_suggest_click_jyry, "field 'tvEsSuggestClickJyry'"), R.id.tv_es_suggest_click_jyry, "field 'tvEsSuggestClickJyry'");
    target.tvEsSuggestClickJyrq = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_suggest_click_jyrq, "field 'tvEsSuggestClickJyrq'"), R.id.tv_es_suggest_click_jyrq, "field 'tvEsSuggestClickJyrq'");
    target.tvEsSuggestClickJylb = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_suggest_click_jylb, "field 'tvEsSuggestClickJylb'"), R.id.tv_es_suggest_click_jylb, "field 'tvEsSuggestClickJylb'");
    target.tvEsSuggestClickJydz = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_suggest_click_jydz, "field 'tvEsSuggestClickJydz'"), R.id.tv_es_suggest_click_jydz, "field 'tvEsSuggestClickJydz'");
    target.tvEsSuggestClickJydh = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_suggest_click_jydh, "field 'tvEsSuggestClickJydh'"), R.id.tv_es_suggest_click_jydh, "field 'tvEsSuggestClickJydh'");
    target.tvEsSuggestClickJyfj = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_suggest_click_jyfj, "field 'tvEsSuggestClickJyfj'"), R.id.tv_es_suggest_click_jyfj, "field 'tvEsSuggestClickJyfj'");
    target.tvEsSuggestClickJynr = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_suggest_click_jynr, "field 'tvEsSuggestClickJynr'"), R.id.tv_es_suggest_click_jynr, "field 'tvEsSuggestClickJynr'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass of this binder can return a SuggestionHolderUnbinder
   * subclass that clears more fields.
   */
  protected SuggestionHolderUnbinder<T> createUnbinder(T target) {
    return new SuggestionHolderUnbinder<>(target);
  }

  /**
   * Its only state is target, and null marks a holder that has already been unbound.
   */
  protected static class SuggestionHolderUnbinder<T extends EStateSuggestionFragment.ViewHolder>
      implements Unbinder {
    private T target;

    protected SuggestionHolderUnbinder(T target) {
      this.target = target;
    }

    /**
     * Allowed once per bind; a repeat call throws IllegalStateException instead of silently doing
     * nothing.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must mirror the assignments in bind field for field, or a view stays referenced after
     * unbind.
     */
    protected void clearFields(T target) {
      target.tvEsSuggestClickBh = null;
      target.tvEsSuggestClickJyry = null;
      target.tvEsSuggestClickJyrq = null;
      target.tvEsSuggestClickJylb = null;
      target.tvEsSuggestClickJydz = null;
      target.tvEsSuggestClickJydh = null;
      target.tvEsSuggestClickJyfj = null;
      target.tvEsSuggestClickJynr = null;
    }
  }
}
