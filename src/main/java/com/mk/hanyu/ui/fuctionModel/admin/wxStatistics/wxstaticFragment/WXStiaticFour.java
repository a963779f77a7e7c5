package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics.wxstaticFragment;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.WXStaticItemMsg;
import com.mk.hanyu.ui.enums.NetType;

public class WXStiaticFour extends BaseFragment {
    @BindView(R.id.tv_wx_static_four_man)
    TextView mTvWxStaticFourMan;
    @BindView(R.id.tv_wx_static_four_time)
    TextView mTvWxStaticFourTime;
    @BindView(R.id.tv_wx_static_four_type)
    TextView mTvWxStaticFourType;
    @BindView(R.id.tv_wx_static_four_remark)
    TextView mTvWxStaticFourRemark;
    @BindView(R.id.tv_wx_static_four_myd)
    TextView mTvWxStaticFourMyd;

    WXStaticItemMsg.ListBean item;

    public WXStiaticFour(){

    }

    @SuppressLint("ValidFragment")
    public WXStiaticFour(WXStaticItemMsg.ListBean item){
        this.item=item;
    }
    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.wx_static_four_layout;
    }

    @Override
    protected void initData() {
        bindItemData();
    }

    /**
     * 绑定数据
     */
    private void bindItemData(){
        if (item == null) {
            return;
        }
        mTvWxStaticFourMan.setText(item.getHuiname());
        mTvWxStaticFourTime.setText(item.getHuitime());
        mTvWxStaticFourType.setText(item.getHuitype());
        mTvWxStaticFourRemark.setText(item.getHuinote());
        mTvWxStaticFourMyd.setText(item.getHuidegree());
    }


    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        if (type == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
