/*
 * Binds the back label, the meter list and the progress bar of an EnergyMeterActivity into its
 * fields by id, and returns an unbinder that sets those fields back to null. No listeners are
 * attached here; the activity attaches its own. The unbinder holds the target until unbind, and a
 * second unbind throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EnergyMeterActivity$$ViewBinder<T extends EnergyMeterActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        EnergyMeterActivityUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup is required, so a layout that lacks any of these ids makes bind fail.
        target.tv_energy_meter_back = finder.castView(finder.findRequiredView(source, R.id.tv_energy_meter_back, "field 'tv_energy_meter_back'"), R.id.tv_energy_meter_back, "field 'tv_energy_meter_back'");
        target.listview_energy_meter = finder.castView(finder.findRequiredView(source, R.id.listview_energy_meter, "field 'listview_energy_meter'"), R.id.listview_energy_meter, "field 'listview_energy_meter'");
        target.pb_energy_meter = finder.castView(finder.findRequiredView(source, R.id.pb_energy_meter, "field 'pb_energy_meter'"), R.id.pb_energy_meter, "field 'pb_energy_meter'");
        return unbinder;
    }

    /**
     * Subclasses can override this hook to return their own unbinder.
     */
    protected EnergyMeterActivityUnbinder<T> createUnbinder(T target) {
        return new EnergyMeterActivityUnbinder<>(target);
    }

    protected static class EnergyMeterActivityUnbinder<T extends EnergyMeterActivity> implements Unbinder {
        private T target;

        protected EnergyMeterActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            // The null target is what the check above uses to reject a repeated unbind.
            target = null;
        }

        protected void clearViews(T target) {
            target.tv_energy_meter_back = null;
            target.listview_energy_meter = null;
            target.pb_energy_meter = null;
        }
    }
}
