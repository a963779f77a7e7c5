/*
 * Fills WuYeServiceMessageActivity's back button, tab strip and pager fields from the layout and
 * clears them again. bind requires all three ids in the source and casts each view to its field's
 * type. The returned unbinder sets the fields to null once and throws IllegalStateException if it
 * is called again.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.PagerSlidingTabStrip;

public class WuYeServiceMessageActivity$$ViewBinder<T extends WuYeServiceMessageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    WuYeServiceUnbinder<T> unbinder = createUnbinder(target);
    target.bt_baoxiu_back = (Button) finder.castView((View) finder.findRequiredView(source, R.id.bt_baoxiu_back,
        "field 'bt_baoxiu_back'"), R.id.bt_baoxiu_back, "field 'bt_baoxiu_back'");
    // The tab strip comes from the id pagertitle and the pager from viewPager; the field names
    // differ from these ids.
    target.pagerSlidingTabStrip = (PagerSlidingTabStrip) finder.castView((View) finder.findRequiredView(source,
        R.id.pagertitle, "field 'pagerSlidingTabStrip'"), R.id.pagertitle, "field 'pagerSlidingTabStrip'");
    target.pager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager,
        "field 'pager'"), R.id.viewPager, "field 'pager'");
    return unbinder;
  }

  protected WuYeServiceUnbinder<T> createUnbinder(T target) {
    return new WuYeServiceUnbinder<>(target);
  }

  protected static class WuYeServiceUnbinder<T extends WuYeServiceMessageActivity> implements Unbinder {
    private T target;

    protected WuYeServiceUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Must stay in step with the fields that bind assigns, so that no view stays referenced after
     * unbinding.
     */
    protected void unbindViews(T target) {
      target.bt_baoxiu_back = null;
      target.pagerSlidingTabStrip = null;
      target.pager = null;
    }
  }
}
