/*
 * Hosts the estate inquiry screens: its layout's container receives ESIFragmentOne, the project
 * list, on first creation, and ESIFragmentOne later adds the next screen to that same container
 * id.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment.ESIFragmentOne;

/**
 * 文件名：EStateInquiryActivity
 * 描 述：资料查询页面
 */
public class EStateInquiryActivity extends BaseActivity{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_estate_inquiry;
    }

    @Override
    protected void initData() {
        ESIFragmentOne fragmentOne = new ESIFragmentOne();
        FragmentManager fm = getSupportFragmentManager();
        // The add is skipped when the container already holds a fragment, as after the system
        // recreates the activity and restores its fragments, so ESIFragmentOne is not stacked
        // twice.
        if (fm.findFragmentById(R.id.activity_estate_inquiry) == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_estate_inquiry, fragmentOne);
            transaction.commit();
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }
}
