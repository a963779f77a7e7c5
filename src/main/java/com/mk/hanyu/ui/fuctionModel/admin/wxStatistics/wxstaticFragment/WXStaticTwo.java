package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.WXStaticItemMsg;
import com.mk.hanyu.ui.enums.NetType;

/**
 * Shows the five "pai" values of a WXStaticItemMsg.ListBean. The views come from
 * wx_static_two_layout through WXStaticTwo$$ViewBinder.
 */
public class WXStaticTwo extends BaseFragment {

    WXStaticItemMsg.ListBean item;
    @BindView(R.id.tv_wx_static_two_time)
    TextView mTvWxStaticTwoTime;
    @BindView(R.id.tv_wx_static_two_who)
    TextView mTvWxStaticTwoWho;
    @BindView(R.id.tv_wx_static_two_num)
    TextView mTvWxStaticTwoNum;
    @BindView(R.id.tv_wx_static_two_jd_man)
    TextView mTvWxStaticTwoJdMan;
    @BindView(R.id.tv_wx_static_two_remark)
    TextView mTvWxStaticTwoRemark;
    /**
     * Here item stays null unless onCreate finds it in the arguments, as it does on a recreated
     * fragment; without it bindData leaves the views empty. The one-argument constructor is the
     * one that supplies data.
     */
    public WXStaticTwo() {
    }

    @SuppressLint("ValidFragment")
    public WXStaticTwo(WXStaticItemMsg.ListBean item) {
        this.item = item;
        Bundle arguments = new Bundle();
        arguments.putSerializable("item", item);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its item
        // back from the arguments.
        if (getArguments() != null) {
            item = (WXStaticItemMsg.ListBean) getArguments().getSerializable("item");
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.wx_static_two_layout;
    }

    /**
     * initViews is empty, so binding happens only here, with the views bound and item set.
     */
    @Override
    protected void initData() {
        bindData();
    }

    /**
     * 数据的绑定
     */
    private void bindData() {
        if (item == null) {
            return;
        }
        mTvWxStaticTwoTime.setText(item.getPaitime());
        mTvWxStaticTwoWho.setText(item.getPainame());
        mTvWxStaticTwoNum.setText(item.getPaicount());
        mTvWxStaticTwoJdMan.setText(item.getPaiperson());
        mTvWxStaticTwoRemark.setText(item.getPainote());


    }

    /**
     * As in WXStaticOne and WXStaticThree, base handling runs first, with a toast only on
     * NET_ERROR.
     */
    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        if (type == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
