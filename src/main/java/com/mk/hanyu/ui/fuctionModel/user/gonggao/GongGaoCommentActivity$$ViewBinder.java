/*
 * Binds the seven @BindView fields of GongGaoCommentActivity to views looked up by id, and returns
 * an unbinder that sets those fields back to null. bind finds each id as a required view in the
 * source, casts it to the field's declared type and assigns it. createUnbinder supplies the
 * ActivityUnbinder, and a subclass binder can replace it. unbind works only once, because the
 * unbinder drops its target after the first call.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.HorizontalListView;
import com.mk.hanyu.view.HtmlTextView.HtmlTextView;

public class GongGaoCommentActivity$$ViewBinder<T extends GongGaoCommentActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup and keeps the target, so the same fields
        // assigned below can later be cleared.
        ActivityUnbinder<T> unbinder = createUnbinder(target);
        // The description string passed with each id names the field, so a failed lookup or cast
        // can be reported against that field rather than a bare id.
        target.tv_gonggao_comment_back = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_gonggao_comment_back, "field 'tv_gonggao_comment_back'"), R.id.tv_gonggao_comment_back, "field 'tv_gonggao_comment_back'");
        target.tv_gonggao_comment_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_gonggao_comment_title, "field 'tv_gonggao_comment_title'"), R.id.tv_gonggao_comment_title, "field 'tv_gonggao_comment_title'");
        target.tv_gonggao_title1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_gonggao_title1, "field 'tv_gonggao_title1'"), R.id.tv_gonggao_title1, "field 'tv_gonggao_title1'");
        target.tv_gonggao_content1 = (HtmlTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_gonggao_content1, "field 'tv_gonggao_content1'"), R.id.tv_gonggao_content1, "field 'tv_gonggao_content1'");
        target.tv_gonggao_time1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_gonggao_time1, "field 'tv_gonggao_time1'"), R.id.tv_gonggao_time1, "field 'tv_gonggao_time1'");
        target.mScContent = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.sc_content, "field 'mScContent'"), R.id.sc_content, "field 'mScContent'");
        target.hlist_word = (HorizontalListView) finder.castView((View) finder.findRequiredView(source, R.id.hlist_word, "field 'hlist_word'"), R.id.hlist_word, "field 'hlist_word'");
        return unbinder;
    }

    /**
     * This is a protected hook, so a subclass binder can return an unbinder that also clears
     * fields of its own.
     */
    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<T>(target);
    }

    protected static class ActivityUnbinder<T extends GongGaoCommentActivity> implements Unbinder {
        private T target;

        protected ActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a second call lands here and throws
            // instead of clearing the fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        /**
         * This clears exactly the fields that bind assigns, so the activity holds no views after
         * unbinding; keep this list in step with bind.
         */
        protected void unbindViews(T target) {
            target.tv_gonggao_comment_back = null;
            target.tv_gonggao_comment_title = null;
            target.tv_gonggao_title1 = null;
            target.tv_gonggao_content1 = null;
            target.tv_gonggao_time1 = null;
            target.mScContent = null;
            target.hlist_word = null;
        }
    }
}
