/*
 * Binds the two views of UnPayedOrderFragment by their ids into the fragment's fields and returns
 * an unbinder that sets them back to null. bind must run before the fragment uses those fields,
 * and the returned unbinder can be used only once.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class UnPayedOrderFragment$$ViewBinder<T extends UnPayedOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // Each view is looked up with findRequiredView, which uses the quoted field description in its
    // error when the id is absent. castView then converts the view to the declared type of the
    // field.
    target.menuListView = finder.castView((View)finder.findRequiredView(source, R.id.swipe_unpayed_order, "field 'menuListView'"), R.id.swipe_unpayed_order, "field 'menuListView'");
    target.refreshLayout = finder.castView((View)finder.findRequiredView(source, R.id.swipeRefreshLayout_unpayed_order, "field 'refreshLayout'"), R.id.swipeRefreshLayout_unpayed_order, "field 'refreshLayout'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  protected static class FragmentUnbinder<T extends UnPayedOrderFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.menuListView = null;
      target.refreshLayout = null;
    }
  }
}
