/*
 * Shows the fee payment history of one room in a DropDownListView with pull-to-refresh and
 * automatic load-more. The room id is read from the hosting AdminPayActivity in initData. The
 * first page is requested the first time the fragment becomes visible or when the network returns,
 * a pull reloads page one through a second loader, and reaching the list end requests the next
 * page and appends it. All three requests share one URL pattern that differs only in tnumber, and
 * their callbacks share payMessages, adapter and page.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PayMessage;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.net.PayHistoryLoader;
import com.mk.hanyu.net.PayMessageLoader;
import com.mk.hanyu.net.PayMessageRefreshLoader;
import com.mk.hanyu.ui.adpter.PayedAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.user.pay.PayMsgCommentActivity;
import com.mk.hanyu.view.DropDownListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 收费历史
 */
public class SearchPayedMsg extends BaseFragment implements
        AdapterView.OnItemClickListener,
PayMessageLoader.PayMessageCallback,
PayMessageRefreshLoader.PayMessageRefreshCallback,
        PayHistoryLoader.PayHistoryCallback, DropDownListView.OnHandleListener{

    Unbinder unbinder4;
    @BindView(R.id.pb_search_payed)
    ProgressBar pb_search_payed;
    @BindView(R.id.dropDownList_search_payed)
    DropDownListView dropDownList_search_payed;

    private UserMessage userMessage;
    String baseUrl;
    String roomId;
    /**
     * Rows shown by the list; replaced whole by a first-page or refresh result, appended to by
     * load-more.
     */
    List<PayMessage> payMessages = new ArrayList<>();
    PayedAdapter adapter;
    /**
     * Last page number requested; reset to 1 by each full reload and advanced before each
     * load-more request.
     */
    int page =1;
    /**
     * Makes the visibility-triggered first load happen once; later loads come from refresh,
     * load-more or a network change.
     */
    private boolean loaded = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        // loaded is set even when the network is down, so the first page then arrives only through
        // onNetTypeChanged.
        if(isVisibleToUser == true && loaded == false){
            if(netType != NetType.NET_ERROR){
                loadFirstPage();
            }else{
                showToast(getString(R.string.global_net_error));
            }
            loaded = true;

        }
        super.setUserVisibleHint(isVisibleToUser);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_payed;
    }

    @Override
    protected void initData() {
        // Assumes the host is an AdminPayActivity; the cast fails under any other activity. roomId
        // must be set here before any request builds its URL.
        AdminPayActivity adminPayActivity = (AdminPayActivity) getActivity();
        userMessage = adminPayActivity.getUserMessage();
        roomId = userMessage.getRoomid();
        initListView();
    }

    private void initListView() {
        dropDownList_search_payed.setAutoLoadMore(true);
        dropDownList_search_payed.setDropDownEnable(true);
        dropDownList_search_payed.setLoadMoreEnable(true);
        dropDownList_search_payed.setShowFooterWhenNoMore(true);
        dropDownList_search_payed.setOnHandleListener(this);
        dropDownList_search_payed.setOnItemClickListener(this);
        dropDownList_search_payed.setDividerHeight(5);

    }

    @Override
    public void initViews() {

    }

    /**
     * The server URL is read again on each call and kept in baseUrl, which onRefresh and
     * onLoadMore reuse.
     */
    private void loadFirstPage(){
        ServerConfig serverConfig = new ServerConfig(getActivity());
        baseUrl = serverConfig.getServerUrl();

        if(baseUrl == null){
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }else{
            // The progress bar stays up until onPayMessagesLoaded hides it, whatever the result.
            pb_search_payed.setVisibility(View.VISIBLE);
            String url = baseUrl +"/APPWY/appFeesinfo_viewList?rid="+roomId+"&fmark=b&tnumber=1";

            PayMessageLoader payMessageLoader = new PayMessageLoader(this,getActivity(),url);
            if(payMessageLoader != null && payMessageLoader.getClient()!=null){
                requestHandles.add(payMessageLoader.getClient());
            }
        }
    }
    @Override
    public void onPayMessagesLoaded(List<PayMessage> payMessages) {
        pb_search_payed.setVisibility(View.INVISIBLE);
        if(payMessages != null){
            page = 1;
            // A fresh first page re-enables load-more, which an earlier empty page may have
            // switched off.
            dropDownList_search_payed.setHasMore(true);
            this.payMessages = payMessages;
            adapter = new PayedAdapter(getActivity(),this.payMessages);
            dropDownList_search_payed.setAdapter(adapter);

        }

    }

    @Override
    public void onRefresh() {
        // Refresh always starts again from tnumber=1, and onPayHistoryLoaded replaces the list
        // with the result instead of merging it.
        String url = baseUrl+"/APPWY/appFeesinfo_viewList?rid="+roomId+"&fmark=b&tnumber=1";

        PayHistoryLoader payHistoryLoader = new PayHistoryLoader(this,getActivity(),url);
        if(payHistoryLoader != null && payHistoryLoader.getClient()!=null){
            requestHandles.add(payHistoryLoader.getClient());
        }
    }

    @Override
    public void onPayHistoryLoaded(List<PayMessage> payMessages) {
        if(payMessages != null){
            page = 1;
            dropDownList_search_payed.setHasMore(true);
            this.payMessages = payMessages;
            adapter = new PayedAdapter(getActivity(),this.payMessages);
            Log.i("message",payMessages.size() + "list");
            dropDownList_search_payed.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            // The refresh header is closed on success and on failure alike, stamped with the
            // current month-day and time, so the list never stays in its refreshing state.
            dropDownList_search_payed.finishRefresh("上次刷新时间:"+sdf.format(new Date()));

        }else{
            Toast.makeText(getActivity(), "信息获取失败！", Toast.LENGTH_SHORT).show();

            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            dropDownList_search_payed.finishRefresh("上次刷新时间:"+sdf.format(new Date()));

        }
    }

    @Override
    public void onLoadMore() {
        // The counter moves before the URL is built: after a reload page is 1, so the first
        // load-more asks for tnumber=2 and the next for tnumber=3.
        String url = baseUrl +"/APPWY/appFeesinfo_viewList?rid="+roomId+"&fmark=b&tnumber="+(++page);
        PayMessageRefreshLoader payMessageRefreshLoader = new PayMessageRefreshLoader(this,getActivity(),url);
        if(payMessageRefreshLoader != null && payMessageRefreshLoader.getClient()!=null){
            requestHandles.add(payMessageRefreshLoader.getClient());
        }
    }

    @Override
    public void onPayMessagesRefreshed(List<PayMessage> payMessages) {
        if(payMessages != null){
            // New rows go onto the end of the same list the adapter was created with, so notifying
            // the adapter is enough to show them.
            this.payMessages.addAll(this.payMessages.size(),payMessages);
            adapter.notifyDataSetChanged();
            dropDownList_search_payed.finishLoadMore();

        }else{
            // A null result is taken as the end of the data: load-more stays off until a
            // first-page load or a refresh turns it back on.
            Toast.makeText(getActivity(), "已经没有数据啦！", Toast.LENGTH_SHORT).show();
            dropDownList_search_payed.setHasMore(false);
            dropDownList_search_payed.finishLoadMore();

        }
    }

    //条目点击事件
    //position 包含列表头部，需减一

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For example, a tap on position 3 reads the adapter's item at index 2.
        PayMessage payMessage = adapter.getPayMessage(position-1);
        int message_id =payMessage.getId();


        Intent intent = new Intent(getActivity(),PayMsgCommentActivity.class);
        intent.putExtra("id",message_id);
        startActivity(intent);

    }



    @Override
    public void onNetTypeChanged(NetType netType) {
        // Every return to a working network reloads page one, even when it was already loaded.
        super.onNetTypeChanged(netType);

        if(netType != NetType.NET_ERROR){
            loadFirstPage();
        }else{
            showToast(getString(R.string.global_net_error));
        }
    }

}
