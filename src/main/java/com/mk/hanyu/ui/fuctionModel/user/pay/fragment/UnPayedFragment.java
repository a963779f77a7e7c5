/*
 * Shows the room's unpaid fee items in a pull-to-refresh, load-more list, totals the items the
 * user checks, and submits them as an order. Each fetch builds an appFeesinfo_viewList URL from
 * the room id in the "setting" preferences and the ServerConfig URL. It then starts a loader,
 * keeps its client in requestHandles, and gets the result back through one of the loaded or
 * refreshed callbacks. Page one replaces the list, and later pages from onLoadMore are appended to
 * it. Adapter selection callbacks fill feesInfoIds and the shown total, which submitOrder reads to
 * send an OrderRequest; onResult opens PayOrderActivity on "ok".
 */
package com.mk.hanyu.ui.fuctionModel.user.pay.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.entity.PayMessage;
import com.mk.hanyu.net.OrderRequest;
import com.mk.hanyu.net.PayHistoryLoader;
import com.mk.hanyu.net.PayMessageLoader;
import com.mk.hanyu.net.PayMessageRefreshLoader;
import com.mk.hanyu.ui.adpter.PayListAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayOrderActivity;
import com.mk.hanyu.utils.ThrottledClickListener;
import com.mk.hanyu.view.DropDownListView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UnPayedFragment extends BaseFragment implements View.OnClickListener, OrderRequest.OrderCallback, PayMessageLoader.PayMessageCallback, PayMessageRefreshLoader.PayMessageRefreshCallback, PayHistoryLoader.PayHistoryCallback, PayListAdapter.SelectionListener, DropDownListView.OnHandleListener {

    @BindView(R.id.pb_unpayed)
    ProgressBar pb_unpayed;

    @BindView(R.id.dropDownList_unpayed)
    DropDownListView dropDownList_unpayed;

    @BindView(R.id.cb_main_pay)
    CheckBox cb_main_pay;

    @BindView(R.id.tv_unpayed_allprice)
    TextView tv_unpayed_allprice;

    @BindView(R.id.tv_money_sub_unpay)
    TextView tv_money_sub_unpay;

    PayListAdapter adapter;
    /**
     * The same list object the current adapter shows. It is replaced when page one arrives and
     * appended to on load more, so notifyDataSetChanged alone redraws it.
     */
    List<PayMessage> payMessages = new ArrayList<>();
    /**
     * Ids of the checked items. They are rebuilt on every selection change and cleared whenever
     * page one is reloaded.
     */
    List<Integer> feesInfoIds = new ArrayList<>();
    ProgressDialog progressDialog;

    String roomId;
    String baseUrl;

    /**
     * Scratch sum used only by onSelectionChanged. showTotalPrice sets it back to 0 after each
     * display, so each selection change adds up from zero.
     */
    double totalPrice = 0.0;
    /**
     * The last page requested. It goes back to 1 when page one arrives and is raised before each
     * load-more request.
     */
    int pageIndex = 1;

    @Override
    public void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.unpayed_fragment;
    }

    @Override
    protected void initData() {
        // Runs first so the list listener, the click handlers and progressDialog exist before any
        // data or click arrives.
        setupViews();
        if (netType != NetType.NET_ERROR) {
            requestUnpayedList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void onResume() {
        if (netType != NetType.NET_ERROR) {
            requestUnpayedList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
        super.onResume();
    }

    private void requestUnpayedList() {
        // Caches roomId and baseUrl in fields. onRefresh and onLoadMore build their URLs from
        // these cached values instead of reading them again.
        roomId = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE).getString("roomid", null);
        ServerConfig serverConfig = new ServerConfig(getActivity());
        baseUrl = serverConfig.getServerUrl();

        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            pb_unpayed.setVisibility(View.VISIBLE);
            //参数信息
            String str_urlPayMessage = baseUrl + "/APPWY/appFeesinfo_viewList?rid=" + roomId + "&fmark=a&tnumber=1";
            Log.e("getData:", str_urlPayMessage);
            PayMessageLoader payMessageLoader = new PayMessageLoader(this, getActivity(), str_urlPayMessage);

            if (payMessageLoader != null && payMessageLoader.getClient() != null) {
                requestHandles.add(payMessageLoader.getClient());
            }
        }
    }

    @Override
    public void onPayMessagesLoaded(List<PayMessage> payMessages) {
        // A null result means no data. The shown list is then emptied in place so the bound
        // adapter stays valid. A non-null result resets paging and replaces both the list and the
        // adapter, which drops the earlier check states. Either way the selected ids and total go.
        pb_unpayed.setVisibility(View.INVISIBLE);
        feesInfoIds.clear();
        showTotalPrice(0);
        if (payMessages != null) {
            this.pageIndex = 1;
            dropDownList_unpayed.setHasMore(true);
            this.payMessages = payMessages;
            adapter = new PayListAdapter(getActivity(), this.payMessages, this);
            dropDownList_unpayed.setAdapter(adapter);
        } else {
            if (adapter != null && this.payMessages.size() > 0) {
                this.payMessages.clear();
                adapter.notifyDataSetChanged();
            }
            Toast.makeText(getActivity(), "没有相关信息", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupViews() {
        //设置上拉加载是否自动加载更多
        dropDownList_unpayed.setAutoLoadMore(true);
        //设置是否可以下拉刷新
        dropDownList_unpayed.setDropDownEnable(true);
        //设置是否可以上拉加载更多
        dropDownList_unpayed.setLoadMoreEnable(true);
        //设置当数据加载完毕时，是否显示底部布局
        dropDownList_unpayed.setShowFooterWhenNoMore(true);
        //设置刷新监听
        dropDownList_unpayed.setOnHandleListener(this);
        dropDownList_unpayed.setDividerHeight(5);
        cb_main_pay.setOnClickListener(this);
        tv_money_sub_unpay.setOnClickListener(submitListener);
        //进度条
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击选择所有项目
            case R.id.cb_main_pay:
                // With an empty list nothing happens. Otherwise only the items' check flags change
                // and the list is redrawn; this method itself does not touch feesInfoIds or the
                // total.
                if (payMessages.size() > 0) {
                    setAllChecked(cb_main_pay.isChecked());
                    adapter.notifyDataSetChanged();
                }

                break;
        }
    }

    View.OnClickListener submitListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            submitOrder();
        }
    };

    private void submitOrder() {
        // The total is read back from the label because showTotalPrice zeroes the field after
        // display. The label is formatted with Locale.US, so Double.valueOf can parse it, for
        // example "20.00".
        double totalaprice = Double.valueOf(tv_unpayed_allprice.getText().toString());
        if (totalaprice == 0) {
            Toast.makeText(getActivity(), "请选择缴费项目", Toast.LENGTH_SHORT).show();
        } else {
            Log.i("message", "integers.size()" + feesInfoIds.size());
            String feesinfoId = null;
            // Joins the selected ids with commas, for example [3, 8, 15] gives "3,8,15".
            for (int i = 0; i < feesInfoIds.size(); i++) {
                if (i == 0) {
                    feesinfoId = "" + String.valueOf(feesInfoIds.get(0));
                } else {
                    feesinfoId = feesinfoId + "," + String.valueOf(feesInfoIds.get(i));
                }
            }

            Log.i("message", "feesinfoId" + feesinfoId);

            SharedPreferences settings = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
            String rid = settings.getString("roomid", null);
            String name = settings.getString("name", null);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());
            String time = formatter.format(curDate);
            ServerConfig serverConfig = new ServerConfig(getActivity());
            String baseUrl = serverConfig.getServerUrl();

            if (baseUrl == null) {
                Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            } else {
                // Dialog.show runs ProgressDialog's own layout setup, so the custom view_progress
                // layout is set after show so that it replaces that layout. The dialog was made
                // non-cancelable, so it stays up until onResult or the back key dismisses it.
                progressDialog.show();
                progressDialog.setContentView(R.layout.view_progress);
                Log.i("message", tv_unpayed_allprice.getText().toString());
                final String str_url = baseUrl + "/APPWY/appSaveOrder_Table";

                //订单生成
                OrderRequest orderRequest = new OrderRequest(this, getActivity(), feesinfoId, rid, Double.valueOf(tv_unpayed_allprice.getText().toString()), name, time, str_url, "Y");
                if (orderRequest != null && orderRequest.getClient() != null) {
                    requestHandles.add(orderRequest.getClient());
                }
            }
        }
    }

    @Override
    public void onResult(String result, OrderMsg orderMsg) {
        progressDialog.dismiss();
        // "ok" passes the returned OrderMsg to PayOrderActivity as a serializable extra.
        // "priceError" and "orderError" get their own messages, "fail" shows nothing, and any
        // other value shows a generic failure toast.
        if (result.equals("ok")) {
            Intent intent = new Intent(getActivity(), PayOrderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderMsg", orderMsg);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (result.equals("priceError")) {
            Toast.makeText(getActivity(), "金额与服务器不匹配", Toast.LENGTH_SHORT).show();

        } else if (result.equals("orderError")) {
            Toast.makeText(getActivity(), "该订单已存在，请到'我的订单'中支付", Toast.LENGTH_SHORT).show();
        } else if (result.equals("fail")) {

        } else {
            Toast.makeText(getActivity(), "订单生成失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void setAllChecked(boolean isAllChecked) {
        for (PayMessage itemModel : payMessages) {
            itemModel.setIschecked(isAllChecked);
        }
    }

    /**
     * Formats with two decimals using US symbols, so 20.0 shows as "20.00" with a dot in every
     * locale. It then resets the scratch field to 0.
     */
    private void showTotalPrice(double totalPrice) {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        tv_unpayed_allprice.setText(df.format(totalPrice));
        this.totalPrice = 0.00;
    }

    @Override
    public void onSelectionChanged(List<PayMessage> payMessagesSelected) {
        // 重新计算各项费用的总价
        feesInfoIds.clear();
        // Only checked items count. For example, checked receivables "12.50" and "7.5" give 20.0
        // and feesInfoIds holds their two ids.
        for (PayMessage payMessage : payMessagesSelected) {
            if (payMessage.isIschecked()) {
                totalPrice += Double.valueOf(payMessage.getReceivables());
                feesInfoIds.add(Integer.valueOf(payMessage.getId()));
            }
        }
        showTotalPrice(totalPrice);
    }

    @Override
    public void onRefresh() {
        // Requests page one again through PayHistoryLoader, whose result comes back in
        // onPayHistoryLoaded. It relies on requestUnpayedList having already filled roomId and
        // baseUrl.
        String str_urlPayMessageRefresh = baseUrl + "/APPWY/appFeesinfo_viewList?rid=" + roomId + "&fmark=a&tnumber=1";
        PayHistoryLoader payHistoryLoader = new PayHistoryLoader(this, getActivity(), str_urlPayMessageRefresh);
        if (payHistoryLoader != null && payHistoryLoader.getClient() != null) {
            requestHandles.add(payHistoryLoader.getClient());
        }
    }

    @Override
    public void onPayHistoryLoaded(List<PayMessage> payMessages) {
        feesInfoIds.clear();
        showTotalPrice(0);
        if (payMessages != null) {
            this.pageIndex = 1;
            dropDownList_unpayed.setHasMore(true);
            this.payMessages = payMessages;
            adapter = new PayListAdapter(getActivity(), this.payMessages, this);
            Log.i("message", payMessages.size() + "list");
            dropDownList_unpayed.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // onDropDownComplete is called in both branches, so the pull-to-refresh header always
            // finishes and shows the refresh time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            String refreshTime = simpleDateFormat.format(new Date());
            dropDownList_unpayed.onDropDownComplete("上次刷新时间:" + refreshTime);
        } else {
            Toast.makeText(getActivity(), "没有数据！", Toast.LENGTH_SHORT).show();
            if (adapter != null && this.payMessages.size() > 0) {
                this.payMessages.clear();

                adapter.notifyDataSetChanged();
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            String refreshTime = simpleDateFormat.format(new Date());
            dropDownList_unpayed.onDropDownComplete("上次刷新时间:" + refreshTime);
        }
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the URL is built: right after page one, the first
        // load-more asks for tnumber=2, then 3, and so on.
        pageIndex++;
        String str_urlPayMessageRefresh = baseUrl + "/APPWY/appFeesinfo_viewList?rid=" + roomId + "&fmark=a&tnumber=" + pageIndex;
        PayMessageRefreshLoader payMessageRefreshLoader = new PayMessageRefreshLoader(this, getActivity(), str_urlPayMessageRefresh);
        if (payMessageRefreshLoader != null && payMessageRefreshLoader.getClient() != null) {
            requestHandles.add(payMessageRefreshLoader.getClient());
        }
    }

    @Override
    public void onPayMessagesRefreshed(List<PayMessage> payMessages) {
        if (payMessages != null) {
            // Appends to the list the adapter already holds, which relies on a first page having
            // created that adapter.
            this.payMessages.addAll(this.payMessages.size(), payMessages);
            adapter.notifyDataSetChanged();
            dropDownList_unpayed.onLoadMoreComplete();
        } else {
            Toast.makeText(getActivity(), "已经没有数据啦！", Toast.LENGTH_SHORT).show();
            // A null page ends paging. With hasMore false the list stops offering further
            // load-more requests.
            dropDownList_unpayed.setHasMore(false);
            dropDownList_unpayed.onLoadMoreComplete();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("message", "event" + event);
        // Back dismisses the dialog and finishes the host activity. The method returns true for
        // every key code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            progressDialog.dismiss();
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Reloads page one when a network is available again, and otherwise shows the network
        // error message.
        if (netType != NetType.NET_ERROR) {
            requestUnpayedList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
