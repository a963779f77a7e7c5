/*
 * Wires PoiSearchActivity's views by id: bind fills et_poi_search and lv_poi_search and routes the
 * search button's clicks to onClick, and the returned unbinder undoes all three.
 */
package com.mk.hanyu.ui.map.location.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PoiSearchActivity$$ViewBinder<T extends PoiSearchActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks the id, and the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.et_poi_search, "field 'et_poi_search'");
    target.et_poi_search = finder.castView(view, R.id.et_poi_search, "field 'et_poi_search'");
    view = finder.findRequiredView(source, R.id.lv_poi_search, "field 'lv_poi_search'");
    target.lv_poi_search = finder.castView(view, R.id.lv_poi_search, "field 'lv_poi_search'");
    view = finder.findRequiredView(source, R.id.bt_poi_search, "method 'onClick'");
    // The button is kept here because unbind must remove its listener, and the activity has no
    // field for it.
    unbinder.view_bt_poi_search = view;
    // DebouncingOnClickListener ignores a second click arriving in the same burst as the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PoiSearchActivity> implements Unbinder {
    private T target;

    View view_bt_poi_search;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is cleared last, so a second unbind call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.et_poi_search = null;
      target.lv_poi_search = null;
      view_bt_poi_search.setOnClickListener(null);
      view_bt_poi_search = null;
      target = null;
    }
  }
}
