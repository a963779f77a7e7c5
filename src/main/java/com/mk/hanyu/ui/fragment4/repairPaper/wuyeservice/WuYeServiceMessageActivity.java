/*
 * Shows one repair order across five swipeable tabs, with a back button. initData takes the order
 * from the intent extra baomsg and builds five pages that each receive it. It pairs them by
 * position with five titles and hands both lists to a FragmentTabAdapter behind the ViewPager and
 * tab strip. Results of activities started from this screen are passed on to the fifth page.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.ui.adpter.FragmentTabAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.operator.repair.fragment.FragmentWeiXiu2;
import com.mk.hanyu.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class WuYeServiceMessageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bt_baoxiu_back)
    Button bt_baoxiu_back;
    @BindView(R.id.viewPager)
    ViewPager pager;
    @BindView(R.id.pagertitle)
    PagerSlidingTabStrip pagerSlidingTabStrip;
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    FragmentTabAdapter adapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wu_ye_service_message;
    }

    @Override
    protected void initData() {

        BaoXiuMessage baomsg = (BaoXiuMessage) getIntent().getExtras().get("baomsg");
        bt_baoxiu_back = (Button) findViewById(R.id.bt_baoxiu_back);
        bt_baoxiu_back.setOnClickListener(this);

        // The order of this list fixes each page's position: onActivityResult reaches the fifth
        // page by index, and the title list below must match it position by position.
        fragments.add(new FragmentBaoXiuMessage1(baomsg));
        fragments.add(new FragmentBaoXiuMessage2(baomsg));
        fragments.add(new FragmentBaoXiuMessage3(baomsg));
        fragments.add(new FragmentBaoXiuMessage4(baomsg));
        fragments.add(new FragmentWeiXiu2(baomsg));

        titles.add("提交信息");
        titles.add("派工信息");
        titles.add("完工信息");
        titles.add("回访信息");
        titles.add("完工页面");

        // These lookups replace the bound fields with the views that have the same ids.
        pager = (ViewPager) findViewById(R.id.viewPager);
        pagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.pagertitle);
        pagerSlidingTabStrip.setIndicatorColor(Color.RED);

        FragmentManager mManager = getSupportFragmentManager();
        adapter = new FragmentTabAdapter(mManager);
        adapter.setFragmentsAndTitles(fragments, titles);
        pager.setAdapter(adapter);
        // A limit of 5, the page count, keeps every page alive while the user swipes, so none is
        // rebuilt.
        pager.setOffscreenPageLimit(titles.size());
        pagerSlidingTabStrip.setViewPager(pager);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The completion page starts the photo picker from this activity; its choice goes back to it.
        fragments.get(4).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view given this listener, so any click closes the screen.
        finish();
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR)
            showToast(getString(R.string.global_net_error));
    }
}
