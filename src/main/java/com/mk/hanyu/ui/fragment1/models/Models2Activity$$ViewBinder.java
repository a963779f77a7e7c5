/*
 * Binds the three view fields of Models2Activity from a view source and returns an unbinder that
 * clears them again. bind looks up each required view by ID, casts it to the field's type and
 * assigns it, then returns the object made by createUnbinder. Calling unbind on that object nulls
 * the same fields once; a second call throws.
 */
package com.mk.hanyu.ui.fragment1.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class Models2Activity$$ViewBinder<T extends Models2Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, and createUnbinder is protected so a subclass can
    // return its own BindingUnbinder.
    BindingUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the source has no view with this ID; the quoted field name is
    // used in that error message.
    target.tv_model2_back = finder.castView(finder.<View>findRequiredView(source, R.id.tv_model2_back, "field 'tv_model2_back'"), R.id.tv_model2_back, "field 'tv_model2_back'");
    target.listview_model2 = finder.castView(finder.<View>findRequiredView(source, R.id.listview_model2, "field 'listview_model2'"), R.id.listview_model2, "field 'listview_model2'");
    target.mActivityModels = finder.castView(finder.<View>findRequiredView(source, R.id.activity_models, "field 'mActivityModels'"), R.id.activity_models, "field 'mActivityModels'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<>(target);
  }

  protected static class BindingUnbinder<T extends Models2Activity> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check makes a repeated call fail.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tv_model2_back = null;
      target.listview_model2 = null;
      target.mActivityModels = null;
    }
  }
}
