/*
 * Shows two tabs for the floor-plan record passed in the "data" string extra: contract details and
 * vacancy status, each a fragment built from that same string. initData reads the extra, binds the
 * views, and then fills the pager and links the tab strip to it. The back text view closes the
 * activity.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans;

import android.support.design.widget.TabLayout;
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
import com.mk.hanyu.ui.fuctionModel.user.floorPlans.contracts.fragment.ContractsFragment;
import com.mk.hanyu.ui.fuctionModel.user.floorPlans.contracts.fragment.EmptyMsgFragment;

import java.util.ArrayList;
import java.util.List;

public class FloorPlainsMsgActivity extends BaseActivity {
    @BindView(R.id.tabs_floor_plains_msg)
    TabLayout tabsFloorPlainsMsg;
    @BindView(R.id.viewpager_floor_plains_msg)
    ViewPager viewpagerFloorPlainsMsg;
    @BindView(R.id.tv_floor_plans_msg_back)
    TextView tvFloorPlansMsgBack;

    /**
     * Read from the launching intent's extras before the fragments are created, since both take it
     * as a constructor argument.
     */
    String data;
    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so index i of
     * one always matches index i of the other.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragments list alone, which stays the same size as
            // titles.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_floor_plains_msg;
    }

    @Override
    protected void initData() {
        data = (String) this.getIntent().getExtras().get("data");
        // Binding has to happen before setupViewPager, which uses the bound pager and tab fields.
        ButterKnife.bind(this);
        setupViewPager(viewpagerFloorPlainsMsg);
    }

    public void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // The order of addFragment calls sets the tab order: contracts at index 0, vacancy at
        // index 1.
        adapter.addFragment(new ContractsFragment(data), "合同详情");
        adapter.addFragment(new EmptyMsgFragment(data), "空置情况");
        viewPager.setAdapter(adapter);
        // The tab strip takes its labels from getPageTitle and stays in sync with swipes on the
        // pager.
        tabsFloorPlainsMsg.setupWithViewPager(viewPager);
    }

    /**
     * Network changes are ignored on this screen.
     */
    @Override
    public void onNetTypeChanged(NetType type) {

    }

    @OnClick(R.id.tv_floor_plans_msg_back)
    public void onClick() {
        // Closing the activity returns to whatever screen launched it.
        this.finish();
    }
}
