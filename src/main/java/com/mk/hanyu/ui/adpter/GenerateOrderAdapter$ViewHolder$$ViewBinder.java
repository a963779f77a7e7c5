/*
 * Binds the six views of a GenerateOrderAdapter row holder: the product image, the name,
 * description, price and count texts, and the surrounding linear layout. It finds each id in the
 * source view and casts it to the declared field type. The unbinder it returns keeps that holder
 * until unbind() sets all six fields back to null, after which it cannot be reused.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class GenerateOrderAdapter$ViewHolder$$ViewBinder<T extends GenerateOrderAdapter.ViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup, but it is only handed back if every required
        // view is found.
        GenerateOrderViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each findRequiredView call fails if the id is absent, and castView fails if the view is
        // not the field's type; the quoted string names the field in either error.
        view = finder.findRequiredView(source, R.id.iv_generate_order_item, "field 'mIvGenerateOrderItem'");
        target.mIvGenerateOrderItem = finder.castView(view, R.id.iv_generate_order_item, "field 'mIvGenerateOrderItem'");
        view = finder.findRequiredView(source, R.id.tv_generate_order_item_name, "field 'mTvGenerateOrderItemName'");
        target.mTvGenerateOrderItemName = finder.castView(view, R.id.tv_generate_order_item_name, "field 'mTvGenerateOrderItemName'");
        view = finder.findRequiredView(source, R.id.tv_generate_order_item_desc, "field 'mTvGenerateOrderItemDesc'");
        target.mTvGenerateOrderItemDesc = finder.castView(view, R.id.tv_generate_order_item_desc, "field 'mTvGenerateOrderItemDesc'");
        view = finder.findRequiredView(source, R.id.tv_generate_order_item_price, "field 'mTvGenerateOrderItemPrice'");
        target.mTvGenerateOrderItemPrice = finder.castView(view, R.id.tv_generate_order_item_price, "field 'mTvGenerateOrderItemPrice'");
        view = finder.findRequiredView(source, R.id.tv_generate_order_item_count, "field 'mTvGenerateOrderItemCount'");
        target.mTvGenerateOrderItemCount = finder.castView(view, R.id.tv_generate_order_item_count, "field 'mTvGenerateOrderItemCount'");
        view = finder.findRequiredView(source, R.id.ll_generate_order_item_normal, "field 'mLlGenerateOrderItemNormal'");
        target.mLlGenerateOrderItemNormal = finder.castView(view, R.id.ll_generate_order_item_normal, "field 'mLlGenerateOrderItemNormal'");
        return unbinder;
    }

    protected GenerateOrderViewHolderUnbinder<T> createUnbinder(T target) {
        return new GenerateOrderViewHolderUnbinder<T>(target);
    }

    protected static class GenerateOrderViewHolderUnbinder<T extends GenerateOrderAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected GenerateOrderViewHolderUnbinder(T target) {
            this.target = target;
        }

        /**
         * Dropping target after clearing both releases the holder and marks this unbinder used, so
         * a repeat call throws.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            target = null;
        }

        /**
         * Fields are nulled in the same order bind assigned them; a field added to bind needs a
         * line here as well.
         */
        protected void clearViews(T target) {
            target.mIvGenerateOrderItem = null;
            target.mTvGenerateOrderItemName = null;
            target.mTvGenerateOrderItemDesc = null;
            target.mTvGenerateOrderItemPrice = null;
            target.mTvGenerateOrderItemCount = null;
            target.mLlGenerateOrderItemNormal = null;
        }
    }
}
