/*
 * Binds the three view fields of Models3Activity from a view source and returns an unbinder that
 * clears them again. The IDs are the same ones Models2Activity uses, since both screens inflate
 * the activity_models2 layout. bind finds, casts and assigns each required view, and the unbinder
 * nulls them on its first unbind call only.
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

public class Models3Activity$$ViewBinder<T extends Models3Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before any lookup; a subclass can override createUnbinder to supply its
    // own.
    BindingUnbinder3<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the source has no view with this ID, naming the field in the
    // error.
    target.tv_model2_back = finder.castView(finder.<View>findRequiredView(source, R.id.tv_model2_back, "field 'tv_model2_back'"), R.id.tv_model2_back, "field 'tv_model2_back'");
    target.listview_model2 = finder.castView(finder.<View>findRequiredView(source, R.id.listview_model2, "field 'listview_model2'"), R.id.listview_model2, "field 'listview_model2'");
    target.mActivityModels = finder.castView(finder.<View>findRequiredView(source, R.id.activity_models, "field 'mActivityModels'"), R.id.activity_models, "field 'mActivityModels'");
    return unbinder;
  }

  protected BindingUnbinder3<T> createUnbinder(T target) {
    return new BindingUnbinder3<>(target);
  }

  protected static class BindingUnbinder3<T extends Models3Activity> implements Unbinder {
    private T target;

    protected BindingUnbinder3(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a repeated call fails here.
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
