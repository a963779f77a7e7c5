/*
 * Binds each view field of a ShopCarActivity to the view found under its layout id, and returns an
 * Unbinder that later sets those same fields back to null. bind looks up every id in source
 * through the Finder, casts the view to the field's declared type and stores it on the target. The
 * unbinder from createUnbinder keeps the target until unbind runs, and unbind can run only once.
 */
package com.mk.hanyu.ui.fragment4.shopcar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * The bound on T lets this binder serve ShopCarActivity and any subclass of it.
 */
public class ShopCarActivity$$ViewBinder<T extends ShopCarActivity> implements ViewBinder<T> {
    /**
     * findRequiredView fails bind when an id is missing from source, so no field is left null. The
     * quoted field name is only the text used in that failure message.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made first and returned at the end. It holds only the target, not the
        // views.
        ShopCarUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_shop_car_back, "field 'mTvShopCarBack'");
        // castView converts the found view to the field's type. A view of another class fails
        // here, and the error names the id and the field.
        target.mTvShopCarBack = finder.castView(view, R.id.tv_shop_car_back, "field 'mTvShopCarBack'");
        view = finder.findRequiredView(source, R.id.shopcar_bga_refresg_layout, "field 'mShopcarBgaRefresgLayout'");
        target.mShopcarBgaRefresgLayout = finder.castView(view, R.id.shopcar_bga_refresg_layout, "field 'mShopcarBgaRefresgLayout'");
        view = finder.findRequiredView(source, R.id.tv_edit_all, "field 'mTvEditAll'");
        target.mTvEditAll = finder.castView(view, R.id.tv_edit_all, "field 'mTvEditAll'");
        view = finder.findRequiredView(source, R.id.recycler_shopcar, "field 'mRecyclerShopcar'");
        target.mRecyclerShopcar = finder.castView(view, R.id.recycler_shopcar, "field 'mRecyclerShopcar'");
        view = finder.findRequiredView(source, R.id.shopcar_cb_select_all, "field 'mShopcarCbSelectAll'");
        target.mShopcarCbSelectAll = finder.castView(view, R.id.shopcar_cb_select_all, "field 'mShopcarCbSelectAll'");
        view = finder.findRequiredView(source, R.id.shopcar_tv_totalPrice, "field 'mShopcarTvTotalPrice'");
        target.mShopcarTvTotalPrice = finder.castView(view, R.id.shopcar_tv_totalPrice, "field 'mShopcarTvTotalPrice'");
        view = finder.findRequiredView(source, R.id.shopcar_tv_totalCount_jiesuan, "field 'mShopcarTvTotalCountJiesuan'");
        target.mShopcarTvTotalCountJiesuan = finder.castView(view, R.id.shopcar_tv_totalCount_jiesuan, "field 'mShopcarTvTotalCountJiesuan'");
        view = finder.findRequiredView(source, R.id.shopcar_ll_normal_all_state, "field 'mShopcarLlNormalAllState'");
        target.mShopcarLlNormalAllState = finder.castView(view, R.id.shopcar_ll_normal_all_state, "field 'mShopcarLlNormalAllState'");
        view = finder.findRequiredView(source, R.id.shopcar_tv_delete_all, "field 'mShopcarTvDeleteAll'");
        target.mShopcarTvDeleteAll = finder.castView(view, R.id.shopcar_tv_delete_all, "field 'mShopcarTvDeleteAll'");
        view = finder.findRequiredView(source, R.id.shopcar_ll_editing_all_state, "field 'mShopcarLlEditingAllState'");
        target.mShopcarLlEditingAllState = finder.castView(view, R.id.shopcar_ll_editing_all_state, "field 'mShopcarLlEditingAllState'");
        view = finder.findRequiredView(source, R.id.shopcar_foot, "field 'mShopcarFoot'");
        target.mShopcarFoot = finder.castView(view, R.id.shopcar_foot, "field 'mShopcarFoot'");
        view = finder.findRequiredView(source, R.id.shopcar_is_empty, "field 'mShopcarIsEmpty'");
        target.mShopcarIsEmpty = finder.castView(view, R.id.shopcar_is_empty, "field 'mShopcarIsEmpty'");
        view = finder.findRequiredView(source, R.id.activity_shop_car, "field 'mActivityShopCar'");
        target.mActivityShopCar = finder.castView(view, R.id.activity_shop_car, "field 'mActivityShopCar'");
        view = finder.findRequiredView(source, R.id.bt_shopcar_goto_shop, "field 'mBtGotoShop'");
        target.mBtGotoShop = finder.castView(view, R.id.bt_shopcar_goto_shop, "field 'mBtGotoShop'");
        return unbinder;
    }

    /**
     * Subclass hook: an override can return an unbinder that also clears fields a subclass adds.
     */
    protected ShopCarUnbinder<T> createUnbinder(T target) {
        return new ShopCarUnbinder<>(target);
    }

    /**
     * Keeps the target so unbind knows which object's fields to clear.
     */
    protected static class ShopCarUnbinder<T extends ShopCarActivity> implements Unbinder {
        private T target;

        protected ShopCarUnbinder(T target) {
            this.target = target;
        }

        /**
         * The method is final, so the once-only guard always applies. The first call nulls target,
         * and any later call throws.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            // Dropping the reference also means this unbinder no longer holds the activity.
            target = null;
        }

        /**
         * Clears exactly the fields that bind sets. A field added to bind must also be added here,
         * or it keeps its view after unbind.
         */
        protected void unbindViews(T target) {
            target.mTvShopCarBack = null;
            target.mShopcarBgaRefresgLayout = null;
            target.mTvEditAll = null;
            target.mRecyclerShopcar = null;
            target.mShopcarCbSelectAll = null;
            target.mShopcarTvTotalPrice = null;
            target.mShopcarTvTotalCountJiesuan = null;
            target.mShopcarLlNormalAllState = null;
            target.mShopcarTvDeleteAll = null;
            target.mShopcarLlEditingAllState = null;
            target.mShopcarFoot = null;
            target.mShopcarIsEmpty = null;
            target.mActivityShopCar = null;
            target.mBtGotoShop = null;
        }
    }
}
