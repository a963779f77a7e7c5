/*
 * Order payment screen. initData reads an OrderMsg from the "orderMsg" extra and fills the order
 * views, showing the prepaid and payable rows only when isUse is "c". It also loads uid and name
 * from the "setting" preferences. The pay button branches on the payable amount ys. A positive
 * value goes to saveOrder, whose WxPrepayClient answers through onResult with a prepay id that is
 * forwarded to PayMsgComActivity. Otherwise saveOrderAndPay runs, and its EnergyPayClient answers
 * through onResult2. Both paths show a non-cancelable progress dialog that the callbacks dismiss,
 * and both register the client's handle in the inherited requestHandles.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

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
import com.mk.hanyu.utils.ThrottledClickListener;

/**
 * 订单缴费页面
 **/
public class PayOrderActivity extends BaseActivity implements View.OnClickListener, WxPrepayClient.PrepayCallback, EnergyPayClient.EnergyPayCallback {


    @BindView(R.id.tv_yc_money)
    TextView mTvYcMoney;//预存款
    @BindView(R.id.tv_should_pay_money)
    TextView mTvShouldPayMoney;//应付
    @BindView(R.id.ll_yc_money)
    LinearLayout mLlYcMoney;
    @BindView(R.id.ll_should_pay_money)
    LinearLayout mLlShouldPayMoney;

    @BindView(R.id.tv_pay_order_back)
    TextView tv_pay_order_back;
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;//订单描述
    @BindView(R.id.tv_order_msg)
    TextView tv_order_msg;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;//订单号
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;//订单金额
    @BindView(R.id.bt_Pay_dingdan)
    Button bt_Pay_dingdan;//支付按钮

    /**
     * This is set once in initData and read by the click handler and both callbacks, so it must be
     * present before the pay button is used.
     */
    OrderMsg orderMsg;
    private String uid;
    private String userName;
    String baseUrl;
    /**
     * Each save call replaces this dialog, and onResult and onResult2 dismiss it, so a callback is
     * expected only after a save call has run.
     */
    ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initData() {
        // The starting intent must carry a Serializable OrderMsg under "orderMsg"; every later
        // step reads from it.
        orderMsg = (OrderMsg) getIntent().getExtras().get("orderMsg");

        bt_Pay_dingdan.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // ys must parse as a number. For example, "12.50" goes to saveOrder, while "0" or
                // "-3" goes to saveOrderAndPay. A null or non-numeric value makes parseDouble
                // throw.
                if (Double.parseDouble(orderMsg.getYs()) > 0) {
                    if (netType != NetType.NET_ERROR) {
                        saveOrder();
                    } else {
                        showToast(getString(R.string.global_net_error));

                    }
                } else {
                    if (netType != NetType.NET_ERROR) {
                        saveOrderAndPay();
                    } else {
                        showToast(getString(R.string.global_net_error));

                    }
                }
            }
        });
        tv_pay_order_back.setOnClickListener(this);
        tv_order_money.setText(orderMsg.getNewPrice());
        tv_order_num.setText(orderMsg.getOrderNo());
        tv_order_msg.setText(orderMsg.getOrderRemark());
        tv_order_name.setText(orderMsg.getOrderName());
        // A null or empty isUse hides both rows, the same as any value other than "c".
        if (!TextUtils.isEmpty(orderMsg.getIsUse())) {
            //该字段是的值是否是c,是就显示预存和应付,不是就隐藏预存和应付
            if (orderMsg.getIsUse().equals("c")) {
                mTvYcMoney.setText(orderMsg.getReceivables());
                mTvShouldPayMoney.setText(orderMsg.getYs());
            } else {
                mLlYcMoney.setVisibility(View.GONE);
                mLlShouldPayMoney.setVisibility(View.GONE);
            }
        } else {
            mLlYcMoney.setVisibility(View.GONE);
            mLlShouldPayMoney.setVisibility(View.GONE);
        }

        SharedPreferences sharedPreferences = getSharedPreferences("setting", Context
                .MODE_PRIVATE);
        // Both values are null when the preferences lack them, and they are passed to the clients
        // as is.
        uid = sharedPreferences.getString("uid", null);
        userName = sharedPreferences.getString("name", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_order_back:
                finish();
                break;
            default:
                break;
        }

    }

    //金额为零就调用
    private void saveOrderAndPay() {
        // The dialog is shown before the server check, so the missing-config branch must dismiss
        // it itself. setCancelable(false) keeps the user from closing it with back while a request
        // is pending.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.view_progress_tijiao);

        ServerConfig serverConfig = new ServerConfig(this);
        baseUrl = serverConfig.getServerUrl();

        // 检查服务器地址是否已配置
        if (baseUrl == null) {
            progressDialog.dismiss();
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = baseUrl + "/APPWY/AppSaveOrderAndPay";
            String s = DensityUtils.generateNonce();
            // The final null argument is the one difference in argument shape from the
            // WxPrepayClient call. The result arrives in onResult2.
            EnergyPayClient energyPayClient = new EnergyPayClient(this, this, orderMsg, s, "a", uid, "Y", url, userName, null);
            // Only a client that exposes a handle is registered in requestHandles; the handle is
            // stored alongside the others kept by the base activity.
            if (energyPayClient != null && energyPayClient.getClient() != null) {
                requestHandles.add(energyPayClient.getClient());
            }
        }
    }

    //金额大于零的时候调用
    private void saveOrder() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.view_progress_tijiao);

        ServerConfig serverConfig = new ServerConfig(this);
        baseUrl = serverConfig.getServerUrl();

        // 检查服务器地址是否已配置
        if (baseUrl == null) {
            progressDialog.dismiss();
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = baseUrl + "/APPWY/appSaveOrder_TableToBase";
            String s = DensityUtils.generateNonce();
            // The result of this request arrives in onResult, with the prepay id in its second
            // argument.
            WxPrepayClient wxPrepayClient = new WxPrepayClient(this, this, orderMsg, s, "a", uid, "Y", url, userName);
            if (wxPrepayClient != null && wxPrepayClient.getClient() != null) {
                requestHandles.add(wxPrepayClient.getClient());
            }
        }

    }

    @Override
    public void onResult(String status, String s, String errMsg) {
        Log.i("message", "---status" + status);
        progressDialog.dismiss();
        if (status.equals("success")) {
            progressDialog.dismiss();
            if (s != null) {
                Toast.makeText(this, "订单已提交", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, PayMsgComActivity.class);
                //使用Bundle传递对象
                Bundle bundle = new Bundle();
                // The prepay id is stored on orderMsg before it goes into the Bundle, so
                // PayMsgComActivity receives the order together with the id.
                orderMsg.setPrepay_id(s);
                Log.e("message", "prepay_id" + s);
                bundle.putSerializable("orderMsg", orderMsg);//传输对象
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing removes this screen, so going back from the next screen does not
                // return to an order that was already submitted.
                finish();
            }
        } else {
            progressDialog.dismiss();
            Toast.makeText(this, "订单提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResult2(String status) {
        progressDialog.dismiss();
        // Only success closes the screen. On failure the screen stays open with the dialog
        // dismissed, so the button can be pressed again.
        if (status.equals("success")) {
            Toast.makeText(this, "订单缴费成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "订单缴费失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // The base handling runs first. This override only adds a toast for the error state and
        // does not restart any payment request.
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
