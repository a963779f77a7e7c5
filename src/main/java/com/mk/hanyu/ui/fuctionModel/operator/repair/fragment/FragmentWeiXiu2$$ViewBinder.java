/*
 * Binds the ten view fields of a FragmentWeiXiu2 to views looked up by id in the given source, and
 * returns an Unbinder that later nulls those same fields. bind creates the unbinder first, then
 * fills each field through a required lookup followed by a cast to the field's type. The unbinder
 * keeps the target until unbind is called once; a second call throws because the target reference
 * has been cleared.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * Parameterised on the target type, so subclasses of FragmentWeiXiu2 can reuse the same bindings.
 */
public class FragmentWeiXiu2$$ViewBinder<T extends FragmentWeiXiu2> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is only handed the target here; the fields it clears are filled by the
        // assignments that follow.
        FragmentWeiXiu2$$ViewBinder.FragmentUnbinder<T> unbinder = this.createUnbinder(target);
        // The quoted "field '…'" text is only a description passed to the finder for its messages
        // about a missing or mistyped view.
        target.tv_weixiu_man_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_weixiu_man_name, "field 'tv_weixiu_man_name'"), R.id.tv_weixiu_man_name, "field 'tv_weixiu_man_name'");
        target.tv_weixiu_number = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_weixiu_number, "field 'tv_weixiu_number'"), R.id.tv_weixiu_number, "field 'tv_weixiu_number'");
        target.tv_weixiu_jiedan_nameId = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_weixiu_jiedan_nameId, "field 'tv_weixiu_jiedan_nameId'"), R.id.tv_weixiu_jiedan_nameId, "field 'tv_weixiu_jiedan_nameId'");
        target.spinner_money_leibie = (Spinner)finder.castView((View)finder.findRequiredView(source, R.id.spinner_money_leibie, "field 'spinner_money_leibie'"), R.id.spinner_money_leibie, "field 'spinner_money_leibie'");
        target.et_cailiao_num = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_cailiao_num, "field 'et_cailiao_num'"), R.id.et_cailiao_num, "field 'et_cailiao_num'");
        target.et_cailiao_money = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_cailiao_money, "field 'et_cailiao_money'"), R.id.et_cailiao_money, "field 'et_cailiao_money'");
        target.spinner_cailiao_socure = (Spinner)finder.castView((View)finder.findRequiredView(source, R.id.spinner_cailiao_socure, "field 'spinner_cailiao_socure'"), R.id.spinner_cailiao_socure, "field 'spinner_cailiao_socure'");
        target.bt_weixiu_wangong = (Button)finder.castView((View)finder.findRequiredView(source, R.id.bt_weixiu_wangong, "field 'bt_weixiu_wangong'"), R.id.bt_weixiu_wangong, "field 'bt_weixiu_wangong'");
        // The field name differs from the layout id here, so renaming either side means editing
        // both the id and the description string.
        target.mRecyclerWxyBxPhoto = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycler_wxy_bx_photo, "field 'mRecyclerWxyBxPhoto'"), R.id.recycler_wxy_bx_photo, "field 'mRecyclerWxyBxPhoto'");
        target.et_gs_money = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_gs_money, "field 'et_gs_money'"), R.id.et_gs_money, "field 'et_gs_money'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own unbinder that clears extra fields.
     */
    protected FragmentWeiXiu2$$ViewBinder.FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentWeiXiu2$$ViewBinder.FragmentUnbinder<>(target);
    }

    /**
     * Holds the bound target between bind and unbind; a null target marks the bindings as already
     * cleared.
     */
    protected static class FragmentUnbinder<T extends FragmentWeiXiu2> implements Unbinder {
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds the target already nulled below and fails rather than doing
            // nothing.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.clearFields(this.target);
                this.target = null;
            }
        }

        /**
         * Must list exactly the fields that bind assigns, or a view reference outlives the unbind.
         */
        protected void clearFields(T target) {
            target.tv_weixiu_man_name = null;
            target.tv_weixiu_number = null;
            target.tv_weixiu_jiedan_nameId = null;
            target.spinner_money_leibie = null;
            target.et_cailiao_num = null;
            target.et_cailiao_money = null;
            target.spinner_cailiao_socure = null;
            target.bt_weixiu_wangong = null;
            target.mRecyclerWxyBxPhoto = null;
            target.et_gs_money = null;
        }
    }
}
