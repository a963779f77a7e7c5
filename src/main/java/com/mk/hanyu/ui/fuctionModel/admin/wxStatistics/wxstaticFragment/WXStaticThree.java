/*
 * Shows one WXStaticItemMsg.ListBean as eleven text fields in wx_static_three_layout. The item
 * comes in through the one-argument constructor and is also stored in the arguments under "item".
 * onCreate restores it from there, so an instance the system rebuilds through the no-argument
 * constructor still has it. initData hands off to bindData, which writes each getter into the view
 * that WXStaticThree$$ViewBinder attached.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.WXStaticItemMsg;
import com.mk.hanyu.ui.enums.NetType;

public class WXStaticThree extends BaseFragment {

    /**
     * Set by the constructor and then by onCreate from the arguments; null leaves every view
     * untouched.
     */
    WXStaticItemMsg.ListBean item;
    @BindView(R.id.tv_wx_static_three_endTime)
    TextView mTvWxStaticThreeEndTime;
    @BindView(R.id.tv_wx_static_three_money_type)
    TextView mTvWxStaticThreeMoneyType;
    @BindView(R.id.tv_wx_static_three_no)
    TextView mTvWxStaticThreeNo;
    @BindView(R.id.tv_wx_static_three_count)
    TextView mTvWxStaticThreeCount;
    @BindView(R.id.tv_wx_static_three_time_Money)
    TextView mTvWxStaticThreeTimeMoney;
    @BindView(R.id.tv_wx_static_three_cl)
    TextView mTvWxStaticThreeCl;
    @BindView(R.id.tv_wx_static_three_spend_cl)
    TextView mTvWxStaticThreeSpendCl;
    @BindView(R.id.tv_wx_static_three_myd)
    TextView mTvWxStaticThreeMyd;
    @BindView(R.id.tv_wx_static_three_time)
    TextView mTvWxStaticThreeTime;
    @BindView(R.id.tv_wx_static_three_msg)
    TextView mTvWxStaticThreeMsg;
    @BindView(R.id.tv_wx_static_three_remark)
    TextView mTvWxStaticThreeRemark;
    /**
     * Here item stays null unless onCreate finds it in the arguments, as it does on a recreated
     * fragment; without it bindData leaves the views empty. Showing data expects the one-argument
     * constructor.
     */
    public WXStaticThree() {
    }

    /**
     * Android rebuilds fragments with the no-argument constructor, so this one also copies the
     * item into the arguments Bundle; the lint suppression silences the warning about a
     * non-default constructor.
     */
    @SuppressLint("ValidFragment")
    public WXStaticThree(WXStaticItemMsg.ListBean item) {
        this.item = item;
        Bundle arguments = new Bundle();
        // ListBean must be Serializable for this call, and the key has to match the one read in
        // onCreate.
        arguments.putSerializable("item", item);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its item
        // back from the arguments.
        if (getArguments() != null) {
            // getSerializable returns null for a missing key, so arguments without "item" leave
            // item null.
            item = (WXStaticItemMsg.ListBean) getArguments().getSerializable("item");
        }
    }
    
    

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.wx_static_three_layout;
    }

    /**
     * Unlike WXStaticOne, the null check is inside bindData, so this call is unconditional.
     */
    @Override
    protected void initData() {
        bindData();
    }

    private void bindData() {
        // With no item the method returns before touching the views.
        if (item == null) {
            return;
        }

        mTvWxStaticThreeEndTime.setText(item.getWantime());
        mTvWxStaticThreeMoneyType.setText(item.getWantype());
        mTvWxStaticThreeNo.setText(item.getWanid());
        mTvWxStaticThreeCount.setText(item.getWancount());
        mTvWxStaticThreeTimeMoney.setText(item.getWangprice());
        mTvWxStaticThreeCl.setText(item.getWancprice());
        mTvWxStaticThreeSpendCl.setText(item.getWanxprice());
        mTvWxStaticThreeMyd.setText(item.getWandegree());
        mTvWxStaticThreeTime.setText(item.getWanstime());
        mTvWxStaticThreeMsg.setText(item.getWanask());
        mTvWxStaticThreeRemark.setText(item.getWannote());

    }

    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        // Other network types fall through to the base class handling only.
        if (type == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
