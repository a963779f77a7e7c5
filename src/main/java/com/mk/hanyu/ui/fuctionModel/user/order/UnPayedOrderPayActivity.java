/*
 * Shows an unpaid order passed in through the Intent. Depending on the stored client type, it
 * either lets the user start payment or displays the order's payment QR code. initData reads the
 * OrderMsg and the server URL, then showOrderInfo fills the views and wires the pay button. A pay
 * tap may first run a server check of the amounts, then calls checkAndUpdateOrder. An expired
 * order or a successful update reply leads to openPayMsgActivity, which forwards the order and
 * closes this screen. The progress bar is shown before each request and hidden in both result
 * callbacks.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.google.zxing.WriterException;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.OrderUpdateLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgComActivity;
import com.mk.hanyu.utils.DateUtils;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.NonceUtils;
import com.mk.hanyu.utils.QrCodeUtils;
import com.mk.hanyu.utils.ThrottledClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements two result listener interfaces whose onResult methods differ only by parameter types.
 * The (Object, String) version receives the amount verification answer, and the (String, String)
 * version receives the order update answer.
 */
public class UnPayedOrderPayActivity extends BaseActivity implements View.OnClickListener, AsyncDataCommentAndParams.OnResultListener, OrderUpdateLoader.OnResultListener {

    @BindView(R.id.pb_unpay_order_activity)
    ProgressBar pb_unpay_order_activity;

    @BindView(R.id.tv_order_unpay_name)
    TextView tv_order_unpay_name;
    @BindView(R.id.tv_order_unpay_msg)
    TextView tv_order_unpay_msg;
    @BindView(R.id.tv_order_unpay_num)
    TextView tv_order_unpay_num;
    @BindView(R.id.tv_order_unpay_time)
    TextView tv_order_unpay_time;
    @BindView(R.id.tv_order_unpay_payed_time)
    TextView tv_order_unpay_payed_time;
    @BindView(R.id.tv_order_unpay_money)
    TextView tv_order_unpay_money;
    @BindView(R.id.tv_order_unpay_address)
    TextView tv_order_unpay_address;
    @BindView(R.id.bt_order_unpay_topay)
    Button bt_order_unpay_topay;
    @BindView(R.id.iv_order_unpay_topay)
    ImageView iv_order_unpay_topay;

    /**
     * The order shown and paid on this screen. It is set in initData and may be given a prepay id
     * before being passed on.
     */
    OrderMsg orderMsg;
    @BindView(R.id.tv_order_unpay_topay_back)
    TextView tv_order_unpay_topay_back;
    /**
     * Client type read from the "setting" preferences under "ifclient". Only "业主" gets a working
     * pay button.
     */
    private String clientType;
    /**
     * Server root taken from ServerConfig. It may be null, which checkAndUpdateOrder checks before
     * building its URL.
     */
    String baseUrl;
    @BindView(R.id.tv_order_unpay_should_pay_money)
    TextView mTvOrderUnpayShouldPayMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_un_payed_order_pay;
    }

    @Override
    protected void initData() {
        // Expects the extras to hold a Serializable OrderMsg under "orderMsg". The order must be
        // set before showOrderInfo runs, because that method dereferences it throughout.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        orderMsg = (OrderMsg) extras.get("orderMsg");
        ServerConfig urlParams = new ServerConfig(this);
        baseUrl = urlParams.getServerUrl();
        showOrderInfo();
    }

    private void showOrderInfo() {
        tv_order_unpay_name.setText(orderMsg.getOrderName());
        tv_order_unpay_msg.setText(orderMsg.getOrderRemark());
        tv_order_unpay_num.setText(orderMsg.getOrderNo());
        tv_order_unpay_money.setText(orderMsg.getYs());
        tv_order_unpay_time.setText(orderMsg.getOrderTime());
        tv_order_unpay_payed_time.setText(orderMsg.getPayTime());

        mTvOrderUnpayShouldPayMoney.setText(orderMsg.getNewPrice());
        // If the address is empty, the view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(orderMsg.getAddress())) {
            tv_order_unpay_address.setText(orderMsg.getAddress());
        }

        tv_order_unpay_topay_back.setOnClickListener(this);
        SharedPreferences setting = getSharedPreferences("setting", MODE_PRIVATE);
        bt_order_unpay_topay = (Button) findViewById(R.id.bt_order_unpay_topay);
        // A missing key yields null, which fails the "业主" check and so takes the QR-code branch.
        clientType = setting.getString("ifclient", null);
        if ("业主".equals(clientType)) {
            bt_order_unpay_topay.setOnClickListener(toPayListener);
        } else {
            // Other users cannot pay here; they get the payment QR code instead
            bt_order_unpay_topay.setVisibility(View.GONE);
            // The QR bitmap is requested at the full screen width in pixels. If there is no code
            // URL, the image stays empty and the screen offers no pay action at all.
            if (!TextUtils.isEmpty(orderMsg.getCode_url())) {
                DisplayMetrics outMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                int widthPixels = outMetrics.widthPixels;
                showQrCode(orderMsg.getCode_url(), widthPixels);
            }
        }
    }


    public void showQrCode(String url, int w) {
        Bitmap bitmap;
        try {
            bitmap = QrCodeUtils.createQrBitmap(url, w);
            // A null bitmap leaves the image unchanged. An encoding failure is only printed to the
            // log, so the user sees no error.
            if (bitmap != null) {
                iv_order_unpay_topay.setImageBitmap(bitmap);

            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    View.OnClickListener toPayListener = new ThrottledClickListener() {
        // This is the hook ThrottledClickListener calls for pay taps. Checks run in order: network
        // state, the order's creator type, then the amounts.
        @Override
        protected void onThrottledClick(View v) {

            if (netType != NetType.NET_ERROR) {
                // This tests the order's own ifclient value, not the stored clientType. An order
                // whose value is not "业主" only shows a toast and is never paid from here.
                if ("业主".equals(orderMsg.getIfclient())) {
                    // Amounts are compared as doubles so formatting does not matter. For example,
                    // ys "100.00" and newPrice "100" both parse to 100.0 and go straight to the
                    // update, while ys "100" and newPrice "80" go through server verification
                    // first. Both strings must parse as numbers.
                    if (Double.parseDouble(orderMsg.getYs()) == Double.parseDouble(orderMsg.getNewPrice())) {

                        checkAndUpdateOrder();
                    } else {
                        // Amount differs from the original one: verify with the server first
                        String url = baseUrl + "/APPWY/AppVerificationList";
                        RequestParams rp = new RequestParams();
                        // The room id comes from the same "setting" preferences; a missing id is
                        // sent as null.
                        rp.put("roomid", getSharedPreferences("setting", MODE_PRIVATE).getString("roomid", null));
                        rp.put("ys", orderMsg.getYs());
                        rp.put("newPrice", orderMsg.getNewPrice());

                        pb_unpay_order_activity.setVisibility(View.VISIBLE);
                        // Creating NetWithParams issues the verification request, and its answer
                        // arrives in onResult(Object, String).
                        NetWithParams netWithParams = new NetWithParams(UnPayedOrderPayActivity.this, url, rp, null, UnPayedOrderPayActivity.this);

                        // The handle is added to BaseActivity's requestHandles only when the
                        // helper produced one.
                        if (netWithParams != null && netWithParams.getRequestHandle() != null) {
                            requestHandles.add(netWithParams.getRequestHandle());
                        }
                    }
                } else {
                    Toast.makeText(UnPayedOrderPayActivity.this, "该订单是管理员生成，不能支付", Toast.LENGTH_SHORT).show();
                }
            } else {
                UnPayedOrderPayActivity.this.showToast(getString(R.string.global_net_error));
            }


        }
    };


    @Override
    public void onClick(View v) {
        // Only the back text view uses this listener; the pay button has its own throttled
        // listener.
        switch (v.getId()) {

            case R.id.tv_order_unpay_topay_back:
                finish();
                break;
        }
    }

    private void checkAndUpdateOrder() {
        // The current time uses the same pattern as getCurrentTime, and is passed to
        // DateUtils.isExpired together with the order time.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date currentDate = new Date(System.currentTimeMillis());
        boolean expired = DateUtils.isExpired(orderMsg.getOrderTime(), sdf2.format(currentDate));
        // An expired order skips the server update and goes straight to the payment screen
        // unchanged, so it carries no fresh prepay id.
        if (expired) {
            openPayMsgActivity();
        } else {

            if (baseUrl == null) {
                Toast.makeText(UnPayedOrderPayActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
                return;
            }
            String url = baseUrl + "/APPWY/appUpdateOrder_table";

            pb_unpay_order_activity.setVisibility(View.VISIBLE);

            // OrderUpdateLoader sends the order number with a fresh nonce and the current time.
            // Its reply arrives in onResult(String, String).
            OrderUpdateLoader loaderHelper = new OrderUpdateLoader(this, this, orderMsg.getOrderNo(), NonceUtils.generateNonce(), getCurrentTime(), url);

            if (loaderHelper != null && loaderHelper.getClient() != null) {
                requestHandles.add(loaderHelper.getClient());
            }

        }
    }

    @Override
    public void onResult(String result, String data) {
        pb_unpay_order_activity.setVisibility(View.INVISIBLE);
        if ("success".equals(result)) {
            // On success, the returned data is stored as the order's prepay id before the order is
            // forwarded. A success without data shows the same failure toast as any other result.
            if (data != null) {
                orderMsg.setPrepay_id(data);
                openPayMsgActivity();
            } else {
                Toast.makeText(UnPayedOrderPayActivity.this, "订单获取失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(UnPayedOrderPayActivity.this, "订单获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the whole OrderMsg, including any prepay id set above, to PayMsgComActivity as a
     * Serializable extra. It then finishes this screen, so going back from payment does not return
     * here.
     */
    public void openPayMsgActivity() {

        Intent intent = new Intent(UnPayedOrderPayActivity.this, PayMsgComActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderMsg", orderMsg);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    public String getCurrentTime() {
        // Produces a timestamp such as "2000-01-31 13:05:09" in the same pattern used for the
        // expiry check.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentDate = new Date(System.currentTimeMillis());
        return sdf.format(currentDate);
    }

    @Override
    public void onResult(Object t, String result) {
        pb_unpay_order_activity.setVisibility(View.INVISIBLE);
        if (result.equals("success")) {
            checkAndUpdateOrder();
        } else if (result.equals("fail")) {
            Toast.makeText(UnPayedOrderPayActivity.this, "连接服务器失败", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(UnPayedOrderPayActivity.this, "预存不可用，请删除该订单", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }

}
