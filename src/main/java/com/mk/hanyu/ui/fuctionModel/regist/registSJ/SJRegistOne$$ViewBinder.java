/*
 * Binds the fragment's layout views to its fields, wires four of them to its single onClick
 * handler, and returns an unbinder that undoes both. bind looks up each view by id in the source,
 * casts it to the field's type, and keeps each clickable view on the unbinder as it is found.
 * Calling unbind clears the listeners on those stored views and then nulls every field. A second
 * unbind call is rejected.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registSJ;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * Each field is matched to one layout id. The description strings passed to the finder only label
 * the error raised when a view is missing or has the wrong type.
 */
public class SJRegistOne$$ViewBinder<T extends SJRegistOne> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be stored on it as soon as
        // it is found.
        ViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws instead of returning null when the id is absent from the layout,
        // so every field below is non-null once bind returns.
        view = finder.findRequiredView(source, R.id.tv_regist_sj_type, "field 'mTvRegistSjType' and method 'onClick'");
        target.mTvRegistSjType = finder.castView(view, R.id.tv_regist_sj_type, "field 'mTvRegistSjType'");
        unbinder.typeView = view;
        // Clicks go through ButterKnife's debouncing listener, which suppresses rapid repeat
        // clicks. They are forwarded to the fragment's one onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are looked up and cast in one step. No reference to them
        // is kept on the unbinder, since only listeners need detaching.
        target.mEtRegistSjName = finder.castView(finder.findRequiredView(source, R.id.et_regist_sj_name, "field 'mEtRegistSjName'"), R.id.et_regist_sj_name, "field 'mEtRegistSjName'");
        target.mEtRegistSjPhone = finder.castView(finder.findRequiredView(source, R.id.et_regist_sj_phone, "field 'mEtRegistSjPhone'"), R.id.et_regist_sj_phone, "field 'mEtRegistSjPhone'");
        target.mEtRegistSjRange = finder.castView(finder.findRequiredView(source, R.id.et_regist_sj_range, "field 'mEtRegistSjRange'"), R.id.et_regist_sj_range, "field 'mEtRegistSjRange'");
        target.mEtRegistSjMan = finder.castView(finder.findRequiredView(source, R.id.et_regist_sj_man, "field 'mEtRegistSjMan'"), R.id.et_regist_sj_man, "field 'mEtRegistSjMan'");
        view = finder.findRequiredView(source, R.id.bt_regist_sj_phone, "field 'mBtRegistSjPhone' and method 'onClick'");
        target.mBtRegistSjPhone = finder.castView(view, R.id.bt_regist_sj_phone, "field 'mBtRegistSjPhone'");
        unbinder.phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_regist_sj_next, "field 'mBtnRegistSjNext' and method 'onClick'");
        target.mBtnRegistSjNext = finder.castView(view, R.id.btn_regist_sj_next, "field 'mBtnRegistSjNext'");
        unbinder.nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The address field is typed as a TextView in the fragment and is clickable. Tapping it
        // opens the location-choice dialog rather than editing text.
        view = finder.findRequiredView(source, R.id.et_regist_sj_address, "field 'mEtRegistSjAddress' and method 'onClick'");
        target.mEtRegistSjAddress = finder.castView(view, R.id.et_regist_sj_address, "field 'mEtRegistSjAddress'");
        unbinder.addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtRegistSjNum = finder.castView(finder.findRequiredView(source, R.id.et_regist_sj_num, "field 'mEtRegistSjNum'"), R.id.et_regist_sj_num, "field 'mEtRegistSjNum'");
        target.mEtRegistSjRemark = finder.castView(finder.findRequiredView(source, R.id.et_regist_sj_remark, "field 'mEtRegistSjRemark'"), R.id.et_regist_sj_remark, "field 'mEtRegistSjRemark'");
        target.mRecyclerRegistSjYyzz = finder.castView(finder.findRequiredView(source, R.id.recycler_regist_sj_yyzz, "field 'mRecyclerRegistSjYyzz'"), R.id.recycler_regist_sj_yyzz, "field 'mRecyclerRegistSjYyzz'");
        return unbinder;
    }

    /**
     * Protected so that a subclass binder can return its own unbinder.
     */
    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    /**
     * Holds the target plus the four views that carry click listeners, so those listeners can be
     * removed later.
     */
    protected static class ViewUnbinder<T extends SJRegistOne> implements Unbinder {
        private T target;

        View typeView;
        View phoneView;
        View nextView;
        View addressView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that has already run, so a second call fails here
            // before touching any view.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            // Dropping the target releases the fragment from this unbinder.
            target = null;
        }

        /**
         * Listeners are removed from the stored views because nulling the fragment's fields alone
         * would leave those views holding listeners that call back into the fragment.
         */
        protected void unbindViews(T target) {
            typeView.setOnClickListener(null);
            target.mTvRegistSjType = null;
            target.mEtRegistSjName = null;
            target.mEtRegistSjPhone = null;
            target.mEtRegistSjRange = null;
            target.mEtRegistSjMan = null;
            phoneView.setOnClickListener(null);
            target.mBtRegistSjPhone = null;
            nextView.setOnClickListener(null);
            target.mBtnRegistSjNext = null;
            addressView.setOnClickListener(null);
            target.mEtRegistSjAddress = null;
            target.mEtRegistSjNum = null;
            target.mEtRegistSjRemark = null;
            target.mRecyclerRegistSjYyzz = null;
        }
    }
}
