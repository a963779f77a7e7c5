/*
 * Shows one order's details and, when the pay button is pressed, submits the order to the server
 * through WxPrepayClient. A successful reply carrying a code URL opens AdminQRcodeActivity and
 * closes this screen. The OrderMsg arrives as a serializable intent extra, is displayed by
 * initViews4 and travels on to the QR screen with its prepay id set. The user id and name from the
 * "setting" preferences are sent with the submit, and a non-cancelable progress dialog covers the
 * screen from submit until onResult.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.net.EnergyPayClient;
import com.mk.hanyu.net.WxPrepayClient;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.DensityUtils;

public class AdminPayOrderActivity extends BaseActivity implements View.OnClickListener, WxPrepayClient.PrepayCallback, EnergyPayClient.EnergyPayCallback {
    @BindView(R.id.tv_yc_money)
    TextView mTvYcMoney;
    @BindView(R.id.tv_should_pay_money)
    TextView mTvShouldPayMoney;
    @BindView(R.id.ll_yc_money)
    LinearLayout mLlYcMoney;
    @BindView(R.id.ll_should_pay_money)
    LinearLayout mLlShouldPayMoney;
    @BindView(R.id.tv_pay_order_back)
    TextView tv_pay_order_back;
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_order_msg)
    TextView tv_order_msg;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.bt_Pay_dingdan)
    Button bt_Pay_dingdan;
    OrderMsg orderMsg;
    ProgressDialog progressDialog;
    String baseUrl;
    private String userId,userName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initData() {
        // Requires the starting intent to carry extras with an OrderMsg under "orderMsg"; every
        // view filled next reads from it.
        orderMsg = (OrderMsg) getIntent().getExtras().get("orderMsg");
        initViews4();
    }

    public void initViews4() {
        bt_Pay_dingdan.setOnClickListener(this);
        tv_pay_order_back.setOnClickListener(this);
        tv_order_money.setText(orderMsg.getNewPrice());
        tv_order_num.setText(orderMsg.getOrderNo());
        tv_order_msg.setText(orderMsg.getOrderRemark());
        tv_order_name.setText(orderMsg.getOrderName());
        // The two extra money rows appear only when getIsUse equals "c"; a null, empty or any
        // other value hides both rows.
        if (!TextUtils.isEmpty(orderMsg.getIsUse())) {
            if (orderMsg.getIsUse().equals("c")) {
                mTvYcMoney.setText(orderMsg.getReceivables());
                mTvShouldPayMoney.setText(orderMsg.getYs());
            }else {
                mLlYcMoney.setVisibility(View.GONE);
                mLlShouldPayMoney.setVisibility(View.GONE);
            }
        }else {
            mLlYcMoney.setVisibility(View.GONE);
            mLlShouldPayMoney.setVisibility(View.GONE);
        }
        SharedPreferences sp = getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Both default to null when the preferences hold no value, and are passed as they are to
        // the prepay client.
        userId = sp.getString("uid",null);
        userName = sp.getString("name",null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_order_back:
                finish();
                break;
            case R.id.bt_Pay_dingdan:
                // Submits only when getYs parses to a positive amount; for "0" or "-5" the click
                // does nothing and shows no message.
                if (Double.parseDouble(orderMsg.getYs()) > 0) {
                    if (netType != NetType.NET_ERROR) {
                        submitOrder();
                    } else {
                        showToast(getString(R.string.global_net_error));
                    }
                }
                break;
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Set after show, because showing the dialog the first time installs its standard layout,
        // which would replace a content view set earlier.
        progressDialog.setContentView(R.layout.view_progress_tijiao);
        baseUrl = new ServerConfig(this).getServerUrl();
        // With no server URL configured, no request is made, and the dialog is dismissed so the
        // non-cancelable overlay does not stay on screen.
        if (baseUrl == null) {
            progressDialog.dismiss();
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {

                //缴费
                String url2 = baseUrl + "/APPWY/appSaveOrder_TableToBase";
                String body = DensityUtils.createNonceStr();
                // The client handle is added to requestHandles from the base class, alongside the
                // screen's other pending requests.
                WxPrepayClient client2 = new WxPrepayClient(this, this, orderMsg, body, "b",userId,"G", url2,userName);
                if (client2 != null && client2.getClient() != null) {
                    requestHandles.add(client2.getClient());
                }

        }
    }

    @Override
    public void onResult2(String code_url) {
    }

    @Override
    public void onResult(String msg,String prepayID, String code_url) {
        progressDialog.dismiss();
        // Success needs all three conditions: msg equal to "success", a non-empty code_url, and a
        // code_url other than the literal text "null". Any failure leaves this screen open for
        // another try.
        if (msg.equals("success") && !TextUtils.isEmpty(code_url) && !"null".equals(code_url)) {

                progressDialog.dismiss();
                Toast.makeText(this, "订单已提交", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, AdminQRcodeActivity.class);
                Bundle bundle = new Bundle();
                // The prepay id is written into orderMsg before it is bundled, so the QR screen
                // receives the updated order.
                orderMsg.setPrepay_id(prepayID);
                Log.e("message","prepay_id"+prepayID);
                bundle.putSerializable("code_url", code_url);
                Log.i("message","---code_url"+code_url);
                bundle.putSerializable("orderMsg", orderMsg);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, "订单提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 网络状态变化的回调
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
