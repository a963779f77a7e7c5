/*
 * Shows the popularity tab of the activities screen. onCreateView inflates the layout itself, and
 * bindViews wires the first three item rows to this fragment's click handler. Network changes
 * arrive through onNetTypeChanged, which passes them to the base class and shows a toast when the
 * connection is lost. getLayoutId, initData and initViews do no work here.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.ui.enums.NetType;

/**
 * 人气
 */
public class PopularityFragment extends BaseFragment  implements View.OnClickListener{

    LinearLayout renqiItem1;
    LinearLayout renqiItem2;
    LinearLayout renqiItem3;
    LinearLayout renqiItem4;
    LinearLayout renqiItem5;
    LinearLayout renqiItem6;
    LinearLayout renqiItem7;
    LinearLayout renqiItem8;
    LinearLayout renqiItem9;
    LinearLayout renqiItem10;


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_huodongone_renqi, container, false);
        // bindViews must run on the freshly inflated view before it is returned, because the row
        // fields stay null until then.
        bindViews(view);
        return view;
    }

    @Override
    public void initViews() {

    }

    private void bindViews(View v) {
        renqiItem1= (LinearLayout) v.findViewById(R.id.ll_renqi_1);
        renqiItem2= (LinearLayout) v.findViewById(R.id.ll_renqi_2);
        renqiItem3= (LinearLayout) v.findViewById(R.id.ll_renqi_3);

        renqiItem1.setOnClickListener(this);
        renqiItem2.setOnClickListener(this);
        renqiItem3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_renqi_1:
                break;
            default:
                break;

        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // The base class sees every change first; the toast is added only for NET_ERROR.
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
