/*
 * Connects PingLunActivity's view fields to its layout and clears them again. bind looks up each
 * of the twelve ids in the given source, casts the view to the field's type and writes it straight
 * into the activity. It then returns an unbinder that holds the activity. Calling unbind on that
 * object sets the same twelve fields back to null and drops its reference, so it works only once.
 * bind must run after the layout exists, because every lookup is required.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PingLunActivity$$ViewBinder<T extends PingLunActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PingLunUnbinder<T> unbinder = createUnbinder(target);
    // Fields are written directly, so they must stay non-private in the activity, which shares
    // this package.
    target.bt_pinglun_back = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_pinglun_back,
        "field 'bt_pinglun_back'"), R.id.bt_pinglun_back, "field 'bt_pinglun_back'");
    target.tv_num_pinglun = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num_pinglun,
        "field 'tv_num_pinglun'"), R.id.tv_num_pinglun, "field 'tv_num_pinglun'");
    target.ratingbar_pinglun = (RatingBar) finder.castView((View) finder.findRequiredView(source,
        R.id.ratingbar_pinglun, "field 'ratingbar_pinglun'"), R.id.ratingbar_pinglun, "field 'ratingbar_pinglun'");
    target.et_suggest = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_suggest,
        "field 'et_suggest'"), R.id.et_suggest, "field 'et_suggest'");
    // The layout id here is count while the field is mTextView; the quoted text names the field,
    // not the id, when the lookup fails.
    target.mTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count,
        "field 'mTextView'"), R.id.count, "field 'mTextView'");
    target.rb_1 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'"),
        R.id.rb_1, "field 'rb_1'");
    target.rb_2 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'"),
        R.id.rb_2, "field 'rb_2'");
    target.rb_3 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_3, "field 'rb_3'"),
        R.id.rb_3, "field 'rb_3'");
    target.rb_4 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_4, "field 'rb_4'"),
        R.id.rb_4, "field 'rb_4'");
    target.rb_5 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_5, "field 'rb_5'"),
        R.id.rb_5, "field 'rb_5'");
    target.rg = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg, "field 'rg'"),
        R.id.rg, "field 'rg'");
    target.bt_tijiao = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_tijiao,
        "field 'bt_tijiao'"), R.id.bt_tijiao, "field 'bt_tijiao'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder, since bind always obtains it
   * through this method.
   */
  protected PingLunUnbinder<T> createUnbinder(T target) {
    return new PingLunUnbinder<>(target);
  }

  protected static class PingLunUnbinder<T extends PingLunActivity> implements Unbinder {
    private T target;

    protected PingLunUnbinder(T target) {
      this.target = target;
    }

    /**
     * The null check turns a repeated unbind into an IllegalStateException instead of a second
     * pass over already cleared fields.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Must list the same fields that bind assigns, so that no view stays referenced after
     * unbinding.
     */
    protected void unbindViews(T target) {
      target.bt_pinglun_back = null;
      target.tv_num_pinglun = null;
      target.ratingbar_pinglun = null;
      target.et_suggest = null;
      target.mTextView = null;
      target.rb_1 = null;
      target.rb_2 = null;
      target.rb_3 = null;
      target.rb_4 = null;
      target.rb_5 = null;
      target.rg = null;
      target.bt_tijiao = null;
    }
  }
}
