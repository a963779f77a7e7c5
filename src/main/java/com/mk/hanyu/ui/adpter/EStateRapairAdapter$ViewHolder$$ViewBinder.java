/*
 * Binds the six TextViews of an EStateRapairAdapter row holder — content, state, number, address,
 * time and repairer — to views found by id in the source. It returns an unbinder that later nulls
 * those fields. findRequiredView reports any missing id with the quoted field name at bind time.
 * The unbinder holds the target until its single allowed unbind call.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateRapairAdapter$ViewHolder$$ViewBinder<T extends EStateRapairAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The overridable factory is called first, so a subclass-provided unbinder receives the
        // same target that the lookups fill.
        RepairViewHolderUnbinder<T> unbinder =createUnbinder(target);
        // castView turns the found view into a TextView. The description string only serves the
        // error message when the lookup or cast fails.
        target.tvEsRepairContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_content, "field 'tvEsRepairContent'"), R.id.tv_es_repair_content, "field 'tvEsRepairContent'");
        target.tvEsRepairState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_state, "field 'tvEsRepairState'"), R.id.tv_es_repair_state, "field 'tvEsRepairState'");
        target.tvEsRepairNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_num, "field 'tvEsRepairNum'"), R.id.tv_es_repair_num, "field 'tvEsRepairNum'");
        target.tvEsRepairAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_address, "field 'tvEsRepairAddress'"), R.id.tv_es_repair_address, "field 'tvEsRepairAddress'");
        target.tvEsRepairTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_time, "field 'tvEsRepairTime'"), R.id.tv_es_repair_time, "field 'tvEsRepairTime'");
        target.tvEsRepairMain = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_es_repair_main, "field 'tvEsRepairMain'"), R.id.tv_es_repair_main, "field 'tvEsRepairMain'");
        return unbinder;
    }

    /**create unbinder, you can override to customize the way create a unbinder*/
    protected RepairViewHolderUnbinder<T> createUnbinder(T target) {
        return new RepairViewHolderUnbinder<T>(target);
    }

    protected static class RepairViewHolderUnbinder<T extends EStateRapairAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected RepairViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, and repeating it throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Fields are cleared before the reference is dropped, because clearFields needs the
            // target.
            clearFields(target);
            target=null;
        }

        /**
         * Must list the same six fields bind assigns. Adding a binding means adding its null-out
         * here too.
         */
        protected void clearFields(T target) {
            target.tvEsRepairContent = null;
            target.tvEsRepairState = null;
            target.tvEsRepairNum = null;
            target.tvEsRepairAddress = null;
            target.tvEsRepairTime = null;
            target.tvEsRepairMain = null;
        }
    }
}
