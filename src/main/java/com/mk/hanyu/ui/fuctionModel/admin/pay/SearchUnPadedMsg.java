/*
 * Shows the unpaid fee items for the admin's room as a pageable, pull-to-refresh list, lets the
 * user tick items, and submits the ticked ones as one order. Replies arrive through loader
 * callbacks. The first-page load and the pull-down refresh both replace the list and reset paging
 * and selection, while load-more appends the next page. The adapter reports tick changes to
 * onSelectionChanged, which rebuilds selectedIds and the total shown in tv_search_all_money.
 * submitPayment reads both of these back to build the order request, and onResult opens the order
 * screen on success.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.entity.PayMessage;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.net.OrderRequest;
import com.mk.hanyu.net.PayHistoryLoader;
import com.mk.hanyu.net.PayMessageLoader;
import com.mk.hanyu.net.PayMessageRefreshLoader;
import com.mk.hanyu.ui.adpter.PayListAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.DropDownListView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SearchUnPadedMsg extends BaseFragment implements View.OnClickListener, OrderRequest.OrderCallback, PayMessageLoader.PayMessageCallback, PayMessageRefreshLoader.PayMessageRefreshCallback, PayHistoryLoader.PayHistoryCallback, PayListAdapter.SelectionListener, DropDownListView.OnHandleListener {
    @BindView(R.id.pb_search_unpayed)
    ProgressBar pb_search_unpayed;
    @BindView(R.id.dropDownList_search_unpayed)
    DropDownListView dropDownList_search_unpayed;
    @BindView(R.id.cb_search_all)
    CheckBox cb_search_all;
    @BindView(R.id.tv_search_all_money)
    TextView tv_search_all_money;
    @BindView(R.id.tv_search_all_pay)
    TextView tv_search_all_pay;
    Unbinder unbinder;
    PayListAdapter payAdapter;
    /**
     * Backs the list adapter. It is replaced wholesale by a first-page load or refresh, and
     * appended to by load-more.
     */
    List<PayMessage> payMessages = new ArrayList<>();
    /**
     * Ids of the ticked items. The list is rebuilt from scratch on each selection change and
     * joined with commas by submitPayment.
     */
    List<Integer> selectedIds = new ArrayList<>();
    String roomId;
    String serverUrl;
    ProgressDialog progressDialog;
    private UserMessage userMessage;
    /**
     * Running sum used only inside onSelectionChanged. updateTotalMoney sets it back to 0 after
     * each display, so the next pass starts from nothing.
     */
    double totalMoney = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_unpayed;
    }

    @Override
    protected void initData() {
        serverUrl = new ServerConfig(getActivity()).getServerUrl();
        // The cast requires the host activity to be an AdminPayActivity. The room id read here
        // goes into every list and order request.
        userMessage=((AdminPayActivity)getActivity()).getUserMessage();
        roomId = userMessage.getRoomid();
        initView();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onResume() {
        // Page 1 is fetched again on every resume, so the list is reloaded after returning from
        // another screen.
        if (netType != NetType.NET_ERROR) {
            loadFirstPage();
        } else {
            showToast(getString(R.string.global_net_error));
        }
        super.onResume();
    }

    /**
     * Shows the spinner and requests page 1. The reply arrives in onPayMessagesLoaded.
     */
    private void loadFirstPage() {
        if (serverUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            pb_search_unpayed.setVisibility(View.VISIBLE);
            // onRefresh builds this same URL, and onLoadMore changes only the tnumber value.
            String url = serverUrl + "/APPWY/appFeesinfo_viewList?rid=" + roomId + "&fmark=a" + "&tnumber=1";
            PayMessageLoader payMessageLoader = new PayMessageLoader(this, getActivity(), url);
            // Only a loader that produced a client has it recorded in requestHandles.
            if (payMessageLoader != null && payMessageLoader.getClient() != null) {
                requestHandles.add(payMessageLoader.getClient());
            }
        }
    }

    /**
     * A null list leaves the current items on screen and only hides the spinner.
     */
    @Override
    public void onPayMessagesLoaded(List<PayMessage> payMessages) {
        pb_search_unpayed.setVisibility(View.INVISIBLE);
        if (payMessages != null) {
            this.payMessages = payMessages;
            // Paging and selection are reset so that load-more resumes at page 2 and no ids or
            // total from the old list survive.
            pageIndex = 1;
            dropDownList_search_unpayed.setHasMore(true);
            selectedIds.clear();
            updateTotalMoney(0);
            System.out.println("list.size()--------" + this.payMessages.size());
            // A fresh adapter is bound to the new list, with this fragment as its selection
            // listener.
            payAdapter = new PayListAdapter(getActivity(), this.payMessages, this);
            dropDownList_search_unpayed.setAdapter(payAdapter);
        }
    }

    /**
     * Sets up the list for pull-to-refresh and automatic load-more, both handled here through
     * onRefresh and onLoadMore. It also sends the select-all box and the pay button to onClick.
     */
    private void initView() {
        dropDownList_search_unpayed.setAutoLoadMore(true);
        dropDownList_search_unpayed.setDropDownEnable(true);
        dropDownList_search_unpayed.setLoadMoreEnable(true);
        dropDownList_search_unpayed.setShowFooterWhenNoMore(true);
        dropDownList_search_unpayed.setOnHandleListener(this);
        dropDownList_search_unpayed.setDividerHeight(5);
        cb_search_all.setOnClickListener(this);
        tv_search_all_pay.setOnClickListener(this);
        progressDialog = new ProgressDialog(getActivity());
        // Not cancelable, so the dialog stays up until onResult dismisses it.
        progressDialog.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_search_all:
                // With no items listed, the tap changes only the check box itself.
                if (payMessages.size() > 0) {
                    setAllChecked(cb_search_all.isChecked());
                    payAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_search_all_pay:
                submitPayment();
                break;
        }
    }

    /**
     * Builds one order from the ticked items and the displayed total. The reply comes back in
     * onResult.
     */
    private void submitPayment() {
        // The total is parsed back from the text view. updateTotalMoney always writes it with a
        // '.' decimal point, so Double.valueOf can read it, and a shown "0.00" counts as nothing
        // ticked.
        if (Double.valueOf(tv_search_all_money.getText().toString()) == 0) {
            Toast.makeText(getActivity(), "请选择缴费项目", Toast.LENGTH_SHORT).show();
        } else {

                String feesinfoId = null;
                Log.i("message", "integers.size()" + selectedIds.size());
                // comma-separated ids of the checked fee items
                for (int i = 0; i < selectedIds.size(); i++) {
                    // For selectedIds [12, 15, 20] the loop yields "12,15,20". With no ids,
                    // feesinfoId stays null.
                    if (i == 0) {
                        feesinfoId = "" + String.valueOf(selectedIds.get(0));
                    } else {
                        feesinfoId = feesinfoId + "," + String.valueOf(selectedIds.get(i));
                    }
                }
                Log.i("message", "feesinfoId" + feesinfoId);
                // The value stored under "name" in the "setting" preferences is sent as the
                // order's number, or null if it is absent.
                String number = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("name", null);
                // Creation time of the order, in local time to the second.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String createTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));

                String url = new ServerConfig(getActivity()).getServerUrl();
                if (url == null) {
                    Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
                } else {
                    // Shown before the request starts and dismissed only in onResult.
                    progressDialog.show();
                    // Replaces the dialog's layout with view_progress. This must come after
                    // show(), because ProgressDialog installs its own layout when it is first
                    // shown.
                    progressDialog.setContentView(R.layout.view_progress);
                    Log.i("message", tv_search_all_money.getText().toString());
                    // The same displayed total checked above, sent as the order price. A
                    // "priceError" reply means the server computed a different sum.
                    Double priceAll = Double.valueOf(tv_search_all_money.getText().toString());
                    String ur = url + "/APPWY/appSaveOrder_Table";
                    OrderRequest orderRequest = new OrderRequest(this, getActivity(), feesinfoId, roomId, priceAll, number, createTime, ur, "G");
                    if (orderRequest != null && orderRequest.getClient() != null) {
                        requestHandles.add(orderRequest.getClient());
                    }
                }

        }
    }

    /**
     * Maps the order reply to an outcome. "ok" opens AdminPayOrderActivity with the returned
     * OrderMsg under the key "orderMsg". "priceError", "orderError" and "fail" each show their own
     * message, and any other value shows a generic order-failure message.
     */
    @Override
    public void onResult(String result, OrderMsg orderMsg) {
        // Dismissed first, so every reply releases the blocking dialog whatever its outcome.
        progressDialog.dismiss();
        if (result.equals("ok")) {
            Intent intent = new Intent(getActivity(), AdminPayOrderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderMsg", orderMsg);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (result.equals("priceError")) {
            Toast.makeText(getActivity(), "金额与服务器不匹配", Toast.LENGTH_SHORT).show();
        } else if (result.equals("orderError")) {
            Toast.makeText(getActivity(), "该订单已存在，请到\'我的订单\'中支付", Toast.LENGTH_SHORT).show();
        } else if (result.equals("fail")) {
            Toast.makeText(getActivity(), "服务器连接失败", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "订单生成失败", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Changes only the items' flags, so callers must notify the adapter for the list to redraw.
     */
    public void setAllChecked(boolean all) {
        for (PayMessage model : payMessages) {
            model.setIschecked(all);
        }
    }

    /**
     * Writes money with exactly two decimals: 42.5 becomes "42.50" and 0 becomes "0.00". Locale.US
     * keeps the decimal separator a '.' whatever the device locale is.
     */
    private void updateTotalMoney(double money) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String p = decimalFormat.format(money);
        tv_search_all_money.setText(p);
        // Resetting here lets the next onSelectionChanged sum from zero. Without it, each change
        // would add onto the previous total.
        totalMoney = 0;
    }

    /**
     * Called by the adapter with the whole list, and rebuilds both the total and the ids from the
     * ticked items. Example: ticked items with receivables "30" and "12.5" give totalMoney 42.5,
     * shown as "42.50", and put their two ids in selectedIds.
     */
    @Override
    public void onSelectionChanged(List<PayMessage> PayMessages) {
        selectedIds.clear();
        for (PayMessage model : PayMessages) {
            if (model.isIschecked()) {
                // A receivables or id string that is not a number makes Double.valueOf or
                // Integer.valueOf throw NumberFormatException.
                totalMoney = totalMoney + Double.valueOf(model.getReceivables());
                selectedIds.add(Integer.valueOf(model.getId()));
            }
        }
        updateTotalMoney(totalMoney);
    }

    /**
     * Pull-down refresh requests page 1 again through PayHistoryLoader. Its reply arrives in
     * onPayHistoryLoaded.
     */
    @Override
    public void onRefresh() {
        String url = serverUrl + "/APPWY/appFeesinfo_viewList?rid=" + roomId + "&fmark=a" + "&tnumber=1";
        PayHistoryLoader payMessageLoader = new PayHistoryLoader(this, getActivity(), url);
        if (payMessageLoader != null && payMessageLoader.getClient() != null) {
            requestHandles.add(payMessageLoader.getClient());
        }
    }

    /**
     * Does the same reset as onPayMessagesLoaded, then ends the pull-down state with a
     * last-refreshed time label.
     */
    @Override
    public void onPayHistoryLoaded(List<PayMessage> PayMessages) {
        if (PayMessages != null) {
            pageIndex = 1;
            dropDownList_search_unpayed.setHasMore(true);
            selectedIds.clear();
            updateTotalMoney(0);
            payMessages = PayMessages;
            payAdapter = new PayListAdapter(getActivity(), payMessages, this);
            Log.i("message", PayMessages.size() + "list");
            dropDownList_search_unpayed.setAdapter(payAdapter);
            payAdapter.notifyDataSetChanged();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss",
                    Locale.getDefault());
            String refreshTime = "上次刷新时间:" + format.format(new Date());
            dropDownList_search_unpayed.finishRefresh(refreshTime);
        } else {
            Toast.makeText(getActivity(), "信息获取失败！", Toast.LENGTH_SHORT).show();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss",
                    Locale.getDefault());
            String refreshTime = "上次刷新时间:" + format.format(new Date());
            dropDownList_search_unpayed.finishRefresh(refreshTime);
        }
    }

    /**
     * Last page number requested. Both full reloads reset it to 1.
     */
    int pageIndex = 1;

    @Override
    public void onLoadMore() {
        // Pre-increment: after page 1, the first load-more asks for tnumber=2, then 3, and so on.
        // The counter advances when the URL is built, before any reply comes back.
        String url = serverUrl + "/APPWY/appFeesinfo_viewList?rid=" + roomId + "&fmark=a" + "&tnumber=" + ++pageIndex;
        PayMessageRefreshLoader payMessageRefreshLoader = new PayMessageRefreshLoader(SearchUnPadedMsg.this, getActivity(), url);
        if (payMessageRefreshLoader != null && payMessageRefreshLoader.getClient() != null) {
            requestHandles.add(payMessageRefreshLoader.getClient());
        }
    }

    /**
     * A non-null page is appended after the current items. A null reply is treated as the end of
     * the data and turns off further load-more.
     */
    @Override
    public void onPayMessagesRefreshed(List<PayMessage> payMessages) {
        if (payMessages != null) {
            this.payMessages.addAll(this.payMessages.size(), payMessages);
            payAdapter.notifyDataSetChanged();
            dropDownList_search_unpayed.finishLoadMore();
        } else {
            Toast.makeText(getActivity(), "已经没有数据啦！", Toast.LENGTH_SHORT).show();
            dropDownList_search_unpayed.setHasMore(false);
            dropDownList_search_unpayed.finishLoadMore();
        }
    }

    /**
     * Reacts the same way as onResume: a working connection reloads page 1, and a lost one shows
     * the network error.
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadFirstPage();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
