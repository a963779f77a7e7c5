/*
 * Shows a paged list of fee records for the room id saved in the "setting" preferences, with no
 * fmark filter, fetched from the configured server at /APPWY/appFeesinfo_viewList. Page 1 arrives
 * through PayMessageLoader on start or when the network comes back, and through PayHistoryLoader
 * on pull-down refresh. Each successful page-1 result replaces the list and adapter and restarts
 * paging. Load-more requests the next tnumber through PayMessageRefreshLoader and appends what
 * comes back, and a null page ends paging. Each loader's client is added to requestHandles.
 */
package com.mk.hanyu.ui.fuctionModel.user.pay.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PayMessage;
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

public class PayedAllFragment extends BaseFragment implements AdapterView.OnItemClickListener, PayMessageLoader.PayMessageCallback, PayMessageRefreshLoader.PayMessageRefreshCallback, PayHistoryLoader.PayHistoryCallback,DropDownListView.OnHandleListener{
    @BindView(R.id.pb_return_payed)
    ProgressBar pb_return_payed;
    @BindView(R.id.dropDownList_payed_return)
    DropDownListView  dropDownList_payed_return;
    PayedAllAdapter adapter;
    /**
     * onRefresh and onLoadMore reuse roomId and baseUrl, so both assume loadPayedList has run at
     * least once.
     */
    String roomId;
    String baseUrl;
    /**
     * Starts empty. Each page-1 result replaces it outright, and load-more appends to whichever
     * list is current.
     */
    List<PayMessage> payMessages = new ArrayList<>();
    /**
     * Page last requested. It is raised before each load-more and reset to 1 only by a successful
     * load of page 1.
     */
    int pageIndex=1;

    @Override
    protected int getLayoutId() {
        return R.layout.return_payed;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {
        // The list is set up before the network check, so pull-down and load-more listeners are
        // attached even when the first load is skipped offline.
        initListView();
        if(netType!=NetType.NET_ERROR){
            loadPayedList();
        }else {
            showToast(getString(R.string.global_net_error));
        }

    }

    private void initListView() {
        dropDownList_payed_return.setAutoLoadMore(true);
        dropDownList_payed_return.setDropDownEnable(true);
        dropDownList_payed_return.setLoadMoreEnable(true);
        dropDownList_payed_return.setShowFooterWhenNoMore(true);
        dropDownList_payed_return.setOnItemClickListener(this);
        dropDownList_payed_return.setOnHandleListener(this);
        dropDownList_payed_return.setDividerHeight(5);
    }

    private void loadPayedList() {
        SharedPreferences setting = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        roomId = setting.getString("roomid", null);

        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        // With no server configured nothing is requested and the progress bar is never made
        // visible.
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            pb_return_payed.setVisibility(View.VISIBLE);
            // Always page 1. For example, base B and room 12 give
            // B/APPWY/appFeesinfo_viewList?rid=12&tnumber=1.
            String url = baseUrl + "/APPWY/appFeesinfo_viewList?rid="+roomId+"&tnumber="+1;

            PayMessageLoader mLoader = new PayMessageLoader(this,getActivity(), url);
            // The handle is stored only when the loader exposes a client.
            if (mLoader != null && mLoader.getClient() != null) {
                requestHandles.add(mLoader.getClient());
            }
        }
    }

    @Override
    public void onPayMessagesLoaded(List<PayMessage> payMessages) {
            // Hidden on both outcomes. A null first result therefore leaves the list as it was,
            // with no message.
            pb_return_payed.setVisibility(View.INVISIBLE);
            if (payMessages!=null){
                pageIndex=1;
                dropDownList_payed_return.setHasMore(true);
                // The adapter is built around the list just received, and load-more later appends
                // to this same reference.
                this.payMessages=payMessages;
                adapter = new PayedAllAdapter(getActivity(),this.payMessages);
                dropDownList_payed_return.setAdapter(adapter);
            }

    }

    @Override
    public void onRefresh() {
        // Same page-1 URL as loadPayedList, but the answer goes to onPayHistoryLoaded, which also
        // closes the pull-down header.
        String url = baseUrl + "/APPWY/appFeesinfo_viewList?rid="+roomId+"&tnumber="+1;

        PayHistoryLoader mLoader = new PayHistoryLoader(this,getActivity(), url);
        if (mLoader != null && mLoader.getClient() != null) {
            requestHandles.add(mLoader.getClient());
        }
    }

    @Override
    public void onPayHistoryLoaded(List<PayMessage> payMessages) {
        // Success restarts paging exactly as onPayMessagesLoaded does, then stamps the refresh
        // time in the header.
        if (payMessages!=null){
            pageIndex=1;
            dropDownList_payed_return.setHasMore(true);
            this.payMessages=payMessages;
            adapter = new PayedAllAdapter(getActivity(),this.payMessages);
            Log.i("message",payMessages.size()+"list");
            dropDownList_payed_return.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());

            dropDownList_payed_return.onRefreshComplete("上次刷新时间:" + format.format(new Date()));
        }else {
            // The failure branch still calls onRefreshComplete, so the refresh header closes
            // whether or not data came back.
            Toast.makeText(getActivity(),"信息获取失败！",Toast.LENGTH_SHORT).show();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());

            dropDownList_payed_return.onRefreshComplete("上次刷新时间:" + format.format(new Date()));
        }
    }

    @Override
    public void onLoadMore() {
        // Raised before the request. After page 1, the first load-more asks for tnumber=2, the
        // next for 3. It is not lowered when a page comes back null.
        pageIndex++;
        String url = baseUrl + "/APPWY/appFeesinfo_viewList?rid="+roomId+"&tnumber="+pageIndex;

        PayMessageRefreshLoader refreshLoader = new PayMessageRefreshLoader(this,getActivity(), url);
        if (refreshLoader!= null && refreshLoader.getClient() != null) {
            requestHandles.add(refreshLoader.getClient());
        }
    }

    @Override
    public void onPayMessagesRefreshed(List<PayMessage> payMessages) {
        if (payMessages!=null){
            // New rows go after the existing ones; an empty page adds nothing but still completes
            // the load.
            this.payMessages.addAll(this.payMessages.size(), payMessages);
            adapter.notifyDataSetChanged();
            dropDownList_payed_return.onLoadMoreComplete();
        }else {
            // A null page counts as the end. has-more is switched off, and only a later page-1
            // success sets it true again.
            Toast.makeText(getActivity(),"已经没有数据啦！",Toast.LENGTH_SHORT).show();
            dropDownList_payed_return.setHasMore(false);
            dropDownList_payed_return.onLoadMoreComplete();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position is shifted down by one before lookup, so position 1 reads record 0.
        PayMessage payMessage = adapter.getPayMessage(position - 1);
        String fmark = payMessage.getFmark();
        // Records marked "a" open nothing. Any other mark opens PayMsgCommentActivity with the
        // record id under the extra "id".
        if (!fmark.equals("a")) {
            int payMessageId = payMessage.getId();
            Intent intent = new Intent(getActivity(), PayMsgCommentActivity.class);
            intent.putExtra("id", payMessageId);
            startActivity(intent);
        }
    }
    @Override
    public void onNetTypeChanged(NetType netType) {
        // Reloads page 1 only. pageIndex and the has-more state restart when page 1 arrives.
        super.onNetTypeChanged(netType);
        if(netType!=NetType.NET_ERROR){
            loadPayedList();
        }else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
