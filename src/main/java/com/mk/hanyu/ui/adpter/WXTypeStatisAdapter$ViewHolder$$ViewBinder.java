/*
 * Binds the four TextView fields of WXTypeStatisAdapter.ViewHolder for ButterKnife. bind finds
 * each id in the source, casts it, assigns it to the matching field and returns an Unbinder for
 * that holder. The Unbinder sets the same fields to null once and throws on a repeated call.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class WXTypeStatisAdapter$ViewHolder$$ViewBinder<T extends WXTypeStatisAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made first. findRequiredView throws when an id is missing from the
        // source, so a row layout lacking one of the four ids fails here.
        WXTypeStatisHolderUnbinder<T> unbinder = createUnbinder(target);
        // The field description is passed to both the lookup and the cast so either failure can
        // name the field.
        target.mTvWxStatisItemOne = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wx_statis_item_one, "field 'mTvWxStatisItemOne'"), R.id.tv_wx_statis_item_one, "field 'mTvWxStatisItemOne'");
        target.mTvWxStatisItemUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wx_statis_item_unit, "field 'mTvWxStatisItemUnit'"), R.id.tv_wx_statis_item_unit, "field 'mTvWxStatisItemUnit'");
        target.mTvWxStatisItemTwo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wx_statis_item_two, "field 'mTvWxStatisItemTwo'"), R.id.tv_wx_statis_item_two, "field 'mTvWxStatisItemTwo'");
        target.mTvWxStatisItemCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wx_statis_item_count, "field 'mTvWxStatisItemCount'"), R.id.tv_wx_statis_item_count, "field 'mTvWxStatisItemCount'");
        return unbinder;

    }

    /**
     * A subclass binder can override this to clear more fields on unbind.
     */
    protected WXTypeStatisHolderUnbinder<T> createUnbinder(T target) {
        return new WXTypeStatisHolderUnbinder<>(target);

    }

    /**
     * Keeps the holder until unbind; afterwards the reference is null.
     */
    protected static class WXTypeStatisHolderUnbinder<T extends WXTypeStatisAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected WXTypeStatisHolderUnbinder(T target) {
            this.target = target;

        }

        @Override
        public final void unbind() {
            // unbind is final and nulls target after clearing the views, so this check turns a
            // second call into IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        /**
         * Clears the same four fields bind assigned, releasing the row's views.
         */
        protected void unbindViews(T target) {
            target.mTvWxStatisItemOne = null;
            target.mTvWxStatisItemUnit = null;
            target.mTvWxStatisItemTwo = null;
            target.mTvWxStatisItemCount = null;
        }
    }
}
