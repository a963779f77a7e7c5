/*
 * Fragment that shows one record's name, time, type, note and degree values in five text views of
 * wx_static_four_layout. The one-argument constructor stores the record in a field and also in the
 * fragment arguments under "item". onCreate reads it back from there, so a fragment rebuilt
 * through the no-argument constructor still gets it. initData then copies the record into the
 * views, and a network error change shows a toast.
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

    /**
     * Used when the system re-creates the fragment; item stays null here until onCreate restores
     * it from the arguments.
     */
    public WXStiaticFour(){

    }

    @SuppressLint("ValidFragment")
    public WXStiaticFour(WXStaticItemMsg.ListBean item){
        this.item=item;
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
        // With no record, the views keep whatever text the layout gives them.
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
        // Only NET_ERROR shows a toast; for every other type, only the base class call runs.
        if (type == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
