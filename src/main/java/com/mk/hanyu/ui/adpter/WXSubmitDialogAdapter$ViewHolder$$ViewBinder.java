/*
 * Looks up the name and money labels of a WXSubmitDialogAdapter row by resource id and stores them
 * in the holder, returning an unbinder that clears both fields. An unbinder works once: after its
 * first unbind the target is null and a second call throws IllegalStateException.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class WXSubmitDialogAdapter$ViewHolder$$ViewBinder<T extends WXSubmitDialogAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    WXSubmitDialogUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent and castView fails when the view is not a
    // TextView; the quoted string names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_wx_submit_dialog_name, "field 'mTvWxSubmitDialogName'");
    target.mTvWxSubmitDialogName = finder.<TextView>castView(view, R.id.tv_wx_submit_dialog_name, "field 'mTvWxSubmitDialogName'");
    view = finder.findRequiredView(source, R.id.tv_wx_submit_dialog_money, "field 'mTvWxSubmitDialogMoney'");
    target.mTvWxSubmitDialogMoney = finder.<TextView>castView(view, R.id.tv_wx_submit_dialog_money, "field 'mTvWxSubmitDialogMoney'");
    return unbinder;
  }

  protected WXSubmitDialogUnbinder<T> createUnbinder(T target) {
    return new WXSubmitDialogUnbinder<T>(target);
  }

  protected static class WXSubmitDialogUnbinder<T extends WXSubmitDialogAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected WXSubmitDialogUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mTvWxSubmitDialogName = null;
      target.mTvWxSubmitDialogMoney = null;
    }
  }
}
