/*
 * Binds the about screen's back text view into its activity field, and clears it again on request.
 * bind looks the view up by id, casts it into the field and returns the unbinder that
 * createUnbinder builds. That unbinder can run only once: it nulls the field, then drops its own
 * target reference.
 */
package com.mk.hanyu.ui.fragment4.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    AboutActivity$$ViewBinder.AboutUnbinder<T> unbinder = createUnbinder(target);
    // The quoted field name is the text the library puts in its error if the layout has no view
    // with this id.
    target.tv_about_back = finder.castView(finder.findRequiredView(source, R.id.tv_about_back, "field 'tv_about_back'"), R.id.tv_about_back, "field 'tv_about_back'");
    return unbinder;
  }

  protected AboutActivity$$ViewBinder.AboutUnbinder<T> createUnbinder(T target) {
    return new AboutActivity$$ViewBinder.AboutUnbinder<T>(target);
  }

  protected static class AboutUnbinder<T extends AboutActivity> implements Unbinder {
    private T target;

    protected AboutUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After a first unbind has set target to null, any second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tv_about_back = null;
    }
  }
}
