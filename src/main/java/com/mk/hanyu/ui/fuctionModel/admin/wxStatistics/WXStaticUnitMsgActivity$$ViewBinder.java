/*
 * Binds the activity's back button, tab strip and pager fields to their layout views and gives the
 * back button a click handler. bind returns an unbinder that keeps the back button's view, so
 * unbind can remove that listener and then clear the three fields.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.PagerSlidingTabStrip;

public class WXStaticUnitMsgActivity$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.WXStaticUnitMsgActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ViewBinderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The finder fails rather than returning null if the id is absent, and its message names
        // the field and method for that error.
        view = finder.findRequiredView(source, R.id.bt_wx_static_unit_msg_back, "field 'mBtWxStaticUnitMsgBack' and method 'onClick'");
        target.mBtWxStaticUnitMsgBack = finder.castView(view, R.id.bt_wx_static_unit_msg_back, "field 'mBtWxStaticUnitMsgBack'");
        // rootView holds the back button itself, the only view given a listener here.
        unbinder.rootView = view;
        // The debouncing listener drops a tap that arrives before the previous one was handled, so
        // onClick is not run twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mPagertitleWxStaticUnitMsg = finder.castView(finder.findRequiredView(source, R.id.pagertitle_wx_static_unit_msg, "field 'mPagertitleWxStaticUnitMsg'"), R.id.pagertitle_wx_static_unit_msg, "field 'mPagertitleWxStaticUnitMsg'");
        target.mViewPagerWxStaticUnitMsg = finder.castView(finder.findRequiredView(source, R.id.viewPager_wx_static_unit_msg, "field 'mViewPagerWxStaticUnitMsg'"), R.id.viewPager_wx_static_unit_msg, "field 'mViewPagerWxStaticUnitMsg'");
        return unbinder;
    }
    protected ViewBinderUnbinder<T> createUnbinder(T target) {
        return new ViewBinderUnbinder<>(target);
    }
    protected static class ViewBinderUnbinder<T extends WXStaticUnitMsgActivity> implements Unbinder {
        private T target;
        View rootView;
        protected ViewBinderUnbinder(T target) {
            this.target = target;
        }
        @Override public final void unbind() {
            // A second unbind throws instead of passing silently, since target is nulled after the
            // first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            resetViews(target);
            target = null;
        }
        protected void resetViews(T target){
            // The listener is detached before the fields are nulled, because its anonymous class
            // still refers to the activity.
            rootView.setOnClickListener(null);
            target.mBtWxStaticUnitMsgBack = null;
            target.mPagertitleWxStaticUnitMsg = null;
            target.mViewPagerWxStaticUnitMsg = null;
        }
    }
}
