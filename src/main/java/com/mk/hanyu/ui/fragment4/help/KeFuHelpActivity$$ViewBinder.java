/*
 * Connects six views of the customer help screen to the activity's fields and releases them later.
 * bind fetches each required view by id and casts it to the field's type. The first id that is
 * missing throws, so the fields after it stay unset. It returns an unbinder made by the protected
 * createUnbinder, whose clearViews a subclass can extend. unbind is one-shot: it nulls every
 * field, then drops the target, and a second call throws.
 */
package com.mk.hanyu.ui.fragment4.help;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class KeFuHelpActivity$$ViewBinder<T extends KeFuHelpActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    KeFuHelpActivity$$ViewBinder.KeFuHelpUnbinder<T> unbinder = createUnbinder(target);
    target.tv_kefu_back = finder.castView(finder.findRequiredView(source, R.id.tv_kefu_back, "field 'tv_kefu_back'"), R.id.tv_kefu_back, "field 'tv_kefu_back'");
    target.mLlFg44 = finder.castView(finder.findRequiredView(source, R.id.ll_fg4_4, "field 'mLlFg44'"), R.id.ll_fg4_4, "field 'mLlFg44'");
    target.button_about = finder.castView(finder.findRequiredView(source, R.id.button_about, "field 'button_about'"), R.id.button_about, "field 'button_about'");
    target.mButton2 = finder.castView(finder.findRequiredView(source, R.id.button2, "field 'mButton2'"), R.id.button2, "field 'mButton2'");
    target.mButton3 = finder.castView(finder.findRequiredView(source, R.id.button3, "field 'mButton3'"), R.id.button3, "field 'mButton3'");
    target.bt_share_app = finder.castView(finder.findRequiredView(source, R.id.bt_share_app, "field 'bt_share_app'"), R.id.bt_share_app, "field 'bt_share_app'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can supply an unbinder that also clears its
   * own extra fields.
   */
  protected KeFuHelpActivity$$ViewBinder.KeFuHelpUnbinder<T> createUnbinder(T target) {
    return new KeFuHelpActivity$$ViewBinder.KeFuHelpUnbinder<T>(target);
  }

  protected static class KeFuHelpUnbinder<T extends KeFuHelpActivity> implements Unbinder {
    private T target;

    protected KeFuHelpUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * This must null the same six fields that bind set; any field left out keeps its view
     * referenced from the activity after unbinding.
     */
    protected void clearViews(T target) {
      target.tv_kefu_back = null;
      target.mLlFg44 = null;
      target.button_about = null;
      target.mButton2 = null;
      target.mButton3 = null;
      target.bt_share_app = null;
    }
  }
}
