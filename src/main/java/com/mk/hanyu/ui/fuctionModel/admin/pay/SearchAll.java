/*
 * Lists the fee records of the room chosen in AdminPayActivity as a paged list with
 * pull-to-refresh. The first page loads when the fragment first becomes visible or when the
 * network comes back. A pull-down refresh reloads page one, and load-more fetches the next page
 * and appends it. Each loader reports through its own callback, where the list, the page counter
 * and the has-more flag are reset or advanced. Tapping a row whose fmark is not "a" opens its
 * detail screen with the record id.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PayMessage;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.net.PayHistoryLoader;
import com.mk.hanyu.net.PayMessageLoader;
import com.mk.hanyu.net.PayMessageRefreshLoader;
import com.mk.hanyu.ui.adpter.PayedAllAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgCommentActivity;
import com.mk.hanyu.view.DropDownListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SearchAll extends BaseFragment implements AdapterView.OnItemClickListener, PayMessageLoader.PayMessageCallback, PayMessageRefreshLoader.PayMessageRefreshCallback, PayHistoryLoader.PayHistoryCallback, DropDownListView.OnHandleListener {
    @BindView(R.id.pb_search_all)
    ProgressBar pb_search_all;
    @BindView(R.id.dropDownList_search_all)
    DropDownListView dropDownList_search_all;

    private UserMessage userMessage;
    PayedAllAdapter payMessageAdapter;
    List<PayMessage> payMessages = new ArrayList<>();
    String baseUrl;
    int pageNumber = 1;
    String roomId;
    private boolean hasLoaded = false;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads only on the first visible call. hasLoaded is set even when the network is down, so
        // a later visibility change does not retry; recovery comes from onNetTypeChanged instead.
        if (isVisibleToUser) {
            if (!hasLoaded) {
                if (netType != NetType.NET_ERROR) {
                    loadFirstPage();
                } else {
                    showToast(getString(R.string.global_net_error));
                }
                hasLoaded = true;
            }

        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_all;
    }

    @Override
    protected void initData() {
        initListView();
        // The hosting activity must be an AdminPayActivity whose room has already been chosen; a
        // null UserMessage would make getRoomid throw.
        userMessage = ((AdminPayActivity)getActivity()).getUserMessage();
        roomId = userMessage.getRoomid();


    }

    private void initListView() {
        dropDownList_search_all.setAutoLoadMore(true);
        dropDownList_search_all.setDropDownEnable(true);
        dropDownList_search_all.setLoadMoreEnable(true);
        dropDownList_search_all.setShowFooterWhenNoMore(true);
        dropDownList_search_all.setOnItemClickListener(this);
        dropDownList_search_all.setOnHandleListener(this);
        dropDownList_search_all.setDividerHeight(5);
    }

    private void loadFirstPage() {
        // Also stores baseUrl for onRefresh and onLoadMore, which build their URLs from it without
        // checking it again.
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            pb_search_all.setVisibility(View.VISIBLE);
            String url = baseUrl + "/APPWY/appFeesinfo_viewList?rid="+roomId+"&tnumber=1";
            PayMessageLoader client = new PayMessageLoader(this, getActivity(), url);
            if (client != null && client.getClient() != null) {
                requestHandles.add(client.getClient());
            }

        }
    }

    @Override
    public void onPayMessagesLoaded(List<PayMessage> orderLists) {
        pb_search_all.setVisibility(View.INVISIBLE);
        // A null list leaves the old rows and adapter in place; only the progress bar is hidden.
        if (orderLists != null) {
            payMessages = orderLists;
            // A fresh first page resets paging so the next load-more asks for page 2. It also
            // re-enables loading more after an earlier end of data.
            pageNumber = 1;
            dropDownList_search_all.setHasMore(true);
            payMessageAdapter = new PayedAllAdapter(getActivity(), payMessages);
            dropDownList_search_all.setAdapter(payMessageAdapter);
        }
    }

    @Override
    public void onRefresh() {
        String url = baseUrl + "/APPWY/appFeesinfo_viewList?rid="+roomId+"&tnumber=1";
        PayHistoryLoader client = new PayHistoryLoader(this, getActivity(), url);
        if (client != null && client.getClient() != null) {
            requestHandles.add(client.getClient());
        }
    }

    @Override
    public void onPayHistoryLoaded(List<PayMessage> orderHistoryLists) {
        // Applies the same reset as the first load and adds a new last-refresh time. On null the
        // old rows stay and a failure toast shows, but the refresh time still updates.
        if (orderHistoryLists != null) {
            pageNumber = 1;
            dropDownList_search_all.setHasMore(true);
            payMessages = orderHistoryLists;
            payMessageAdapter = new PayedAllAdapter(getActivity(), payMessages);
            dropDownList_search_all.setAdapter(payMessageAdapter);
            payMessageAdapter.notifyDataSetChanged();
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "MM-dd HH:mm:ss", Locale.getDefault());
            dropDownList_search_all.setLastRefreshText("上次刷新时间:" + dateFormat.format(new Date()));
        } else {
            Toast.makeText(getActivity(), "信息获取失败！", Toast.LENGTH_SHORT).show();
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "MM-dd HH:mm:ss", Locale.getDefault());
            dropDownList_search_all.setLastRefreshText("上次刷新时间:" + dateFormat.format(new Date()));
        }
    }

    @Override
    public void onLoadMore() {
        // Pre-increment: after the first page, successive calls ask for tnumber=2, then 3, and so
        // on. pageNumber is not rolled back if the reply is null.
        int tablenumber = ++pageNumber;
        String url = baseUrl + "/APPWY/appFeesinfo_viewList?rid="+roomId+"&tnumber=" + tablenumber;
        PayMessageRefreshLoader client = new PayMessageRefreshLoader(this, getActivity(), url);
        if (client != null && client.getClient() != null) {
            requestHandles.add(client.getClient());
        }
    }

    @Override
    public void onPayMessagesRefreshed(List<PayMessage> morePayMessages) {
        if (morePayMessages != null) {
            // Appends to payMessages, the list handed to the current adapter when it was built,
            // then notifies the adapter.
            payMessages.addAll(payMessages.size(), morePayMessages);
            payMessageAdapter.notifyDataSetChanged();
            //至此处加载更多回调结束
            dropDownList_search_all.finishLoadMore();
        } else {
            // A null reply is taken as the end of data. Load-more stays off until a first-page
            // load or a refresh sets has-more again, and finishLoadMore runs on both paths.
            Toast.makeText(getActivity(), "已经没有数据啦！", Toast.LENGTH_SHORT).show();
            dropDownList_search_all.setHasMore(false);
            dropDownList_search_all.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Shifts the list position back by one before looking up the record; rows whose fmark
        // equals "a" do nothing on tap.
        PayMessage temp = payMessageAdapter.getPayMessage(position - 1);
        if (!temp.getFmark().equals("a")) {
            int id1 = temp.getId();
            System.out.println("id--------"+id1);
            Intent intent = new Intent(getActivity(), PayMsgCommentActivity.class);
            intent.putExtra("id", id1);
            startActivity(intent);
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Any change to a working network type reloads page one, replacing what the list held and
        // resetting paging. On NET_ERROR only a toast shows.
        if (netType != NetType.NET_ERROR) {
            loadFirstPage();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
