/*
 * Connects FragmentThree's view fields to the inflated layout and routes the add button's click to
 * target.onClick. bind finds each required view by id, casts it to the field's type and assigns
 * it, and returns an unbinder that later undoes this. unbind works only once per bind, because it
 * clears its target and a second call throws.
 */
package com.mk.hanyu.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dt.hy.main.R;

/**
 * ViewBinder
 */

public class FragmentThree$$ViewBinder<T extends FragmentThree> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Overridable hook, so a subclass can supply its own unbinder that clears extra bindings.
        FragmentThreeUnbinder<T> unbinder = createUnbinder(target);
        target.mRecyclerFragmentThree = finder.castView(finder.findRequiredView(source, R.id.recycler_fragment_three, "field 'mRecyclerFragmentThree'"), R.id.recycler_fragment_three, "field 'mRecyclerFragmentThree'");
        target.mFragThreeBgaRefresgLayout = finder.castView(finder.findRequiredView(source, R.id.frag_three_bga_refresg_layout, "field 'mFragThreeBgaRefresgLayout'"), R.id.frag_three_bga_refresg_layout, "field 'mFragThreeBgaRefresgLayout'");
        // This one lookup serves both the field and the click listener, which is why the
        // description names both uses.
        View view = finder.findRequiredView(source, R.id.tv_fragment_quanzi_add, "field 'mTvFragmentQuanziAdd' and method 'onClick'");
        target.mTvFragmentQuanziAdd = finder.castView(view, R.id.tv_fragment_quanzi_add, "field 'mTvFragmentQuanziAdd'");
        // Kept on the unbinder so that unbindViews can later detach this listener from the same
        // view.
        unbinder.clickView = view;
        // The debouncing listener drops rapid repeat taps before it forwards the click to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        return unbinder;
    }

    protected FragmentThreeUnbinder<T> createUnbinder(T target) {
        return new FragmentThreeUnbinder<>(target);
    }

    protected static class FragmentThreeUnbinder<T extends FragmentThree> implements Unbinder {
        View clickView;
        private T target;

        protected FragmentThreeUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that was already used, so a repeated unbind fails at
            // once instead of touching a released fragment.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        protected void unbindViews(T target) {
            target.mRecyclerFragmentThree = null;
            target.mFragThreeBgaRefresgLayout = null;
            clickView.setOnClickListener(null);
            target.mTvFragmentQuanziAdd = null;
        }
    }
}
