/*
 * Order-confirmation fragment: it receives the chosen cart entries, lists them in a RecyclerView,
 * shows the total item count and price, and on submit sends one save-order request. initData
 * builds the list and the totals. submitOrder joins the entry ids into a query string, adds the
 * rounded totalPrice from calculateTotal, shows a loading dialog and registers the request so its
 * response arrives in onResult. On success onResult adds an OrderPay fragment over this one on the
 * back stack, so going back returns here; on any other outcome it shows a failure toast.
 */
package com.mk.hanyu.ui.fragment4.shopOrder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.GenerateOrders;
import com.mk.hanyu.entity.ShopCarEntity;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.adpter.GenerateOrderAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.AccountUtils;
import com.mk.hanyu.utils.DensityUtils;
import com.mk.hanyu.utils.LoadingDialogBuilder;
import com.mk.hanyu.utils.NetRequest;
import com.mk.hanyu.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单的页面
 */
public class GenerateOrder extends BaseFragment implements TimedGsonLoader.TimedGsonCallback {

    @BindView(R.id.generate_order_back)
    TextView mGenerateOrderBack;
    @BindView(R.id.iv_address_order)
    ImageView mIvAddressOrder;
    @BindView(R.id.generate_order_name)
    TextView mGenerateOrderName;
    @BindView(R.id.generate_order_phone)
    TextView mGenerateOrderPhone;
    @BindView(R.id.generate_order_address)
    TextView mGenerateOrderAddress;
    @BindView(R.id.generate_order_usermsg)
    RelativeLayout mGenerateOrderUsermsg;
    @BindView(R.id.recycler_generate_order)
    RecyclerView mRecyclerGenerateOrder;
    @BindView(R.id.tv_generate_order_total_shop)
    TextView mTvGenerateOrderTotalShop;
    @BindView(R.id.tv_generate_order_totalPrice)
    TextView mTvGenerateOrderTotalPrice;
    @BindView(R.id.tv_generate_order_submit)
    TextView mTvGenerateOrderSubmit;
    @BindView(R.id.et_generate_msg)
    EditText mEtGenerateMsg;
    String userId;
    /**
     * Cart entries to order. The one-argument constructor replaces this list; the no-argument
     * constructor leaves it empty, which gives zero totals.
     */
    List<ShopCarEntity> shopCarList = new ArrayList<>();
    int totalShopCount = 0;
    /**
     * Sum of price times quantity over shopCarList, recomputed by calculateTotal and sent as
     * allMoney.
     */
    double totalPrice = 0;
    GenerateOrderAdapter orderAdapter;
    /**
     * A new dialog is created for each submit and dismissed in onResult.
     */
    Dialog progressDialog;

    public GenerateOrder() {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the adapter and the totals read the
     * same entries the caller passed.
     */
    @SuppressLint("ValidFragment")
    public GenerateOrder(List<ShopCarEntity> shopCarList) {
        this.shopCarList = shopCarList;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.generate_order_layout;
    }

    /**
     * calculateTotal writes into bound text views, so initData must run after view binding.
     */
    @Override
    protected void initData() {
        ServerConfig serverConfig = new ServerConfig((getActivity()));
        userId = serverConfig.getServerUrl();
        initRecyclerView();
        calculateTotal();
    }


    //检查登录状态
    private void checkLogin() {
        if (!AccountUtils.hasSavedCredentials(getActivity())){
            Toast.makeText(getActivity(),"请先登录！",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 统计传过来的商品数量和价格
     *
     */
    public void calculateTotal() {
        // Totals are reset first so that a repeated call does not add to the earlier sums.
        totalShopCount = 0;
        totalPrice = 0.0;
        for (int i = 0; i < shopCarList.size(); i++) {
            ShopCarEntity shopcar = shopCarList.get(i);
            // Quantity and price arrive as strings: parseInt throws NumberFormatException on
            // empty, null or non-numeric text, and parseDouble throws on bad text or null.
            // Example: entries (price "12.5", size "2") and ("3", "1") give totalPrice 28.0 and
            // totalShopCount 3.
            int ssize = Integer.parseInt(shopcar.getSsize());
            double aDouble = Double.parseDouble(shopcar.getPrice());
            totalPrice += aDouble * ssize;
            totalShopCount += Integer.parseInt(shopcar.getSsize());
        }
        mTvGenerateOrderTotalShop.setText(String.format(getActivity().getString(R.string.order_total_shop), totalShopCount));
        // The same roundToTwoDecimals value is sent as allMoney on submit, so the shown amount and
        // the submitted amount match.
        mTvGenerateOrderTotalPrice.setText("" + NumberFormatUtils.roundToTwoDecimals(totalPrice));
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerGenerateOrder.setLayoutManager(layoutManager);
        // The adapter shares shopCarList with calculateTotal, so the list and the totals describe
        // the same entries.
        orderAdapter = new GenerateOrderAdapter(shopCarList, getActivity());
        mRecyclerGenerateOrder.setAdapter(orderAdapter);
    }

    @OnClick({R.id.tv_generate_order_submit, R.id.generate_order_back, R.id.generate_order_usermsg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_generate_order_submit:
                // Uses the inherited netType field; submitting is blocked only while it equals
                // NET_ERROR.
                if (netType != NetType.NET_ERROR) {
                    submitOrder();
                } else {
                    showToast(getString(R.string.global_net_error));
                }
                break;
            case R.id.generate_order_back:
                getActivity().finish();
                break;
        }
    }

    private void submitOrder() {
        // uid comes from the private "setting" preferences and is null when it was never saved;
        // string concatenation then puts the text "null" into the query.
        String uid = getActivity().getSharedPreferences("setting", Activity.MODE_PRIVATE).getString("uid", null);
        String remark;
        if (!TextUtils.isEmpty(mEtGenerateMsg.getText().toString())) {
            remark = mEtGenerateMsg.getText().toString();
        } else {
            remark = "";
        }
        // Ids are joined with commas and no trailing separator: ids 4, 7 and 9 give "4,7,9", and
        // an empty list gives an empty sids.
        String sids = "";
        for (int i = 0; i < shopCarList.size(); i++) {
            if (i == 0) {
                sids += shopCarList.get(i).getId();
            } else {
                sids += "," + shopCarList.get(i).getId();
            }
        }
        // Only remark goes through Uri.encode; uid, sids, the amount and the IP are appended as
        // they are.
        String pattern2 = "/APPWY/AppSaveOrder?uid=" + uid + "&sids=" + sids
                + "&allMoney=" + NumberFormatUtils.roundToTwoDecimals(totalPrice) +
                "&remark=" + Uri.encode(remark) +
                "&create_ip=" + DensityUtils.getLocalIp();
        hideKeyboard();
        progressDialog = new LoadingDialogBuilder(getActivity()).build();
        progressDialog.show();
        Log.e("onClick:", pattern2);
        // This fragment is passed as the callback, so the response returns through onResult. A
        // non-null handle from cancel() is kept in the inherited requestHandles.
        NetRequest request = new NetRequest(getActivity(), pattern2,
                GenerateOrders.class, GenerateOrder.this);
        if (request != null) {
            if (request.cancel() != null)
                requestHandles.add(request.cancel());
        }
    }

    //隐藏键盘的方法
    public void hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive only reports whether an input method is in use; when it returns false, the hide
        // call is skipped.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow
                    (mEtGenerateMsg.getWindowToken(), 0);
        }
    }

    @Override
    public void onResult(Object result, String isFormNet) {
        // The dialog is dismissed on every result, so each response expects submitOrder to have
        // shown progressDialog first.
        progressDialog.dismiss();
        // A value of "ok" marks success. Any other value, including null, takes the toast branch,
        // because "ok".equals(null) is false.
        if ("ok".equals(isFormNet)) {
            GenerateOrders generateOrders = (GenerateOrders) result;
            OrderPay orderPay = new OrderPay(generateOrders);
            FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
            // OrderPay is added rather than replacing this fragment, and this one is only hidden.
            // With addToBackStack, popping the stack shows GenerateOrder again, which OrderPay's
            // back button relies on when payMode is 1.
            beginTransaction.add(R.id.activity_order_submit_and_payctivity, orderPay)
                    .show(orderPay)
                    .hide(GenerateOrder.this);
            beginTransaction.addToBackStack(null);
            beginTransaction.commit();
        } else {
            Toast.makeText(getActivity(), "失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Only warns the user; the submit click checks netType again before sending.
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
