/*
 * Generated ButterKnife binding for EStateCallMsgFragment. bind finds the drop-down list and the
 * progress bar in the source and casts them into the fragment's fields, and the returned unbinder
 * nulls both fields on unbind. No listeners are set here, because the fragment attaches its own in
 * setupListView.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class EStateCallMsgFragment$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCallMsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    EStateCallMsgFragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws with the field description when the id is absent, so both fields are
    // non-null once bind returns.
    target.dropDownListViewEsCall = finder.castView(finder.findRequiredView(source, R.id.dropDownListView_es_call, "field 'dropDownListViewEsCall'"), R.id.dropDownListView_es_call, "field 'dropDownListViewEsCall'");
    target.progressBarEsCall = finder.castView(finder.findRequiredView(source, R.id.progressBar_es_call, "field 'progressBarEsCall'"), R.id.progressBar_es_call, "field 'progressBarEsCall'");
    return unbinder;
  }

  protected EStateCallMsgFragmentUnbinder<T> createUnbinder(T target) {
    return new EStateCallMsgFragmentUnbinder<T>(target);
  }

  protected static class EStateCallMsgFragmentUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCallMsgFragment> implements Unbinder {
    private T target;

    protected EStateCallMsgFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws rather than clearing a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.dropDownListViewEsCall = null;
      target.progressBarEsCall = null;
    }
  }
}
