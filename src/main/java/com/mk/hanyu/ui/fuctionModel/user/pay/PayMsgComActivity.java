/*
 * Shows one order's details and lets the user pay it through Alipay or WeChat. initData reads an
 * OrderMsg from the intent extras and fills the text views. It creates the WeChat API only when
 * the order has an app ID, and otherwise hides the second radio button. The radio group sets
 * payType, which the pay listener reads. "al" runs the Alipay PayTask on a new thread and posts
 * its result string to payHandler on the main thread; "wx" builds and signs a PayReq from order
 * fields and sends it through the WeChat API.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay;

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

import com.alipay.sdk.app.PayTask;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.ui.digest.DigestUtils;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.ThrottledClickListener;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/*
* 缴费*/
public class PayMsgComActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_payMsgComAct_back)
    TextView tv_payMsgComAct_back;
    @BindView(R.id.tv_Alipay_name)
    TextView tv_Alipay_name;
    @BindView(R.id.tv_Alipay_msg)
    TextView tv_Alipay_msg;
    @BindView(R.id.tv_pay_order_id)
    TextView tv_pay_order_id;
    @BindView(R.id.tv_money_pay)
    TextView tv_money_pay;
    @BindView(R.id.rd1_pagMsg_comment)
    RadioButton rd1_pagMsg_comment;
    @BindView(R.id.rd2_pagMsg_comment)
    RadioButton rd2_pagMsg_comment;
    @BindView(R.id.rg_pagMsg_comment)
    RadioGroup rg_pagMsg_comment;
    @BindView(R.id.bt_PayMsgAct_pay)
    Button bt_PayMsgAct_pay;
    @BindView(R.id.al_pay_msg)
    TextView al_pay_msg;


    private ProgressDialog progressDialog;
    /**
     * Defaults to "al", so a pay click before any radio change takes the Alipay path; only "al"
     * and "wx" start a payment.
     */
    private String payType = "al";
    private String appId;
    //微信
    IWXAPI wxApi = null;
    /**
     * One request object is reused across clicks; callWxPay overwrites every field it sends,
     * including a fresh nonce and timestamp each time.
     */
    PayReq payReq;
    OrderMsg orderMsg;
    TextView textView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_msg_com;
    }

    @Override
    protected void initData() {
        // The starting intent must carry an "orderMsg" extra; every later step reads orderMsg, and
        // with no extras at all this line throws.
        orderMsg =(OrderMsg) getIntent().getExtras().get("orderMsg");
        // This must come after orderMsg is set, since it copies the order number, name, remark and
        // price into the text views.
        initViews11();
        appId=orderMsg.getAPP_ID();
        payReq = new PayReq();
        // A null or empty app ID leaves wxApi null and hides the second radio button, so the user
        // cannot pick the "wx" path that relies on wxApi.
        if(!TextUtils.isEmpty(appId)) {
            wxApi = WXAPIFactory.createWXAPI(this,appId);
            wxApi.registerApp(appId);
        }else{
            rd2_pagMsg_comment.setVisibility(View.GONE);
        }
        bt_PayMsgAct_pay.setOnClickListener(payClickListener);
    }

    @Override
    public void onNetTypeChanged(NetType type) {

    }
    /**
     * 初始化界面
     */
    public void  initViews11() {
        tv_pay_order_id.setText(orderMsg.getOrderNo());
        tv_Alipay_name.setText(orderMsg.getOrderName());
        tv_Alipay_msg.setText(orderMsg.getOrderRemark());
        tv_money_pay.setText(orderMsg.getNewPrice());

        tv_payMsgComAct_back.setOnClickListener(this);//返回
        rg_pagMsg_comment.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's current checked ID instead of checkedId; any other ID leaves payType
        // unchanged.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rd1_pagMsg_comment:
                payType="al";
                break;
            case R.id.rd2_pagMsg_comment:
                payType = "wx";
                break;

        }
    }
    /*
    * 缴费*/
    View.OnClickListener payClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            // Branches on the payType last set by onCheckedChanged; any other value makes the
            // click do nothing.
            if(payType.equals("al")){
                final String payInfo = orderMsg.getPayInfo();
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // This runs on payThread, not the main thread, so the result string reaches
                    // the UI only by way of payHandler.
                    PayTask alipay = new PayTask(PayMsgComActivity.this);
                    //调用支付接口，获取支付结果
                    String result = alipay.pay(payInfo, true);
                    Message msg = new Message();
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            // 在子线程中调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            }else if(payType.equals("wx")){
                //微信
                callWxPay();
            }
        }
    };
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_payMsgComAct_back:
                finish();
                break;
        }
    }
    /**
     * 由随机数生成 nonce
     * @return
     */
    private String generateNonce(){
        // The digest of this short decimal string, for example "42", becomes nonceStr, not the
        // number itself.
        String s = String.valueOf((new Random()).nextInt(10000));//生成0-9999随机数
        return DigestUtils.digest(s.getBytes());
    }
    private long getTimestamp(){
        // Integer division truncates to whole seconds, for example 12,345 ms becomes 12.
        long result = System.currentTimeMillis() / 1000;
        return result;
    }



    /**
     * 调起微信支付
     */
    private void callWxPay(){
        progressDialog = ProgressDialog.show(this, "提示", "正在调起微信");
        payReq.appId = orderMsg.getAPP_ID();//微信支付的appid
        payReq.partnerId = orderMsg.getMCH_ID();//商户号 MCH_ID
        payReq.prepayId=orderMsg.getPrepay_id();// 预支付申请的支付id
        // packageValue is the literal prefix "prepay_id=" followed by the prepay ID, so a prepay
        // ID of "abc" gives "prepay_id=abc".
        payReq.packageValue = "prepay_id=" + payReq.prepayId;
        payReq.nonceStr = generateNonce();
        payReq.timeStamp = String.valueOf(getTimestamp());
        // The six pairs are added in alphabetical key order, and signParams joins them in list
        // order, so this order is exactly what the signature covers.
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", payReq.appId));
        signParams.add(new BasicNameValuePair("noncestr", payReq.nonceStr));
        signParams.add(new BasicNameValuePair("package", payReq.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", payReq.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", payReq.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", payReq.timeStamp));
        //生成签名
        payReq.sign = signParams(signParams);
        Log.e("sign---",payReq.sign);
        Log.e("orion",signParams.toString());
        launchWxPay();
    }

    private String signParams(List<NameValuePair> params){
        // Joins the pairs as name=value& and then appends key=API key before digesting; pairs a=1
        // and b=2 with key K give the input "a=1&b=2&key=K".
        StringBuilder sb = new StringBuilder();
        for (int i=0; i < params.size(); i++) {
            sb.append(params.get(i).getName()).append('=').append(params.get(i).getValue()).append('&');
        }
        sb.append("key=").append(orderMsg.getAPI_KEY());
        String appSign = DigestUtils.digest(sb.toString().getBytes());
        Log.e("orion---", appSign);
        return appSign;
    }

    private void launchWxPay() {
        // The dialog opened in callWxPay is dismissed before the send, so it closes whether or not
        // WeChat is launched.
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
       if(appId!= null){
        // When sendReq returns false, nothing is shown and the activity stays open.
        if(wxApi.sendReq(payReq)){
            Toast.makeText(this, "正在调起微信", Toast.LENGTH_SHORT).show();
            finish();
        }
       }else{
           Toast.makeText(this, "调起微信失败", Toast.LENGTH_SHORT).show();
       }

    }


    /**
     * The Handler is created with the activity on the main thread without an explicit Looper, so
     * handleMessage runs there and may show toasts and finish.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the String result posted by payRunnable; nothing else in this class sends
            // messages to payHandler.
            PayResult payResult = new PayResult((String) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(PayMsgComActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // Status "8000" only shows its own toast and, like the failure branch, leaves the
                // activity open.
                if (TextUtils.equals(resultStatus, "8000")) {
                    Toast.makeText(PayMsgComActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                } else {
                    // 其他值视为支付失败
                    Toast.makeText(PayMsgComActivity.this, "支付失败,请确认安装支付宝", Toast.LENGTH_SHORT).show();

                }
            }
        }
    };




}
