/*
 * Hosts a payment screen with four tab buttons over one frame that holds three fragments. initData
 * builds the fragments and puts all three into the frame in one transaction. It then wires the
 * click listener and selects the second button by default. Each tab click marks one button as
 * selected and shows at most one fragment while hiding the rest, and the back button finishes the
 * activity. The fragment fields must be set in initData before initDefaultTab or any click runs,
 * because those steps only show and hide the existing instances.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.user.pay.fragment.PayedAllFragment;
import com.mk.hanyu.ui.fuctionModel.user.pay.fragment.PayedFragment;
import com.mk.hanyu.ui.fuctionModel.user.pay.fragment.UnPayedFragment;

public class PayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bt_payAct_back)
    Button bt_payAct_back;

    @BindView(R.id.bx_type_title_tvId)
    TextView mBxTypeTitleTvId;

    @BindView(R.id.bx_type_title_RelId)
    RelativeLayout mBxTypeTitleRelId;

    @BindView(R.id.bt_payAct_two)
    Button bt_payAct_two;

    @BindView(R.id.bt_payAct_one)
    Button bt_payAct_one;

    @BindView(R.id.bt_payAct_three)
    Button bt_payAct_three;

    @BindView(R.id.bt_payAct_four)
    Button bt_payAct_four;

    @BindView(R.id.fram_content_pay)
    FrameLayout mFramContentPay;

    /**
     * These are created once in initData and reused; the tab handlers never recreate them, they
     * only toggle visibility.
     */
    PayedFragment payedFragment;
    UnPayedFragment unPayedFragment;
    PayedAllFragment payedAllFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData() {
        payedFragment = new PayedFragment();
        unPayedFragment = new UnPayedFragment();
        payedAllFragment = new PayedAllFragment();

        // replace empties the frame and adds payedFragment, then the two add calls stack the other
        // fragments in the same container, so all three exist at once and show/hide decides which
        // one is visible.
        getSupportFragmentManager().
                beginTransaction()
                .replace(R.id.fram_content_pay,payedFragment)
                .add(R.id.fram_content_pay,unPayedFragment)
                .add(R.id.fram_content_pay,payedAllFragment)
                .commit();

        // Transactions are committed in the order they are queued, so the show/hide in
        // initDefaultTab runs after the three fragments have been added.
        initListeners();
        initDefaultTab();
    }

    /**
     * All five buttons share this activity as their listener, and onClick tells them apart by view
     * ID.
     */
    private void initListeners() {
        bt_payAct_back.setOnClickListener(this);
        bt_payAct_two.setOnClickListener(this);
        bt_payAct_one.setOnClickListener(this);
        bt_payAct_three.setOnClickListener(this);
        bt_payAct_four.setOnClickListener(this);
    }
    /*
    *
    * 默认选中第二个（待缴费）*/
    private void initDefaultTab() {
        // This repeats the bt_payAct_two branch of onClick; if the default tab changes, change
        // both places together.
        bt_payAct_one.setSelected(false);
        bt_payAct_two.setSelected(true);
        bt_payAct_three.setSelected(false);
        bt_payAct_four.setSelected(false);
        getSupportFragmentManager().
                beginTransaction()
                .show(unPayedFragment)
                .hide(payedFragment)
                .hide(payedAllFragment).commit();
    }

    @Override
    public void onNetTypeChanged(NetType type) {

    }

    @Override
    public void onClick(View view) {
        // The buttons map to fragments out of numeric order: bt_payAct_two shows unPayedFragment,
        // bt_payAct_one shows payedFragment, and bt_payAct_three shows payedAllFragment.
        switch (view.getId()) {
            case R.id.bt_payAct_back:  //返回
                finish();
                break;
            case R.id.bt_payAct_two:   //待缴费
                bt_payAct_one.setSelected(false);
                bt_payAct_two.setSelected(true);
                bt_payAct_three.setSelected(false);
                bt_payAct_four.setSelected(false);
                getSupportFragmentManager().beginTransaction().show(unPayedFragment).hide(payedAllFragment).hide(payedFragment).commit();
                break;
            case R.id.bt_payAct_one:  //已缴费
                bt_payAct_one.setSelected(true);
                bt_payAct_two.setSelected(false);
                bt_payAct_three.setSelected(false);
                bt_payAct_four.setSelected(false);
                getSupportFragmentManager().beginTransaction().show(payedFragment).hide(unPayedFragment).hide(payedAllFragment).commit();
                break;
            case R.id.bt_payAct_three:  //全部缴费
                bt_payAct_one.setSelected(false);
                bt_payAct_two.setSelected(false);
                bt_payAct_three.setSelected(true);
                bt_payAct_four.setSelected(false);
                getSupportFragmentManager().beginTransaction().hide(unPayedFragment).show(payedAllFragment).hide(payedFragment).commit();
                break;
            // Selects the fourth button and hides all three fragments, so the frame shows nothing
            // from them.
            case R.id.bt_payAct_four:
                bt_payAct_one.setSelected(false);
                bt_payAct_two.setSelected(false);
                bt_payAct_three.setSelected(false);
                bt_payAct_four.setSelected(true);
                getSupportFragmentManager().beginTransaction().hide(unPayedFragment).hide(payedFragment).hide(payedAllFragment).commit();
                break;
        }
    }
}
