/*
 * Finds the name, size and count TextViews and the CardView of an EStateProjectAdapter1 row holder
 * by id in the source view and assigns them to the holder. It then returns an unbinder that nulls
 * the same four fields on request. Lookups use findRequiredView, so a missing id is reported with
 * the field name during bind. The unbinder may be used only once.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateProjectAdapter1$ViewHolder$$ViewBinder<T extends EStateProjectAdapter1.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before the lookups through a protected factory, so subclasses
        // can substitute their own unbinder.
        ProjectViewHolderUnbinder<T> unbinder =createUnbinder(target);
        target.tvEstateProjectItemsName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_estate_project_items_name, "field 'tvEstateProjectItemsName'"), R.id.tv_estate_project_items_name, "field 'tvEstateProjectItemsName'");
        target.tvEstateProjectItemsSize = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_estate_project_items_size, "field 'tvEstateProjectItemsSize'"), R.id.tv_estate_project_items_size, "field 'tvEstateProjectItemsSize'");
        target.tvEstateProjectItemsNums = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_estate_project_items_nums, "field 'tvEstateProjectItemsNums'"), R.id.tv_estate_project_items_nums, "field 'tvEstateProjectItemsNums'");
        // The card is cast to CardView, unlike the text fields. The project adapter needs it for
        // the alternating background.
        target.cardEstateProject = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.card_estate_project, "field 'cardEstateProject'"), R.id.card_estate_project, "field 'cardEstateProject'");
        return unbinder;
    }

    /**create unbinder, you can override to customize the way create a unbinder*/
    protected ProjectViewHolderUnbinder<T> createUnbinder(T target) {
        return new ProjectViewHolderUnbinder<T>(target);
    }

    protected static class ProjectViewHolderUnbinder<T extends EStateProjectAdapter1.ViewHolder> implements Unbinder {
        private T target;

        protected ProjectViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Target is null only after a previous unbind, so a second call throws instead of
            // clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target=null;
        }

        /**
         * Must mirror the four assignments in bind, or a field would stay referenced after unbind.
         */
        protected void clearFields(T target) {
            target.tvEstateProjectItemsName = null;
            target.tvEstateProjectItemsSize = null;
            target.tvEstateProjectItemsNums = null;
            target.cardEstateProject = null;
        }
    }
}
