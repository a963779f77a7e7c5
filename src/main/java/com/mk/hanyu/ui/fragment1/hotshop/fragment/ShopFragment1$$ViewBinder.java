/*
 * Connects a ShopFragment1 to the views of its layout and later cuts that link. bind looks up each
 * bound id in source, casts the view to the field's type and stores it on the target. It then
 * returns an unbinder that holds the same target. Calling unbind on that object nulls every one of
 * those fields and drops the target, so it works once per bind and a second call throws. The
 * fields it writes have package access on ShopFragment1, which is why this class has to sit in the
 * same package.
 */
package com.mk.hanyu.ui.fragment1.hotshop.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * T is bounded by ShopFragment1, so a subclass of that fragment can be passed as the target and
 * still gets these fields bound.
 */
public class ShopFragment1$$ViewBinder<T extends ShopFragment1> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup. If a required view is missing, findRequiredView
        // throws and this unbinder is never returned, while the fields assigned before the failure
        // stay set on the target.
        ShopFragment1$$ViewBinder.ShopFragmentUnbinder<T> unbinder = this.createUnbinder(target);
        // Every line follows one pattern. findRequiredView looks the id up in source and fails
        // with the quoted field description if it is absent. castView then casts the view to the
        // type of the field it is assigned to. A @BindView field in ShopFragment1 without a line
        // here stays unset.
        target.mTvShopMsgRemark = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_remark, "field \'mTvShopMsgRemark\'"), R.id.tv_shop_msg_remark, "field \'mTvShopMsgRemark\'");
        target.mTvShopMsgSex = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_sex, "field \'mTvShopMsgSex\'"), R.id.tv_shop_msg_sex, "field \'mTvShopMsgSex\'");
        target.mTvShopMsgMoney = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_money, "field \'mTvShopMsgMoney\'"), R.id.tv_shop_msg_money, "field \'mTvShopMsgMoney\'");
        target.mTvShopMsgAge = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_age, "field \'mTvShopMsgAge\'"), R.id.tv_shop_msg_age, "field \'mTvShopMsgAge\'");
        target.mTvShopMsgSales = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_sales, "field \'mTvShopMsgSales\'"), R.id.tv_shop_msg_sales, "field \'mTvShopMsgSales\'");
        target.mTvShopMsgProducing = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_producing, "field \'mTvShopMsgProducing\'"), R.id.tv_shop_msg_producing, "field \'mTvShopMsgProducing\'");
        target.mTvShopMsgSecure = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_secure, "field \'mTvShopMsgSecure\'"), R.id.tv_shop_msg_secure, "field \'mTvShopMsgSecure\'");
        target.mTvShopMsgName = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_name, "field \'mTvShopMsgName\'"), R.id.tv_shop_msg_name, "field \'mTvShopMsgName\'");
        target.mTvShopMsgType = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_type, "field \'mTvShopMsgType\'"), R.id.tv_shop_msg_type, "field \'mTvShopMsgType\'");
        target.mTvShopMsgPp = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_pp, "field \'mTvShopMsgPp\'"), R.id.tv_shop_msg_pp, "field \'mTvShopMsgPp\'");
        target.mTvShopMsgFactname = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_factname, "field \'mTvShopMsgFactname\'"), R.id.tv_shop_msg_factname, "field \'mTvShopMsgFactname\'");
        target.mTvShopMsgFactaddress = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_factaddress, "field \'mTvShopMsgFactaddress\'"), R.id.tv_shop_msg_factaddress, "field \'mTvShopMsgFactaddress\'");
        target.mTvShopMsgPhone = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_phone, "field \'mTvShopMsgPhone\'"), R.id.tv_shop_msg_phone, "field \'mTvShopMsgPhone\'");
        target.mTvShopMsgProducing1 = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_producing1, "field \'mTvShopMsgProducing1\'"), R.id.tv_shop_msg_producing1, "field \'mTvShopMsgProducing1\'");
        target.mTvShopMsgQuality = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_quality, "field \'mTvShopMsgQuality\'"), R.id.tv_shop_msg_quality, "field \'mTvShopMsgQuality\'");
        target.mTvShopMsgPacking = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_packing, "field \'mTvShopMsgPacking\'"), R.id.tv_shop_msg_packing, "field \'mTvShopMsgPacking\'");
        target.mTvShopMsgDescri = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_descri, "field \'mTvShopMsgDescri\'"), R.id.tv_shop_msg_descri, "field \'mTvShopMsgDescri\'");
        target.mTvShopMsgDate = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_date, "field \'mTvShopMsgDate\'"), R.id.tv_shop_msg_date, "field \'mTvShopMsgDate\'");
        target.mTvShopMsgMaterial = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_material, "field \'mTvShopMsgMaterial\'"), R.id.tv_shop_msg_material, "field \'mTvShopMsgMaterial\'");
        target.mTvShopMsgGoodsno = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_goodsno, "field \'mTvShopMsgGoodsno\'"), R.id.tv_shop_msg_goodsno, "field \'mTvShopMsgGoodsno\'");
        target.mTvShopMsgColor = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_color, "field \'mTvShopMsgColor\'"), R.id.tv_shop_msg_color, "field \'mTvShopMsgColor\'");
        target.mTvShopMsgFunction = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_function, "field \'mTvShopMsgFunction\'"), R.id.tv_shop_msg_function, "field \'mTvShopMsgFunction\'");
        target.mTvShopMsgSecure1 = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_secure1, "field \'mTvShopMsgSecure1\'"), R.id.tv_shop_msg_secure1, "field \'mTvShopMsgSecure1\'");
        target.mTvShopMsgSeason = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_season, "field \'mTvShopMsgSeason\'"), R.id.tv_shop_msg_season, "field \'mTvShopMsgSeason\'");
        target.mTvShopMsgConstituent = finder.castView(finder.findRequiredView(source, R.id.tv_shop_msg_constituent, "field \'mTvShopMsgConstituent\'"), R.id.tv_shop_msg_constituent, "field \'mTvShopMsgConstituent\'");
        // The last four lines bind the widgets that are not TextViews, and castView's result takes
        // its type from each field: ViewPager, CustScrollView, LinearLayout and RelativeLayout.
        target.mViewpagerShopPic = finder.castView(finder.findRequiredView(source, R.id.viewpager_shop_pic, "field \'mViewpagerShopPic\'"), R.id.viewpager_shop_pic, "field \'mViewpagerShopPic\'");
        target.mCustScrollView = finder.castView(finder.findRequiredView(source, R.id.custScrollView, "field \'mCustScrollView\'"), R.id.custScrollView, "field \'mCustScrollView\'");
        target.mShopMsgLlDot = finder.castView(finder.findRequiredView(source, R.id.shop_msg_ll_dot, "field \'mShopMsgLlDot\'"), R.id.shop_msg_ll_dot, "field \'mShopMsgLlDot\'");
        target.mRlContcerViewpager = finder.castView(finder.findRequiredView(source, R.id.rl_contcer_viewpager, "field \'mRlContcerViewpager\'"), R.id.rl_contcer_viewpager, "field \'mRlContcerViewpager\'");
        // Returned so that the views bound above can later be released through unbind.
        return unbinder;
    }

    /**
     * Being protected, this can be overridden by a subclass binder to supply an unbinder whose
     * releaseViews also clears that subclass's own fields.
     */
    protected ShopFragment1$$ViewBinder.ShopFragmentUnbinder<T> createUnbinder(T target) {
        return new ShopFragment1$$ViewBinder.ShopFragmentUnbinder(target);
    }

    /**
     * Static, so it keeps no reference to the binder that made it, only to its one target.
     */
    protected static class ShopFragmentUnbinder<T extends ShopFragment1> implements Unbinder {
        /**
         * Non-null from construction until unbind and null afterwards; unbind uses that null to
         * tell that it has already run.
         */
        private T target;

        protected ShopFragmentUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final, so every unbinder keeps the once-only check; a subclass changes what gets cleared
         * by overriding releaseViews instead.
         */
        @Override
        public final void unbind() {
            // A second unbind finds null here and throws, instead of touching the fragment again.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // Views are released before the target is dropped, because releaseViews needs the
                // target to reach its fields.
                this.releaseViews(this.target);
                // Clearing the reference means this unbinder no longer holds the fragment once its
                // views are released.
                this.target = null;
            }
        }

        /**
         * Sets each of the 29 fields that bind assigns back to null, in the same order, so that
         * the fragment keeps no view after its layout is gone.
         */
        protected void releaseViews(T target) {
            target.mTvShopMsgRemark = null;
            target.mTvShopMsgSex = null;
            target.mTvShopMsgMoney = null;
            target.mTvShopMsgAge = null;
            target.mTvShopMsgSales = null;
            target.mTvShopMsgProducing = null;
            target.mTvShopMsgSecure = null;
            target.mTvShopMsgName = null;
            target.mTvShopMsgType = null;
            target.mTvShopMsgPp = null;
            target.mTvShopMsgFactname = null;
            target.mTvShopMsgFactaddress = null;
            target.mTvShopMsgPhone = null;
            target.mTvShopMsgProducing1 = null;
            target.mTvShopMsgQuality = null;
            target.mTvShopMsgPacking = null;
            target.mTvShopMsgDescri = null;
            target.mTvShopMsgDate = null;
            target.mTvShopMsgMaterial = null;
            target.mTvShopMsgGoodsno = null;
            target.mTvShopMsgColor = null;
            target.mTvShopMsgFunction = null;
            target.mTvShopMsgSecure1 = null;
            target.mTvShopMsgSeason = null;
            target.mTvShopMsgConstituent = null;
            target.mViewpagerShopPic = null;
            target.mCustScrollView = null;
            target.mShopMsgLlDot = null;
            target.mRlContcerViewpager = null;
        }
    }
}
