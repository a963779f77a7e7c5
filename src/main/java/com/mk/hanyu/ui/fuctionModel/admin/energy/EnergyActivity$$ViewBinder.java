/*
 * Wires the views of an EnergyActivity into its fields, routes clicks on two of them to the
 * activity, and returns an unbinder that undoes this. bind looks up each view by id and casts it
 * into the matching target field. The back and search-room views also get a debouncing listener
 * that forwards to the activity's onClick, and both are kept on the unbinder so unbind can detach
 * those listeners. The unbinder can be used once: after the first unbind its target is null, so a
 * second call throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EnergyActivity$$ViewBinder<T extends EnergyActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be stored on it as soon as
        // it is bound.
        EnergyActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The lookup is required: if the id is absent, bind fails, and the description string
        // names the field and method in the error.
        view = finder.findRequiredView(source, R.id.tv_energy_back, "field 'mTvEnergyBack' and method 'onClick'");
        target.mTvEnergyBack = finder.castView(view, R.id.tv_energy_back, "field 'mTvEnergyBack'");
        unbinder.backView = view;
        // The Butterknife debouncing listener drops a click that arrives before the previous
        // click's handling has been reset, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_goto_sreach_room, "field 'mTvGotoSreachRoom' and method 'onClick'");
        target.mTvGotoSreachRoom = finder.castView(view, R.id.tv_goto_sreach_room, "field 'mTvGotoSreachRoom'");
        unbinder.gotoSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two views get no listener, so the unbinder does not need to keep them.
        target.mRecyclerEnergy = finder.castView(finder.findRequiredView(source, R.id.recycler_energy, "field 'mRecyclerEnergy'"), R.id.recycler_energy, "field 'mRecyclerEnergy'");
        target.mEnergyBgaRefresgLayout = finder.castView(finder.findRequiredView(source, R.id.energy_bga_refresg_layout, "field 'mEnergyBgaRefresgLayout'"), R.id.energy_bga_refresg_layout, "field 'mEnergyBgaRefresgLayout'");
        return unbinder;
    }

    /**
     * Subclasses can override this hook to supply their own unbinder.
     */
    protected EnergyActivityUnbinder<T> createUnbinder(T target) {
        return new EnergyActivityUnbinder<>(target);
    }

    protected static class EnergyActivityUnbinder<T extends EnergyActivity> implements Unbinder {
        private T target;
        View backView;
        View gotoSearchView;

        protected EnergyActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            // Clearing the reference marks the bindings as released; the check above relies on it.
            target = null;
        }

        /**
         * Listeners are removed through the views stored on the unbinder, because the target's
         * fields are nulled in the same pass.
         */
        protected void clearViews(T target) {
            backView.setOnClickListener(null);
            target.mTvEnergyBack = null;
            gotoSearchView.setOnClickListener(null);
            target.mTvGotoSreachRoom = null;
            target.mRecyclerEnergy = null;
            target.mEnergyBgaRefresgLayout = null;
        }
    }
}
