/*
 * Connects SouSuoMessageActivity's annotated view fields to the views in its inflated layout and
 * later releases them. bind looks up each of the nine view ids in source, casts each found view to
 * the field's declared type and stores it on the target. It then returns an unbinder, created
 * beforehand, that holds the same target. Calling unbind on that object nulls the same nine fields
 * and drops its target reference, so it can be used only once.
 */
package com.mk.hanyu.ui.fuctionModel.user.search;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class SouSuoMessageActivity$$ViewBinder<T extends SouSuoMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookups but is returned only after every view has been
    // assigned; if a lookup or cast fails, bind throws and the caller never receives it.
    SouSuoMessageActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_suosou_messgae_back, "field 'bt_suosou_messgae_back'");
    target.bt_suosou_messgae_back = finder.castView(view, R.id.bt_suosou_messgae_back, "field 'bt_suosou_messgae_back'");
    view = finder.findRequiredView(source, R.id.tv_suosou_messgae_state, "field 'tv_suosou_messgae_state'");
    target.tv_suosou_messgae_state = finder.castView(view, R.id.tv_suosou_messgae_state, "field 'tv_suosou_messgae_state'");
    view = finder.findRequiredView(source, R.id.tv_suosou_messgae_time, "field 'tv_suosou_messgae_time'");
    target.tv_suosou_messgae_time = finder.castView(view, R.id.tv_suosou_messgae_time, "field 'tv_suosou_messgae_time'");
    view = finder.findRequiredView(source, R.id.tv_suosou_messgae_content, "field 'tv_suosou_messgae_content'");
    target.tv_suosou_messgae_content = finder.castView(view, R.id.tv_suosou_messgae_content, "field 'tv_suosou_messgae_content'");
    view = finder.findRequiredView(source, R.id.tv_suosou_end_message, "field 'tv_suosou_end_message'");
    target.tv_suosou_end_message = finder.castView(view, R.id.tv_suosou_end_message, "field 'tv_suosou_end_message'");
    view = finder.findRequiredView(source, R.id.tv_suosou_messgae_name, "field 'tv_suosou_messgae_name'");
    target.tv_suosou_messgae_name = finder.castView(view, R.id.tv_suosou_messgae_name, "field 'tv_suosou_messgae_name'");
    view = finder.findRequiredView(source, R.id.et_suosou_messgae_telephone, "field 'et_suosou_messgae_telephone'");
    target.et_suosou_messgae_telephone = finder.castView(view, R.id.et_suosou_messgae_telephone, "field 'et_suosou_messgae_telephone'");
    view = finder.findRequiredView(source, R.id.tv_suosou_messgae_address2, "field 'tv_suosou_messgae_address2'");
    target.tv_suosou_messgae_address2 = finder.castView(view, R.id.tv_suosou_messgae_address2, "field 'tv_suosou_messgae_address2'");
    // The layout id ll_toushu_gone is stored under the field name mLlToushuGone; the description
    // string names the field rather than the id, so error messages point at the Java field.
    view = finder.findRequiredView(source, R.id.ll_toushu_gone, "field 'mLlToushuGone'");
    target.mLlToushuGone = finder.castView(view, R.id.ll_toushu_gone, "field 'mLlToushuGone'");
    return unbinder;
  }

  protected SouSuoMessageActivityUnbinder<T> createUnbinder(T target) {
    return new SouSuoMessageActivityUnbinder<T>(target);
  }

  protected static class SouSuoMessageActivityUnbinder<T extends SouSuoMessageActivity> implements Unbinder {
    private T target;

    protected SouSuoMessageActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected: after the first call target is null, so the repeat throws
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Must stay in step with bind: every field assigned there is cleared here, so the activity
     * holds no view references after unbinding.
     */
    protected void clearFields(T target) {
      target.bt_suosou_messgae_back = null;
      target.tv_suosou_messgae_state = null;
      target.tv_suosou_messgae_time = null;
      target.tv_suosou_messgae_content = null;
      target.tv_suosou_end_message = null;
      target.tv_suosou_messgae_name = null;
      target.et_suosou_messgae_telephone = null;
      target.tv_suosou_messgae_address2 = null;
      target.mLlToushuGone = null;
    }
  }
}
