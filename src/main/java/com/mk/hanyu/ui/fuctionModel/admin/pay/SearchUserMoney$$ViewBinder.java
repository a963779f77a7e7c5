/*
 * Binds the three tab buttons and the view pager of SearchUserMoney, and sends each button's
 * clicks to the fragment's onClick. Each button view is stored on the unbinder as well as on the
 * target. releaseViews uses these stored views to remove the click listeners, since it nulls the
 * target's fields. The pager gets no listener and is only nulled.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

@SuppressWarnings("unchecked")
public class SearchUserMoney$$ViewBinder<T extends SearchUserMoney> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        SearchUserMoneyUnbinder<T> unbinder = createUnbinder(target);
        // Reused for each of the three buttons, so one found view is both cast into the field and
        // given its listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.bt_fg_search_unpayed, "field 'bt_fg_search_unpayed' and method 'onClick'");
        target.bt_fg_search_unpayed = (Button) finder.castView(view, R.id.bt_fg_search_unpayed, "field 'bt_fg_search_unpayed'");
        // Kept on the unbinder rather than read back from target, so releaseViews still reaches
        // the view after nulling the target's fields.
        unbinder.unpayedView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on debounced views until
        // it re-enables itself through a runnable posted on the view. As a result, a fast double
        // tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bt_fg_search_payed, "field 'bt_fg_search_payed' and method 'onClick'");
        target.bt_fg_search_payed = (Button) finder.castView(view, R.id.bt_fg_search_payed, "field 'bt_fg_search_payed'");
        unbinder.payedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bt_fg_search_all, "field 'bt_fg_search_all' and method 'onClick'");
        target.bt_fg_search_all = (Button) finder.castView(view, R.id.bt_fg_search_all, "field 'bt_fg_search_all'");
        unbinder.allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The pager is bound without any click wiring, so releaseViews only nulls it.
        target.mViewPagerSearchUserMoney = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager_search_user_money, "field 'mViewPagerSearchUserMoney'"), R.id.viewPager_search_user_money, "field 'mViewPagerSearchUserMoney'");
        return unbinder;
    }

    protected SearchUserMoneyUnbinder<T> createUnbinder(T target) {
        return new SearchUserMoneyUnbinder<T>(target);
    }

    protected static class SearchUserMoneyUnbinder<T extends SearchUserMoney> implements Unbinder {
        private T target;
        View unpayedView;
        View payedView;
        View allView;

        protected SearchUserMoneyUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after release, so a second unbind call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        /**
         * Each listener is removed before its field is nulled, so the buttons stop calling into
         * the fragment once their bindings are gone.
         */
        protected void releaseViews(T target) {
            unpayedView.setOnClickListener(null);
            target.bt_fg_search_unpayed = null;
            payedView.setOnClickListener(null);
            target.bt_fg_search_payed = null;
            allView.setOnClickListener(null);
            target.bt_fg_search_all = null;
            target.mViewPagerSearchUserMoney = null;
        }
    }
}
