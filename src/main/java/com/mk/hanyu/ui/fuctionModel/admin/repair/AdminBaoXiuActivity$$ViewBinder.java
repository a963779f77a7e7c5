/*
 * Binds five required views of the repair contact screen into the activity's fields, and returns
 * an unbinder that nulls them again. No click listeners are attached here, because the activity
 * attaches its own in initListeners, so the unbinder only clears fields. unbind may run once only;
 * a second call throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class AdminBaoXiuActivity$$ViewBinder<T extends AdminBaoXiuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    AdminBaoXiuUnbinder<T> unbinder = createUnbinder(target);
    // The description string only names the field in the error raised when the id is missing from
    // the layout.
    target.tv_baoxiu_back = finder.castView(finder.findRequiredView(source, R.id.tv_baoxiu_back, "field 'tv_baoxiu_back'"), R.id.tv_baoxiu_back, "field 'tv_baoxiu_back'");
    target.mLinearLayout1 = finder.castView(finder.findRequiredView(source, R.id.linearLayout1, "field 'mLinearLayout1'"), R.id.linearLayout1, "field 'mLinearLayout1'");
    target.tv_baoxiu1 = finder.castView(finder.findRequiredView(source, R.id.tv_baoxiu1, "field 'tv_baoxiu1'"), R.id.tv_baoxiu1, "field 'tv_baoxiu1'");
    target.tv_baoxiu2 = finder.castView(finder.findRequiredView(source, R.id.tv_baoxiu2, "field 'tv_baoxiu2'"), R.id.tv_baoxiu2, "field 'tv_baoxiu2'");
    target.tv_baoxiu = finder.castView(finder.findRequiredView(source, R.id.tv_baoxiu, "field 'tv_baoxiu'"), R.id.tv_baoxiu, "field 'tv_baoxiu'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that clears more fields.
   */
  protected AdminBaoXiuUnbinder<T> createUnbinder(T target) {
    return new AdminBaoXiuUnbinder<T>(target);
  }

  protected static class AdminBaoXiuUnbinder<T extends AdminBaoXiuActivity> implements Unbinder {
    private T target;

    protected AdminBaoXiuUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, which makes unbind one-shot.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tv_baoxiu_back = null;
      target.mLinearLayout1 = null;
      target.tv_baoxiu1 = null;
      target.tv_baoxiu2 = null;
      target.tv_baoxiu = null;
    }
  }
}
