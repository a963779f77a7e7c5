/*
 * Shows one WXStaticItemMsg.ListBean as fourteen text fields in wx_static_one_layout, one getter
 * per view. The item enters through the one-argument constructor, which both stores it and puts it
 * in the arguments Bundle under "item". onCreate reads it back from there, so an instance the
 * system rebuilds also has it. initData then copies the values into the views that
 * WXStaticOne$$ViewBinder sets. A NET_ERROR network change shows a toast.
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

public class WXStaticOne extends BaseFragment {

    /**
     * The constructor sets this and onCreate replaces it from the arguments; when it is null
     * nothing is written to the views.
     */
    WXStaticItemMsg.ListBean item;
    @BindView(R.id.tv_wx_static_one_no)
    TextView mTvWxStaticOneNo;
    @BindView(R.id.tv_wx_static_one_time)
    TextView mTvWxStaticOneTime;
    @BindView(R.id.tv_wx_static_one_type)
    TextView mTvWxStaticOneType;
    @BindView(R.id.tv_wx_static_one_address)
    TextView mTvWxStaticOneAddress;
    @BindView(R.id.tv_wx_static_one_custom)
    TextView mTvWxStaticOneCustom;
    @BindView(R.id.tv_wx_static_one_phone)
    TextView mTvWxStaticOnePhone;
    @BindView(R.id.tv_wx_static_one_area)
    TextView mTvWxStaticOneArea;
    @BindView(R.id.tv_wx_static_one_content)
    TextView mTvWxStaticOneContent;
    @BindView(R.id.tv_wx_static_one_isSee)
    TextView mTvWxStaticOneIsSee;
    @BindView(R.id.tv_wx_static_one_status)
    TextView mTvWxStaticOneStatus;
    @BindView(R.id.tv_wx_static_one_Jname)
    TextView mTvWxStaticOneJname;
    @BindView(R.id.tv_wx_static_one_spend_time)
    TextView mTvWxStaticOneSpendTime;
    @BindView(R.id.tv_wx_static_one_custom_yq)
    TextView mTvWxStaticOneCustomYq;
    @BindView(R.id.tv_wx_static_one_time_earily)
    TextView mTvWxStaticOneTimeEarily;
    /**
     * Here item stays null unless onCreate finds it in the arguments, as it does on a recreated
     * fragment; without it initData leaves the views empty. Showing data expects the one-argument
     * constructor.
     */
    public WXStaticOne() {
    }

    /**
     * The lint suppression silences Android's check that fragments use only the default
     * constructor. The data therefore also goes into the arguments, because the system rebuilds
     * fragments through the no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public WXStaticOne(WXStaticItemMsg.ListBean item) {
        this.item = item;
        Bundle arguments = new Bundle();
        // putSerializable needs ListBean to be Serializable, and the "item" key must match the one
        // onCreate reads.
        arguments.putSerializable("item", item);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its item
        // back from the arguments.
        if (getArguments() != null) {
            // If arguments exist but lack the "item" key, getSerializable returns null and item
            // becomes null, even if it was set before.
            item = (WXStaticItemMsg.ListBean) getArguments().getSerializable("item");
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.wx_static_one_layout;
    }

    /**
     * initViews is empty, so all view work happens here. It needs the views already bound; without
     * item the views stay empty.
     */
    @Override
    protected void initData() {
        if (item != null) {
            bindData();
        }
    }

    /**
     * initData only calls this when item is non-null, and every line needs its view already bound.
     * Each line maps one getter to one view, for example getPno to mTvWxStaticOneNo.
     */
    private void bindData() {
        mTvWxStaticOneNo.setText(item.getPno());
        mTvWxStaticOneTime.setText(item.getPtime());
        mTvWxStaticOneType.setText(item.getPtype());
        mTvWxStaticOneAddress.setText(item.getPaddress());
        mTvWxStaticOneCustom.setText(item.getPname());
        mTvWxStaticOnePhone.setText(item.getPtel());
        mTvWxStaticOneArea.setText(item.getPrange());
        mTvWxStaticOneContent.setText(item.getPcontent());
        mTvWxStaticOneIsSee.setText(item.getPis());
        mTvWxStaticOneStatus.setText(item.getPstatus());
        mTvWxStaticOneJname.setText(item.getPjname());
        mTvWxStaticOneSpendTime.setText(item.getPftime());
        mTvWxStaticOneCustomYq.setText(item.getPask());
        mTvWxStaticOneTimeEarily.setText(item.getPytime());
    }

    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        // Only NET_ERROR adds a toast; every other type gets just the base class handling.
        if (type == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
