/*
 * Shows order lists split across four status pages (awaiting payment, shipping, receipt and
 * review) in a ViewPager with an icon tab strip. initData reads the starting page from the
 * launching intent's "which" extra and binds the views. setupViewPager then fills the adapter,
 * links the strip to the pager and selects the starting page. The adapter keeps three parallel
 * lists that addFragment appends to together, so index i of fragments, titles and icons all
 * describe the same tab. The back button closes the screen through onClick.
 */
package com.mk.hanyu.ui.fragment4.order.shopOrder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.user.order.shopOrder.AllOrder;
import com.mk.hanyu.utils.DensityUtils;
import com.mk.hanyu.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击订单状态  进入的页面
 * 1.代付款
 * 2.待发货
 * 3.待收货
 * 4.待评价
 */

public class OrderStatueMsgActivity extends BaseActivity {

    @BindView(R.id.tabs_order_status)
    PagerSlidingTabStrip mTabsOrderStatus;
    @BindView(R.id.bt_order_status_back)
    TextView mBtOrderStatusBack;
    @BindView(R.id.viewpager_order_status)
    ViewPager mViewpagerOrderStatus;

    /**
     * Holds the raw "which" value; setupViewPager range-checks it before it is used as a page
     * index.
     */
    private int initialPosition;
    boolean isFirstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_statue_msg;
    }

    @Override
    protected void initData() {
        // Precondition: the launching intent must carry an Integer under "which". With no extras
        // bundle, or no such key, this line throws on null before any view is set up.
        initialPosition = (Integer) getIntent().getExtras().get("which");
        // Binding happens before setupViewPager, which dereferences both the pager and the tab
        // strip fields.
        ButterKnife.bind(this);
        setupViewPager(mViewpagerOrderStatus);
    }


    /**
     * 初始化PagerSlidingTabStrip和适配器
     */
    public void setupViewPager(ViewPager viewpager) {
        OrderStatusPagerAdapter adapter = new OrderStatusPagerAdapter(getSupportFragmentManager());
        // The order of these calls sets the tab order, so index 0 is the awaiting-payment page;
        // each AllOrder receives the status number 1 to 4 that matches its tab.
        adapter.addFragment(new AllOrder(1), "待付款", R.mipmap.shop_order_unpay);
        adapter.addFragment(new AllOrder(2), "待发货", R.mipmap.shop_order_pay);
        adapter.addFragment(new AllOrder(3), "待收货", R.mipmap.shop_order_unreceiver);
        adapter.addFragment(new AllOrder(4), "待评价", R.mipmap.shop_order_uncharge);

        viewpager.setAdapter(adapter);
        // A limit of 4 with only four pages keeps every page's fragment attached once created, so
        // switching tabs never tears a list down.
        viewpager.setOffscreenPageLimit(4);
        mTabsOrderStatus.setTextColorResource(R.color.grey);
        mTabsOrderStatus.setTextSize(DensityUtils.sp2px(this, 11.0F));
        // This is called after setAdapter, when the adapter already holds all four titles and
        // icons for the strip to show.
        mTabsOrderStatus.setViewPager(viewpager);

        //设置初始页面，initialPosition是传的值
        if (initialPosition >= 0 && initialPosition <= 4) {
            viewpager.setCurrentItem(initialPosition);
        } else {
            viewpager.setCurrentItem(0);
        }

    }

    /**
     * Implements IconTabProvider so the strip can ask getPageIconResId for a drawable for each
     * tab.
     */
    class OrderStatusPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        private final List<Integer> tabIcons = new ArrayList<>();


        public OrderStatusPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Appending to all three lists together keeps them the same length; otherwise getPageTitle
         * or getPageIconResId would index past their end for some position.
         */
        public void addFragment(Fragment fragment, String title, int iconId) {
            fragments.add(fragment);
            titles.add(title);
            tabIcons.add(iconId);
        }

        /**
         * FragmentPagerAdapter calls getItem only when no fragment is already stored for that
         * position, and then shows the instance returned here.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the fragments list alone, which is why titles and tabIcons must
            // grow in step with it.
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getPageIconResId(int position) {
            return tabIcons.get(position);
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }

    /**
     * The binder's debouncing listener reaches this method, not a listener set in this class.
     */
    @OnClick(R.id.bt_order_status_back)
    public void onClick() {
        finish();
    }
}
