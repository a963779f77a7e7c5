/*
 * Binds the six view fields of WXTyepMsgAdapter.ViewHolder for ButterKnife. bind looks up each id
 * in the source, casts the view to the field's type and assigns it, then returns an Unbinder tied
 * to that holder. The Unbinder later sets the same six fields to null once and rejects a second
 * call. The ids and field names here must match the holder's @BindView declarations.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class WXTyepMsgAdapter$ViewHolder$$ViewBinder<T extends WXTyepMsgAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup. findRequiredView throws when an id is missing
        // from the source, so a layout lacking any of these ids fails at bind time.
        WXTyepMsgHolderUnbinder<T> unbinder = createUnbinder(target);
        // The field description passed to both calls lets a failed lookup or a failed cast name
        // the field in its error.
        target.mTvWxTypeAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wx_type_address, "field 'mTvWxTypeAddress'"), R.id.tv_wx_type_address, "field 'mTvWxTypeAddress'");
        target.mTvWxTypeStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wx_type_status, "field 'mTvWxTypeStatus'"), R.id.tv_wx_type_status, "field 'mTvWxTypeStatus'");
        target.mTvWxTypeNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wx_type_no, "field 'mTvWxTypeNo'"), R.id.tv_wx_type_no, "field 'mTvWxTypeNo'");
        target.mTvWxTypeName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wx_type_name, "field 'mTvWxTypeName'"), R.id.tv_wx_type_name, "field 'mTvWxTypeName'");
        target.mTvWxTypeContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wx_type_content, "field 'mTvWxTypeContent'"), R.id.tv_wx_type_content, "field 'mTvWxTypeContent'");
        target.mTvWxTypeItemLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.tv_wx_type_item_layout, "field 'mTvWxTypeItemLayout'"), R.id.tv_wx_type_item_layout, "field 'mTvWxTypeItemLayout'");
        return unbinder;

    }

    /**
     * A subclass binder can override this to return an unbinder that also clears its own extra
     * fields.
     */
    protected WXTyepMsgHolderUnbinder<T> createUnbinder(T target) {
        return new WXTyepMsgHolderUnbinder<>(target);

    }

    /**
     * Holds the bound holder until unbind runs; after that the reference is null.
     */
    protected static class WXTyepMsgHolderUnbinder<T extends WXTyepMsgAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected WXTyepMsgHolderUnbinder(T target) {
            this.target = target;

        }

        @Override
        public final void unbind() {
            // unbind is final and clears target after unbindViews, so a repeated call reaches this
            // check and throws IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        /**
         * Must null exactly the fields that bind assigned so the holder releases every view.
         */
        protected void unbindViews(T target) {
            target.mTvWxTypeAddress = null;
            target.mTvWxTypeStatus = null;
            target.mTvWxTypeNo = null;
            target.mTvWxTypeName = null;
            target.mTvWxTypeContent = null;
            target.mTvWxTypeItemLayout = null;

        }
    }
}
