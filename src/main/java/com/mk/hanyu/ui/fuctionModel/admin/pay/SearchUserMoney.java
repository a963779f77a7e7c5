/*
 * Hosts three child fragments, for unpaid, paid and all fees, in a view pager, with three buttons
 * acting as tabs. A button click and a swipe both end in one of the select methods. Each of these
 * marks one button selected and moves the pager to the matching page. Changing the page also fires
 * onPageSelected, which runs the same select method again with the same result. The order of the
 * fragments list fixes each tab's page index: 0 unpaid, 1 paid, 2 all.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.ui.adpter.FragmentListAdapter;
import com.mk.hanyu.ui.enums.NetType;

import java.util.ArrayList;
import java.util.List;

public class SearchUserMoney extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.bt_fg_search_unpayed)
    Button bt_fg_search_unpayed;
    @BindView(R.id.bt_fg_search_payed)
    Button bt_fg_search_payed;
    @BindView(R.id.bt_fg_search_all)
    Button bt_fg_search_all;
    @BindView(R.id.viewPager_search_user_money)
    ViewPager mViewPagerSearchUserMoney;
    /**
     * Page order here must match the indices used by setCurrentItem in the select methods and by
     * the cases in onPageSelected.
     */
    List<Fragment> fragments;
    SearchUnPadedMsg unpayedFragment;
    SearchPayedMsg payedFragment;
    SearchAll allFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_money;
    }

    @Override
    protected void initData() {
        // The fragments and the pager adapter must exist before selectUnpayedTab moves the pager
        // to page 0.
        initFragments();
        selectUnpayedTab();
    }
    @Override
    public void initViews() {

    }

    private void initFragments() {
        fragments=new ArrayList<>();
        unpayedFragment=new SearchUnPadedMsg();
        fragments.add(unpayedFragment);
        payedFragment=new SearchPayedMsg();
        fragments.add(payedFragment);
        allFragment=new SearchAll();
        fragments.add(allFragment);
        initViewPager();
    }

    private void initViewPager() {
        // Uses the child fragment manager because the pages are fragments nested inside this one.
        mViewPagerSearchUserMoney.setAdapter(new FragmentListAdapter(getChildFragmentManager(),fragments));
        // A limit of 4 is larger than the three pages, so the pager keeps every page's fragment
        // instead of destroying those away from the current page.
        mViewPagerSearchUserMoney.setOffscreenPageLimit(4);
        mViewPagerSearchUserMoney.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        selectUnpayedTab();
                        break;
                    case 1:
                        selectPayedTab();
                        break;
                    case 2:
                        selectAllTab();
                        break;
                    // Any position outside 0 to 2 falls back to the unpaid tab.
                    default:
                        selectUnpayedTab();
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    @OnClick({R.id.bt_fg_search_unpayed,R.id.bt_fg_search_payed,R.id.bt_fg_search_all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_fg_search_unpayed:
                selectUnpayedTab();
                break;
            case R.id.bt_fg_search_payed:
                selectPayedTab();
                break;
            case R.id.bt_fg_search_all:
                selectAllTab();
                break;
        }
    }

    private void selectUnpayedTab() {
        bt_fg_search_unpayed.setSelected(true);
        bt_fg_search_payed.setSelected(false);
        bt_fg_search_all.setSelected(false);
        mViewPagerSearchUserMoney.setCurrentItem(0);

    }

    private void selectPayedTab() {
        bt_fg_search_unpayed.setSelected(false);
        bt_fg_search_payed.setSelected(true);
        bt_fg_search_all.setSelected(false);
        mViewPagerSearchUserMoney.setCurrentItem(1);
    }

    private void selectAllTab() {
        bt_fg_search_unpayed.setSelected(false);
        bt_fg_search_payed.setSelected(false);
        bt_fg_search_all.setSelected(true);
        mViewPagerSearchUserMoney.setCurrentItem(2);
    }
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
