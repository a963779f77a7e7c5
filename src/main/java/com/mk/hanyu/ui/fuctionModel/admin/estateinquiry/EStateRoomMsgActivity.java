/*
 * Shows one room's records on ten tabs. It reads the room id from the starting intent, passes it
 * to each tab fragment's constructor, and places the fragments in a ViewPager linked to a tab
 * strip. The @BindView fields are filled by EStateRoomMsgActivity$$ViewBinder, and tapping the
 * back view closes the screen.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCallMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCarMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateComplainMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateCustomerMsg;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateDecorateMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateFamilyMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStatePayMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateRepairMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateRoomMsgFragment;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments.EStateSuggestionFragment;
import com.mk.hanyu.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：EStateRoomMsgActivity
 * 描 述：物业管理，根据楼层查询房间架构后，查询出来的对应某个项目下某个房间的某些模块信息
 */

public class EStateRoomMsgActivity extends BaseActivity{

    /**
     * These fields are package-visible, not private, because the binder class in this package
     * assigns them directly.
     */
    @BindView(R.id.tv_estate_room_msg_back)
    TextView tvEstateRoomMsgBack;
    @BindView(R.id.viewpager_estate_room_msg)
    ViewPager viewpagerEstateRoomMsg;
    @BindView(R.id.tabs_estate_room_msg)
    PagerSlidingTabStrip tabsEstateRoomMsg;
    private String data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_estate_room_msg;
    }

    @Override
    protected void initData() {
        // The starting intent must carry a "data" extra, as ESIFragmentThree.onItemClick supplies.
        // It must be read before setupViewPager, since every tab fragment receives it at
        // construction.
        data = (String) getIntent().getExtras().get("data");
        setupViewPager(viewpagerEstateRoomMsg);
    }

    public void setupViewPager(ViewPager viewPager) {
        // Each addFragment call appends one page, so the call order below is the tab order, and
        // the first one added is position 0.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new EStateRoomMsgFragment(data), "房产信息");
        adapter.addFragment(new EStateCustomerMsg(data), "客户信息");
        adapter.addFragment(new EStateFamilyMsgFragment(data), "家庭信息");
        adapter.addFragment(new EStateRepairMsgFragment(data), "报修信息");
        adapter.addFragment(new EStateCarMsgFragment(data), "车位信息");
        adapter.addFragment(new EStatePayMsgFragment(data), "缴费信息");
        adapter.addFragment(new EStateComplainMsgFragment(data), "投诉信息");
        adapter.addFragment(new EStateDecorateMsgFragment(data), "装修信息");
        adapter.addFragment(new EStateSuggestionFragment(data), "意见信息");
        adapter.addFragment(new EStateCallMsgFragment(data), "电话接听信息");

        viewPager.setAdapter(adapter);
        // A limit of 10 pages on each side covers all ten tabs, since the farthest tab is 9 pages
        // away. Once created, no tab fragment is torn down when the user swipes away from it.
        viewPager.setOffscreenPageLimit(10);
        tabsEstateRoomMsg.setViewPager(viewPager);
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }

    /**
     * Keeps parallel lists so that index i holds both a page and its title. addFragment is the
     * only method that adds to them and adds to both, so the two lists stay the same size.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm){
            super(fm);
        }

        public void addFragment(Fragment fragment, String title){
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in setupViewPager rather than creating a new one. An
            // index outside 0..getCount()-1 makes the list throw.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @OnClick(R.id.tv_estate_room_msg_back)
    public void onClick() {
        finish();
    }
}
