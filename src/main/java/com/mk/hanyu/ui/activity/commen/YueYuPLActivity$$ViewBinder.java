/*
 * Fills the comment screen's four view fields (back label, text input, counter label and submit
 * button), each looked up as required and cast to its field's type. No listener is attached here,
 * so the unbinder only has fields to null. It keeps the activity until unbind and then drops it,
 * so a repeated unbind fails.
 */
package com.mk.hanyu.ui.activity.commen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class YueYuPLActivity$$ViewBinder<T extends YueYuPLActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    YueYuPLActivityUnbinder unbinder = createUnbinder(target);
    target.tv_yuyue_pl_back = finder.castView(finder.findRequiredView(source, R.id.tv_yuyue_pl_back, "field 'tv_yuyue_pl_back'"), R.id.tv_yuyue_pl_back, "field 'tv_yuyue_pl_back'");
    target.yuyue_suggest = finder.castView(finder.findRequiredView(source, R.id.yuyue_suggest, "field 'yuyue_suggest'"), R.id.yuyue_suggest, "field 'yuyue_suggest'");
    target.yuyue_count = finder.castView(finder.findRequiredView(source, R.id.yuyue_count, "field 'yuyue_count'"), R.id.yuyue_count, "field 'yuyue_count'");
    target.mBtYuyuePlUp = finder.castView(finder.findRequiredView(source, R.id.bt_yuyue_pl_up, "field 'mBtYuyuePlUp'"), R.id.bt_yuyue_pl_up, "field 'mBtYuyuePlUp'");
    return unbinder;
  }

  protected YueYuPLActivityUnbinder<T> createUnbinder(T target) {
    return new YueYuPLActivityUnbinder(target);
  }

  protected static class YueYuPLActivityUnbinder<T extends YueYuPLActivity> implements Unbinder {
    private T target;

    protected YueYuPLActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is the live flag: null means the fields were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target= null;
    }

    /**
     * Clears exactly the four fields bind set, in the same order.
     */
    protected void clearFields(T target) {
      target.tv_yuyue_pl_back = null;
      target.yuyue_suggest = null;
      target.yuyue_count = null;
      target.mBtYuyuePlUp = null;
    }
  }
}
