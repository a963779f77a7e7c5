/*
 * Payment fragment for an order returned by the save-order request: the user picks Alipay or
 * WeChat in a radio group and taps pay. For Alipay, pay2 runs PayTask on a new thread with the
 * order's payInfo and passes the result string to payHandler, which reads the status. For WeChat,
 * payWithWeChat fills a PayReq from the order, signs six fields with the order's API key and sends
 * the request through the IWXAPI created in initData. payMode decides whether the back button pops
 * the back stack or closes the activity.
 */
package com.mk.hanyu.ui.fragment4.shopOrder;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.GenerateOrders;
import com.mk.hanyu.ui.digest.DigestUtils;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayResult;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 生成订单之后的支付页面
 */
public class OrderPay extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rd1_pagMsg_comment)
    RadioButton mRd1PagMsgComment;
    @BindView(R.id.rd2_pagMsg_comment)
    RadioButton mRd2PagMsgComment;
    @BindView(R.id.rg_pagMsg_comment)
    RadioGroup mRgPagMsgComment;
    @BindView(R.id.bt_PayMsgAct_pay)
    Button mBtPayMsgActPay;
    @BindView(R.id.pay_order_back)
    TextView mPayOrderBack;
    /**
     * Order data from the constructor; initData closes the activity when it is null.
     */
    private GenerateOrders orders;
    /**
     * Starts as "al", so Alipay is used unless the second radio button is chosen.
     */
    private String payType = "al";
    /**
     * 1 when this fragment is opened over GenerateOrder. The two-argument constructor can set
     * another value, and any value other than 1 makes back close the activity.
     */
    private int payMode = 1;

    public OrderPay() {
    }

    @SuppressLint("ValidFragment")
    public OrderPay(GenerateOrders orders) {
        this.orders = orders;
    }

    @SuppressLint("ValidFragment")
    public OrderPay(GenerateOrders orders, int payMode) {
        this.orders = orders;
        this.payMode = payMode;
    }

    @Override
    protected void initData() {
        if (orders == null) {
            getActivity().finish();
            return;
        }
        // orders.getList() is dereferenced unconditionally. wxApi stays null when APP_ID is null,
        // and launchWeChat checks appId before using wxApi.
        appId = orders.getList().getAPP_ID();
        payReq = new PayReq();
        if (appId != null) {
            wxApi = WXAPIFactory.createWXAPI(getActivity(), appId);
            wxApi.registerApp(appId);
        }
        // The listener is attached here, so payType follows the radio group only after initData
        // has run.
        mRgPagMsgComment.setOnCheckedChangeListener(this);
    }

    @Override
    public void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_pay_layout;
    }

    @Override
    public void onCheckedChanged(RadioGroup mRg_pay_type, int checkedId) {
        // Reads the group's current checked id rather than checkedId; any id other than the two
        // buttons leaves payType unchanged.
        switch (mRg_pay_type.getCheckedRadioButtonId()) {
            case R.id.rd1_pagMsg_comment:
                payType = "al";
                break;
            case R.id.rd2_pagMsg_comment:
                payType = "wx";
                break;
        }
    }

    /**
     * 微信支付接口
     */
    IWXAPI wxApi = null;
    private ProgressDialog progressDialog;
    private String appId;
    PayReq payReq;

    /**
     * A payType other than "al" or "wx" does nothing.
     */
    public void pay2() {
        if (payType.equals("al")) {
            // Read on the calling thread; the runnable only captures the resulting string.
            final String payInfo = orders.getList().getPayInfo();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(getActivity());
                    // 调用支付接口，获取支付结果
                    String result = alipay.pay(payInfo, true);
                    // The Alipay pay call blocks until its payment flow returns, so it runs on
                    // payThread and its result is handed to payHandler as msg.obj.
                    Message msg = new Message();
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (payType.equals("wx")) {
//            微信支付
            payWithWeChat();
        }
    }

    private void payWithWeChat() {
        progressDialog = ProgressDialog.show(getActivity(), "提示", "正在调起微信");
        payReq.appId = orders.getList().getAPP_ID();
        payReq.partnerId = orders.getList().getMCH_ID();
        // Uses only the first entry of getList2(); an empty list throws IndexOutOfBoundsException.
        payReq.prepayId = orders.getList2().get(0).getPrepay_id();
        // The package value has the form prepay_id=<id>; for example, prepay id "abc" gives
        // "prepay_id=abc".
        payReq.packageValue = "prepay_id=" + payReq.prepayId;
        payReq.nonceStr = orders.getList2().get(0).getNonce_str();
        // Whole seconds: 1500000000123 ms becomes "1500000000".
        payReq.timeStamp = String.valueOf(currentTimeSeconds());

        // Keys are added in ascending name order, and buildSign keeps this order as given, so
        // reordering these lines changes the signed text.
        List<NameValuePair> params = new LinkedList<>();
        params.add(new BasicNameValuePair("appid", payReq.appId));
        params.add(new BasicNameValuePair("noncestr", payReq.nonceStr));
        params.add(new BasicNameValuePair("package", payReq.packageValue));
        params.add(new BasicNameValuePair("partnerid", payReq.partnerId));
        params.add(new BasicNameValuePair("prepayid", payReq.prepayId));
        params.add(new BasicNameValuePair("timestamp", payReq.timeStamp));
        payReq.sign = buildSign(params);
        launchWeChat();
    }


    private long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Appends name=value& for each pair in list order, then key=<API_KEY>, and digests the bytes
     * in the default charset with DigestUtils. For example, appid=a and noncestr=n with key K give
     * "appid=a&noncestr=n&key=K" before the digest.
     */
    private String buildSign(List<NameValuePair> params) {
        String result = "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            builder.append(params.get(i).getName());
            builder.append('=');
            builder.append(params.get(i).getValue());
            builder.append('&');
        }
        builder.append("key=").append(orders.getList().getAPI_KEY());
        result = DigestUtils.digest(builder.toString().getBytes());
        Log.e("orion---", result);
        return result;
    }

    //调起微信
    private void launchWeChat() {
        // progressDialog was shown in payWithWeChat; the null check covers a call before any
        // dialog exists.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (appId != null) {
            // Uses the appId saved in initData, while payReq.appId was read again from the order;
            // both come from getAPP_ID().
            wxApi.registerApp(appId);
            // On true the activity closes after the toast; on false the screen stays open and no
            // message is shown.
            Boolean b = wxApi.sendReq(payReq);
            if (b) {
                Toast.makeText(getActivity(), "正在调起微信", Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        } else {
            Toast.makeText(getActivity(), "调起微信失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Created with the looper of the thread that constructed this fragment, so Alipay results are
     * handled on that thread rather than on payThread.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The payment can finish after the fragment is detached; getActivity() is then null
            // and the result is dropped.
            if (getActivity() == null) {
                return;
            }
            PayResult payResult = new PayResult((String) msg.obj);
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultInfo, "9000")) {
                Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                getActivity().finish();
            } else if (TextUtils.equals(resultInfo, "8000")) {
                Toast.makeText(getActivity(), "支付结果确认中", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "支付失败,请确认安装支付宝", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @OnClick({R.id.bt_PayMsgAct_pay, R.id.pay_order_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_PayMsgAct_pay:
                if (netType != NetType.NET_ERROR) {
                    pay2();
                } else {
                    showToast(getString(R.string.global_net_error));
                }
                break;
            case R.id.pay_order_back:
                // payMode 1 means this fragment was added over GenerateOrder, so popping the stack
                // returns to it. Otherwise the activity closes.
                if (payMode == 1) {
                    getFragmentManager().popBackStack();
                } else {
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
