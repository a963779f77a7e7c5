/*
 * Binds the nine views that HuoDongCommentActivity marks with @BindView and returns an unbinder
 * that clears them. bind looks up each id in source, casts the view to the field's type and
 * assigns it to target in a fixed order. The unbinder keeps target and, on unbind, nulls the same
 * nine fields and then drops target, so a second call fails.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class HuoDongCommentActivity$$ViewBinder<T extends HuoDongCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HuoDongCommentActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // When an id is missing, or its view has another type, findRequiredView or castView throws
    // with the quoted field description. Fields bound before that point stay set, and no unbinder
    // is returned.
    view = finder.findRequiredView(source, R.id.tv_huodong_message_back, "field 'tv_huodong_message_back'");
    target.tv_huodong_message_back = finder.castView(view, R.id.tv_huodong_message_back, "field 'tv_huodong_message_back'");
    view = finder.findRequiredView(source, R.id.tv_huodong_title, "field 'tv_huodong_title'");
    target.tv_huodong_title = finder.castView(view, R.id.tv_huodong_title, "field 'tv_huodong_title'");
    view = finder.findRequiredView(source, R.id.tv_huodong_message, "field 'tv_huodong_message'");
    target.tv_huodong_message = finder.castView(view, R.id.tv_huodong_message, "field 'tv_huodong_message'");
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime'");
    target.tv_starttime = finder.castView(view, R.id.tv_starttime, "field 'tv_starttime'");
    view = finder.findRequiredView(source, R.id.tv_tv_endtime, "field 'tv_tv_endtime'");
    target.tv_tv_endtime = finder.castView(view, R.id.tv_tv_endtime, "field 'tv_tv_endtime'");
    view = finder.findRequiredView(source, R.id.gv_huodong_message, "field 'gv_huodong_message'");
    target.gv_huodong_message = finder.castView(view, R.id.gv_huodong_message, "field 'gv_huodong_message'");
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'mProgressBar1'");
    target.mProgressBar1 = finder.castView(view, R.id.progressBar1, "field 'mProgressBar1'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'mTextView1'");
    target.mTextView1 = finder.castView(view, R.id.textView1, "field 'mTextView1'");
    view = finder.findRequiredView(source, R.id.ll_huodong_pic_loading, "field 'll_huodong_pic_loading'");
    target.ll_huodong_pic_loading = finder.castView(view, R.id.ll_huodong_pic_loading, "field 'll_huodong_pic_loading'");
    return unbinder;
  }

  /**
   * The unbinder is built before any lookup, and this protected hook lets a subclass supply its
   * own unbinder type.
   */
  protected HuoDongCommentActivityUnbinder<T> createUnbinder(T target) {
    return new HuoDongCommentActivityUnbinder<T>(target);
  }

  protected static class HuoDongCommentActivityUnbinder<T extends HuoDongCommentActivity> implements Unbinder {
    private T target;

    protected HuoDongCommentActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target is set to null right after the fields are
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must list every field that bind assigns, so that no view stays reachable through target
     * after unbind.
     */
    protected void clearViews(T target) {
      target.tv_huodong_message_back = null;
      target.tv_huodong_title = null;
      target.tv_huodong_message = null;
      target.tv_starttime = null;
      target.tv_tv_endtime = null;
      target.gv_huodong_message = null;
      target.mProgressBar1 = null;
      target.mTextView1 = null;
      target.ll_huodong_pic_loading = null;
    }
  }
}
