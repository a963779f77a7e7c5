/*
 * Shows the details of one payment record. initData wires the back button and reads the record id
 * from the "id" intent extra. When the network state is not an error, it builds a request URL from
 * the configured server address and starts a PayDetailLoader with this activity as its callback.
 * onPayDetailLoaded then fills seven text views, or shows a failure toast when it gets null.
 * onNetTypeChanged repeats the load whenever the network leaves the error state, so the loader can
 * be started more than once for the same record.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.PayAllMsg;
import com.mk.hanyu.net.PayDetailLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

/**
 * 缴费记录页面
 */
public class PayMsgCommentActivity extends BaseActivity implements View.OnClickListener, PayDetailLoader.PayDetailCallback {

    @BindView(R.id.bt_payMsgComment_back)
    Button bt_payMsgComment_back;
    @BindView(R.id.tv_pagAllMsg_data)
    TextView tv_pagAllMsg_data;
    @BindView(R.id.tv_payAllMsg_means)
    TextView tv_payAllMsg_means;
    @BindView(R.id.tv_payAllMsg_DJH)
    TextView tv_payAllMsg_DJH;
    @BindView(R.id.tv_payAllMsg_FPH)
    TextView tv_payAllMsg_FPH;
    @BindView(R.id.tv_payAllMsg_money)
    TextView tv_payAllMsg_money;
    @BindView(R.id.tv_payAllMsg_return_money)
    TextView tv_payAllMsg_return_money;
    @BindView(R.id.tv_payAllMsg_remark)
    TextView tv_payAllMsg_remark;

    /**
     * The record id comes from the "id" extra and falls back to 0 when the extra is absent.
     */
    int orderId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_msg_comment;
    }

    @Override
    protected void initData() {
        bindListeners();
        Intent intent=getIntent();
        orderId= intent.getIntExtra("id",0);
        // netType is not declared here, so it is inherited state that reflects the current
        // connection when initData runs.
        if(netType!=NetType.NET_ERROR){
            loadPayMsg();
        }else {
            showToast(getString(R.string.global_net_error));
        }
    }
    private void loadPayMsg() {
        ServerConfig serverConfig = new ServerConfig(this);
        String baseUrl = serverConfig.getServerUrl();

        // 检查服务器地址是否已配置
        if (baseUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // For example, orderId 42 produces baseUrl + "/APPWY/appFeeRecordingList?id=42".
            String url = baseUrl+"/APPWY/appFeeRecordingList?id="+orderId;
            Log.e("message","---"+url);
            // The loader gets this activity both as context and as its PayDetailCallback, so its
            // result comes back through onPayDetailLoaded.
            new PayDetailLoader(this,this,url);
        }
    }

    private void bindListeners() {
        bt_payMsgComment_back.setOnClickListener(this);
    }

    @Override
    public void onPayDetailLoaded(PayAllMsg payAllMsg) {
        if (payAllMsg!=null){
            tv_pagAllMsg_data.setText(payAllMsg.getJfdate());
            tv_payAllMsg_means.setText(payAllMsg.getManner());
            tv_payAllMsg_DJH.setText(payAllMsg.getFno());
            tv_payAllMsg_FPH.setText(payAllMsg.getInvoice());
            tv_payAllMsg_money.setText(payAllMsg.getTotalmoney());
            // Concatenating "" turns the amount into a String so setText treats it as text; a null
            // amount would appear as "null".
            tv_payAllMsg_return_money.setText(payAllMsg.getAmount()+"");
            tv_payAllMsg_remark.setText(payAllMsg.getRemark());
        }else {
            Toast.makeText(this,"数据获取失败",Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onClick(View view) {
        // Only the back button is given this listener, so any click that reaches here closes the
        // screen.
        finish();
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // Unlike initData, this path runs on every network change, so each switch back to a
        // working connection issues another request.
        if(netType!=NetType.NET_ERROR){
            loadPayMsg();
        }else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
