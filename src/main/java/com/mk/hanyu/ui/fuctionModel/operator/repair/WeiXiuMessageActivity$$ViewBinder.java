/*
 * Binds WeiXiuMessageActivity's back button, tab strip and pager to their layout views by id, and
 * clears them on unbind. bind assigns the three fields and returns an unbinder holding the target.
 * Its unbind nulls the fields once and throws if called again.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.PagerSlidingTabStrip;

public class WeiXiuMessageActivity$$ViewBinder<T extends WeiXiuMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    WeiXiuMessageActivityUnbinder<T> unbinder = createUnbinder(target);
    target.bt_weixiu_back = finder.castView(finder.findRequiredView(source, R.id.bt_weixiu_back, "field 'bt_weixiu_back'"), R.id.bt_weixiu_back, "field 'bt_weixiu_back'");
    target.pagertitle_weixiu = finder.castView(finder.findRequiredView(source, R.id.pagertitle_weixiu, "field 'pagertitle_weixiu'"), R.id.pagertitle_weixiu, "field 'pagertitle_weixiu'");
    // The field name pager differs from its id viewPager_weixiu; the string passed names the field
    // for error messages.
    target.pager = finder.castView(finder.findRequiredView(source, R.id.viewPager_weixiu, "field 'pager'"), R.id.viewPager_weixiu, "field 'pager'");
    return unbinder;
  }

  protected WeiXiuMessageActivityUnbinder<T> createUnbinder(T target) {
    return new WeiXiuMessageActivityUnbinder<>(target);
  }

  protected static class WeiXiuMessageActivityUnbinder<T extends WeiXiuMessageActivity> implements Unbinder {
    private T target;

    protected WeiXiuMessageActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after release, so this check turns a second unbind into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.bt_weixiu_back = null;
      target.pagertitle_weixiu = null;
      target.pager = null;
    }
  }
}
