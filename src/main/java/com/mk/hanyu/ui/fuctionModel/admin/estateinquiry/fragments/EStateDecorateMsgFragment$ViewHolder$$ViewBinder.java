/*
 * Binds the sixteen text views of the decoration detail dialog layout to the fragment's
 * ViewHolder, and returns an unbinder that clears them again. bind makes the unbinder first, then,
 * for each field, finds the required view by id, casts it to TextView and stores it on the holder.
 * The unbinder holds the holder until unbind, which calls releaseViews to null the same sixteen
 * fields and then forgets the holder. Any field added to ViewHolder with @BindView needs a
 * matching lookup here and a matching null in releaseViews.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateDecorateMsgFragment$ViewHolder$$ViewBinder<T extends EStateDecorateMsgFragment.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        HolderUnbinder<T> unbinder = createUnbinder(target);
        // view is reused for every lookup and only carries the found view into the following cast.
        View view;
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_zxzt, "field 'tvEsDecorateClickZxzt'");
        target.tvEsDecorateClickZxzt = (TextView) finder.castView(view, R.id.tv_es_decorate_click_zxzt, "field 'tvEsDecorateClickZxzt'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_gjbh, "field 'tvEsDecorateClickGjbh'");
        target.tvEsDecorateClickGjbh = (TextView) finder.castView(view, R.id.tv_es_decorate_click_gjbh, "field 'tvEsDecorateClickGjbh'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_khmc, "field 'tvEsDecorateClickKhmc'");
        target.tvEsDecorateClickKhmc = (TextView) finder.castView(view, R.id.tv_es_decorate_click_khmc, "field 'tvEsDecorateClickKhmc'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_lxdh, "field 'tvEsDecorateClickLxdh'");
        target.tvEsDecorateClickLxdh = (TextView) finder.castView(view, R.id.tv_es_decorate_click_lxdh, "field 'tvEsDecorateClickLxdh'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_zxmj, "field 'tvEsDecorateClickZxmj'");
        target.tvEsDecorateClickZxmj = (TextView) finder.castView(view, R.id.tv_es_decorate_click_zxmj, "field 'tvEsDecorateClickZxmj'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_jbr, "field 'tvEsDecorateClickJbr'");
        target.tvEsDecorateClickJbr = (TextView) finder.castView(view, R.id.tv_es_decorate_click_jbr, "field 'tvEsDecorateClickJbr'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_spr, "field 'tvEsDecorateClickSpr'");
        target.tvEsDecorateClickSpr = (TextView) finder.castView(view, R.id.tv_es_decorate_click_spr, "field 'tvEsDecorateClickSpr'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_sqsj, "field 'tvEsDecorateClickSqsj'");
        target.tvEsDecorateClickSqsj = (TextView) finder.castView(view, R.id.tv_es_decorate_click_sqsj, "field 'tvEsDecorateClickSqsj'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_zdqs, "field 'tvEsDecorateClickZdqs'");
        target.tvEsDecorateClickZdqs = (TextView) finder.castView(view, R.id.tv_es_decorate_click_zdqs, "field 'tvEsDecorateClickZdqs'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_zxjz, "field 'tvEsDecorateClickZxjz'");
        target.tvEsDecorateClickZxjz = (TextView) finder.castView(view, R.id.tv_es_decorate_click_zxjz, "field 'tvEsDecorateClickZxjz'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_zxgl, "field 'tvEsDecorateClickZxgl'");
        target.tvEsDecorateClickZxgl = (TextView) finder.castView(view, R.id.tv_es_decorate_click_zxgl, "field 'tvEsDecorateClickZxgl'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_zxyj, "field 'tvEsDecorateClickZxyj'");
        target.tvEsDecorateClickZxyj = (TextView) finder.castView(view, R.id.tv_es_decorate_click_zxyj, "field 'tvEsDecorateClickZxyj'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_crzg, "field 'tvEsDecorateClickCrzg'");
        target.tvEsDecorateClickCrzg = (TextView) finder.castView(view, R.id.tv_es_decorate_click_crzg, "field 'tvEsDecorateClickCrzg'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_jfrq, "field 'tvEsDecorateClickJfrq'");
        target.tvEsDecorateClickJfrq = (TextView) finder.castView(view, R.id.tv_es_decorate_click_jfrq, "field 'tvEsDecorateClickJfrq'");
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_spsj, "field 'tvEsDecorateClickSpsj'");
        target.tvEsDecorateClickSpsj = (TextView) finder.castView(view, R.id.tv_es_decorate_click_spsj, "field 'tvEsDecorateClickSpsj'");
        // The field tvEsDecorateClickSpjg is bound to the id tv_es_decorate_click_spjg1, so the id
        // and field names differ here while every other pair matches.
        view = finder.findRequiredView(source, R.id.tv_es_decorate_click_spjg1, "field 'tvEsDecorateClickSpjg'");
        target.tvEsDecorateClickSpjg = (TextView) finder.castView(view, R.id.tv_es_decorate_click_spjg1, "field 'tvEsDecorateClickSpjg'");
        return unbinder;
    }

    /**
     * Protected so a subclass can return its own HolderUnbinder subclass, for example one whose
     * releaseViews clears extra fields.
     */
    protected HolderUnbinder<T> createUnbinder(T target) {
        return new HolderUnbinder<T>(target);
    }

    /**
     * Holds the bound holder between bind and unbind. A null target marks an unbinder that has
     * already been used.
     */
    protected static class HolderUnbinder<T extends EStateDecorateMsgFragment.ViewHolder> implements Unbinder {
        private T target;

        protected HolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws IllegalStateException rather than touching a holder whose
            // fields are already null.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            // The fields are released before the reference is dropped, because releaseViews needs
            // the target to reach them.
            releaseViews(target);
            target = null;
        }

        /**
         * Nulls exactly the sixteen fields assigned in bind, in the same order. The holder itself
         * stays usable, but its views are gone.
         */
        protected void releaseViews(T target) {
            target.tvEsDecorateClickZxzt = null;
            target.tvEsDecorateClickGjbh = null;
            target.tvEsDecorateClickKhmc = null;
            target.tvEsDecorateClickLxdh = null;
            target.tvEsDecorateClickZxmj = null;
            target.tvEsDecorateClickJbr = null;
            target.tvEsDecorateClickSpr = null;
            target.tvEsDecorateClickSqsj = null;
            target.tvEsDecorateClickZdqs = null;
            target.tvEsDecorateClickZxjz = null;
            target.tvEsDecorateClickZxgl = null;
            target.tvEsDecorateClickZxyj = null;
            target.tvEsDecorateClickCrzg = null;
            target.tvEsDecorateClickJfrq = null;
            target.tvEsDecorateClickSpsj = null;
            target.tvEsDecorateClickSpjg = null;
        }
    }
}
