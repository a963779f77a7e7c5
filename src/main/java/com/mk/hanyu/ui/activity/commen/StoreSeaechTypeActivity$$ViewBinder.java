/*
 * Binds the store-type screen's back label and its two lists to the activity's fields, and routes
 * a debounced tap on the back label to the activity's onClick. bind needs the activity's layout to
 * be in place, because each view is looked up as required. It returns an unbinder that later
 * removes the listener and nulls the fields. That unbinder can be used only once, since it drops
 * its target after clearing.
 */
package com.mk.hanyu.ui.activity.commen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class StoreSeaechTypeActivity$$ViewBinder<T extends StoreSeaechTypeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    StoreSeaechTypeActivityUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_store_type_search_back, "field 'mTvStoreTypeSearchBack' and method 'onClick'");
    target.mTvStoreTypeSearchBack = finder.castView(view, R.id.tv_store_type_search_back, "field 'mTvStoreTypeSearchBack'");
    // The raw back view is kept so clearFields can detach its listener; nulling the activity's
    // field alone would leave the listener on the view.
    unbinder.backView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap calls onClick, and
    // so finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mListviewSearchType1 = finder.castView(finder.findRequiredView(source, R.id.listview_search_type1, "field 'mListviewSearchType1'"), R.id.listview_search_type1, "field 'mListviewSearchType1'");
    target.mListviewSearchType2 = finder.castView(finder.findRequiredView(source, R.id.listview_search_type2, "field 'mListviewSearchType2'"), R.id.listview_search_type2, "field 'mListviewSearchType2'");
    return unbinder;
  }

  protected StoreSeaechTypeActivityUnbinder<T> createUnbinder(T target) {
    return new StoreSeaechTypeActivityUnbinder(target);
  }

  protected static class StoreSeaechTypeActivityUnbinder<T extends StoreSeaechTypeActivity> implements Unbinder {
    View backView;

    private T target;

    protected StoreSeaechTypeActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the live flag: a second unbind fails here instead of clearing fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target= null;
    }

    /**
     * The listener is removed before the fields are nulled, using the stored view rather than the
     * activity's field.
     */
    protected void clearFields(T target) {
      backView.setOnClickListener(null);
      target.mTvStoreTypeSearchBack = null;
      target.mListviewSearchType1 = null;
      target.mListviewSearchType2 = null;
    }
  }
}
