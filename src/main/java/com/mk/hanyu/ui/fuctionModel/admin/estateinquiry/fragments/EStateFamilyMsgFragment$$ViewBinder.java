/*
 * ButterKnife view binder for EStateFamilyMsgFragment that fills the fragment's eight TextView
 * fields from a view hierarchy and returns an object that later clears them. bind looks up each id
 * in source through the Finder, casts the view, and stores it on target. FragmentUnbinder holds
 * that target until unbind sets the same fields back to null. Calls must come in the order bind,
 * then one unbind, because a second unbind throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateFamilyMsgFragment$$ViewBinder<T extends EStateFamilyMsgFragment> implements ViewBinder<T> {
    /**
     * The unbinder is created before any lookup. Each findRequiredView call carries a field
     * description, which ButterKnife puts in its error message when that id is missing from
     * source.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        target.tvFamilyRelation = finder.castView(finder.findRequiredView(source, R.id.tv_family_relation, "field 'tvFamilyRelation'"), R.id.tv_family_relation, "field 'tvFamilyRelation'");
        target.tvFamilyName = finder.castView(finder.findRequiredView(source, R.id.tv_family_name, "field 'tvFamilyName'"), R.id.tv_family_name, "field 'tvFamilyName'");
        target.tvFamilySex = finder.castView(finder.findRequiredView(source, R.id.tv_family_sex, "field 'tvFamilySex'"), R.id.tv_family_sex, "field 'tvFamilySex'");
        target.tvFamilyBirthday = finder.castView(finder.findRequiredView(source, R.id.tv_family_birthday, "field 'tvFamilyBirthday'"), R.id.tv_family_birthday, "field 'tvFamilyBirthday'");
        target.tvFamilyMarrary = finder.castView(finder.findRequiredView(source, R.id.tv_family_marrary, "field 'tvFamilyMarrary'"), R.id.tv_family_marrary, "field 'tvFamilyMarrary'");
        target.tvFamilyPhone = finder.castView(finder.findRequiredView(source, R.id.tv_family_phone, "field 'tvFamilyPhone'"), R.id.tv_family_phone, "field 'tvFamilyPhone'");
        target.tvFamilyWorkAddress = finder.castView(finder.findRequiredView(source, R.id.tv_family_work_address, "field 'tvFamilyWorkAddress'"), R.id.tv_family_work_address, "field 'tvFamilyWorkAddress'");
        target.tvFamilyID = finder.castView(finder.findRequiredView(source, R.id.tv_family_ID, "field 'tvFamilyID'"), R.id.tv_family_ID, "field 'tvFamilyID'");
        return unbinder;
    }

    /**
     * This is protected and separate from bind, so a subclass of this binder can return its own
     * FragmentUnbinder subclass.
     */
    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<>(target);
    }

    protected static class FragmentUnbinder<T extends EStateFamilyMsgFragment> implements Unbinder {
        /**
         * A null target marks an unbinder whose bindings are already cleared.
         */
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // Guards against a second unbind, because the target reference was dropped on the
            // first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            // Releasing the target keeps this unbinder from holding the fragment alive, and it
            // arms the guard above.
            target = null;
        }

        /**
         * Clears exactly the eight fields that bind assigned, so nothing keeps a reference to the
         * destroyed views.
         */
        protected void unbindViews(T target) {
            target.tvFamilyRelation = null;
            target.tvFamilyName = null;
            target.tvFamilySex = null;
            target.tvFamilyBirthday = null;
            target.tvFamilyMarrary = null;
            target.tvFamilyPhone = null;
            target.tvFamilyWorkAddress = null;
            target.tvFamilyID = null;
        }
    }
}
