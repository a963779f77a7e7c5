/*
 * Hosts the order flow in one container, and the "which" extra picks the first fragment. A value
 * of 1 starts with GenerateOrder built from the "checkedList" extra. Any other value opens
 * OrderPay directly for the "generateOrder" extra with payMode 2, so OrderPay's back button closes
 * this activity.
 */
package com.mk.hanyu.ui.fragment4.shopOrder;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.GenerateOrders;
import com.mk.hanyu.entity.ShopCarEntity;
import com.mk.hanyu.ui.enums.NetType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderSubmitAndPayctivity extends BaseActivity {
    private List<ShopCarEntity> checkedList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit_and_payctivity;
    }

    @Override
    protected void initData() {
        // The extras bundle and "which" must be present: a null bundle or a missing value throws
        // when it is cast and unboxed to int.
        Bundle extras = getIntent().getExtras();
        Serializable which = extras.getSerializable("which");
        int type = (Integer) which;
        if (type ==1) {
            checkedList = (List<ShopCarEntity>) getIntent().getExtras().getSerializable("checkedList");
            GenerateOrder orderFragment = new GenerateOrder(checkedList);
            FragmentManager ft = getSupportFragmentManager();
            FragmentTransaction beginTransaction = ft.beginTransaction();
            // replace is used without a back-stack entry, so this is the base fragment of the
            // flow.
            beginTransaction.replace(R.id.activity_order_submit_and_payctivity, orderFragment);
            beginTransaction.commit();
        }else {
            GenerateOrders generateOrders = (GenerateOrders) getIntent().getExtras().getSerializable("generateOrder");
            OrderPay orderPay = new OrderPay(generateOrders,2);
            FragmentManager ft = getSupportFragmentManager();
            FragmentTransaction beginTransaction = ft.beginTransaction();
            beginTransaction.replace(R.id.activity_order_submit_and_payctivity, orderPay);
            beginTransaction.commit();
        }
    }

    /**
     * Does nothing at the activity level; GenerateOrder and OrderPay each show a network warning
     * in their own onNetTypeChanged.
     */
    @Override
    public void onNetTypeChanged(NetType netType) {

    }
}
