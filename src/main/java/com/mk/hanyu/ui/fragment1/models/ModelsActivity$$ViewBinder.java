/*
 * Binds the three view fields of ModelsActivity from a view source and returns an unbinder that
 * clears them. bind finds each required view by ID, casts it to the field's type and assigns it,
 * then returns the object from createUnbinder. unbind nulls the same fields once and throws if
 * called again.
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

public class ModelsActivity$$ViewBinder<T extends ModelsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first; createUnbinder is protected so a subclass can return another
    // BindingUnbinderM.
    BindingUnbinderM<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the source lacks a view with this ID, using the quoted field
    // name in the error.
    target.tv_model_back = finder.castView(finder.<View>findRequiredView(source, R.id.tv_model_back, "field 'tv_model_back'"), R.id.tv_model_back, "field 'tv_model_back'");
    target.listview_model = finder.castView(finder.<View>findRequiredView(source, R.id.listview_model, "field 'listview_model'"), R.id.listview_model, "field 'listview_model'");
    target.mActivityModels = finder.castView(finder.<View>findRequiredView(source, R.id.activity_models, "field 'mActivityModels'"), R.id.activity_models, "field 'mActivityModels'");
    return unbinder;
  }

  protected BindingUnbinderM<T> createUnbinder(T target) {
    return new BindingUnbinderM<>(target);
  }

  protected static class BindingUnbinderM<T extends ModelsActivity> implements Unbinder {
    private T target;

    protected BindingUnbinderM(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first unbind, a second call ends here with an
      // exception.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tv_model_back = null;
      target.listview_model = null;
      target.mActivityModels = null;
    }
  }
}
