/*
 * Shows a screen of orders split into three tabs (unpaid, paid and all), each backed by its own
 * fragment in one shared container. initData reads the tab to open from the launching intent,
 * wires the four buttons to onClick, and adds all three fragments at once. Each later tab switch
 * only shows one fragment, hides the other two and marks its button selected. The back button
 * finishes the activity.
 */
package com.mk.hanyu.ui.fragment4.order.wyOrder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.user.order.AllOrderFragment;
import com.mk.hanyu.ui.fuctionModel.user.order.PayedOrderFragment;
import com.mk.hanyu.ui.fuctionModel.user.order.UnPayedOrderFragment;

/**
 * 这是显示待付款、已付款、全部订单的界面
 */
public class DingDanActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab code taken from the intent extra "which": 1 opens all orders, 2 opens unpaid, 3 opens
     * paid, and any other value opens unpaid.
     */
    private int selectedTab;    // 选中的tab

    private UnPayedOrderFragment unpayedFragment; // 待付款
    private PayedOrderFragment payedFragment;     // 已付款
    private AllOrderFragment allFragment;         // 全部订单

    @BindView(R.id.bt_fg4_dingdan_back)
    Button bt_fg4_dingdan_back;
    @BindView(R.id.btn_order_unpayed)
    Button btn_order_unpayed;
    @BindView(R.id.btn_order_payed)
    Button btn_order_payed;
    @BindView(R.id.btn_order_all)
    Button btn_order_all;
    @BindView(R.id.fraglayout_content_order)
    FrameLayout mFraglayoutContentOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ding_dan;
    }

    @Override
    protected void initData() {
        // The extra must be present and stored as an Integer, which the cast unboxes; for example,
        // which=3 gives selectedTab 3 and opens the paid tab.
        selectedTab = (int) getIntent().getExtras().get("which");
        setClickListeners();

        payedFragment = new PayedOrderFragment();
        unpayedFragment = new UnPayedOrderFragment();
        allFragment = new AllOrderFragment();

        // replace clears whatever the container held and puts the paid fragment in, then the other
        // two are added on top, so all three stay attached and later switching needs only show and
        // hide. Transactions run in commit order, so the show and hide committed next take effect
        // after these adds.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fraglayout_content_order, payedFragment)
                .add(R.id.fraglayout_content_order, unpayedFragment)
                .add(R.id.fraglayout_content_order, allFragment)
                .commit();
        if (selectedTab == 1) {
            showAllTab();
        } else if (selectedTab == 2) {
            showUnpayedTab();
        } else if (selectedTab == 3) {
            showPayedTab();
        } else {
            showUnpayedTab();
        }
    }

    private void showUnpayedTab() {
        // The selected state drives how the buttons look, and each switch leaves exactly one of
        // the three tab buttons selected.
        btn_order_payed.setSelected(false);
        btn_order_unpayed.setSelected(true);
        btn_order_all.setSelected(false);
        getSupportFragmentManager().beginTransaction()
                .show(unpayedFragment)
                .hide(payedFragment)
                .hide(allFragment)
                .commit();
    }

    private void setClickListeners() {
        bt_fg4_dingdan_back.setOnClickListener(this);
        btn_order_payed.setOnClickListener(this);
        btn_order_unpayed.setOnClickListener(this);
        btn_order_all.setOnClickListener(this);
    }

    @Override
    public void onNetTypeChanged(NetType type) {
    }

    @Override
    public void onClick(View view) {
        // Clicks on views other than the four registered buttons match no case and are ignored.
        switch (view.getId()) {
            case R.id.bt_fg4_dingdan_back:
                finish();
                break;
            case R.id.btn_order_unpayed:
                showUnpayedTab();
                break;
            case R.id.btn_order_payed:
                showPayedTab();
                break;
            case R.id.btn_order_all:
                showAllTab();
                break;

        }
    }

    private void showAllTab() {
        btn_order_payed.setSelected(false);
        btn_order_unpayed.setSelected(false);
        btn_order_all.setSelected(true);
        getSupportFragmentManager().beginTransaction()
                .show(allFragment)
                .hide(unpayedFragment)
                .hide(payedFragment)
                .commit();
    }

    private void showPayedTab() {
        btn_order_payed.setSelected(true);
        btn_order_unpayed.setSelected(false);
        btn_order_all.setSelected(false);
        getSupportFragmentManager().beginTransaction()
                .show(payedFragment)
                .hide(unpayedFragment)
                .hide(allFragment)
                .commit();
    }
}
