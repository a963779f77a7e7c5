/*
 * Connects WeiXiuActivity's view fields to the views in its layout and later clears them. bind
 * looks up each id in source, casts the view to the field's type and assigns it, then hands back
 * an unbinder that holds the target. Calling unbind on that object nulls the same eight fields, so
 * bind must come first and unbind may run only once.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownListView;

public class WeiXiuActivity$$ViewBinder<T extends WeiXiuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups; createUnbinder is protected so a subclass can
    // return its own unbinder type.
    WeiXiuActivityUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails, naming the field in its message, if the id is absent from source.
    // castView then checks the view against the field's declared type, such as a TextView for
    // tv_weixiu_back.
    target.tv_weixiu_back = finder.castView(finder.findRequiredView(source, R.id.tv_weixiu_back, "field 'tv_weixiu_back'"), R.id.tv_weixiu_back, "field 'tv_weixiu_back'");
    target.editText_weixiu = finder.castView(finder.findRequiredView(source, R.id.editText_weixiu, "field 'editText_weixiu'"), R.id.editText_weixiu, "field 'editText_weixiu'");
    target.mLinearLayoutWeixiu = finder.castView(finder.findRequiredView(source, R.id.linearLayout_weixiu, "field 'mLinearLayoutWeixiu'"), R.id.linearLayout_weixiu, "field 'mLinearLayoutWeixiu'");
    target.radio0_weixiu = finder.castView(finder.findRequiredView(source, R.id.radio0_weixiu, "field 'radio0_weixiu'"), R.id.radio0_weixiu, "field 'radio0_weixiu'");
    target.radio1_weixiu = finder.castView(finder.findRequiredView(source, R.id.radio1_weixiu, "field 'radio1_weixiu'"), R.id.radio1_weixiu, "field 'radio1_weixiu'");
    target.radioGroup_weixiu = finder.castView(finder.findRequiredView(source, R.id.radioGroup_weixiu, "field 'radioGroup_weixiu'"), R.id.radioGroup_weixiu, "field 'radioGroup_weixiu'");
    target.listView_weixiu = finder.castView(finder.findRequiredView(source, R.id.listView_weixiu, "field 'listView_weixiu'"), R.id.listView_weixiu, "field 'listView_weixiu'");
    target.progressBar1 = finder.castView(finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'"), R.id.progressBar1, "field 'progressBar1'");
    return unbinder;
  }

  protected WeiXiuActivityUnbinder<T> createUnbinder(T target) {
    return new WeiXiuActivityUnbinder<>(target);
  }

  protected static class WeiXiuActivityUnbinder<T extends WeiXiuActivity> implements Unbinder {
    private T target;

    protected WeiXiuActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call sets target to null, so a second unbind throws here instead of being
      // silently ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Must clear the same fields that bind assigns, so the activity holds no references to its
     * views afterwards.
     */
    protected void releaseViews(T target) {
      target.tv_weixiu_back = null;
      target.editText_weixiu = null;
      target.mLinearLayoutWeixiu = null;
      target.radio0_weixiu = null;
      target.radio1_weixiu = null;
      target.radioGroup_weixiu = null;
      target.listView_weixiu = null;
      target.progressBar1 = null;
    }
  }
}
