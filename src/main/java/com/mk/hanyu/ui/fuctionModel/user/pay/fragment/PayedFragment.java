/*
 * Lists paid fee records for the room id saved in the "setting" preferences, requesting
 * /APPWY/appFeesinfo_viewList with fmark=b on every call. Start-up and network recovery load page
 * 1 through PayMessageLoader. Pull-down refresh reloads page 1 through PayHistoryLoader and closes
 * the header with the refresh time. Scrolling to the end asks PayMessageRefreshLoader for the next
 * tnumber and appends the rows, and a null page ends paging. Page-1 success always rebuilds the
 * adapter and resets pageIndex and has-more. Tapping any row opens PayMsgCommentActivity for that
 * record.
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

public class PayedFragment extends BaseFragment implements AdapterView.OnItemClickListener, PayMessageLoader.PayMessageCallback,PayMessageRefreshLoader.PayMessageRefreshCallback,PayHistoryLoader.PayHistoryCallback,DropDownListView.OnHandleListener {

    @BindView(R.id.pb_payed)
    ProgressBar pb_payed;
    @BindView(R.id.dropDownList_payed)
    DropDownListView dropDownList_payed;
    PayedAdapter adapter;
    /**
     * Set only in loadPayedList and reused by onRefresh and onLoadMore, which therefore depend on
     * it having run first.
     */
    String roomId;
    String baseUrl;
    /**
     * Replaced by every page-1 result and extended by load-more; it starts empty before the first
     * answer.
     */
    List<PayMessage> payMessages = new ArrayList<>();
    /**
     * Page last requested. It is raised before each load-more and reset to 1 whenever page 1 is
     * loaded successfully.
     */
    int pageIndex=1;

    @Override
    protected int getLayoutId() {
        return R.layout.payed_fragment;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {
        // List listeners are attached before the network check, so they are active even when the
        // first load is skipped.
        initListView();
        if(netType!=NetType.NET_ERROR){
            loadPayedList();
        }else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void initListView() {
        dropDownList_payed.setAutoLoadMore(true);
        dropDownList_payed.setDropDownEnable(true);
        dropDownList_payed.setLoadMoreEnable(true);
        dropDownList_payed.setShowFooterWhenNoMore(true);
        dropDownList_payed.setOnHandleListener(this);
        dropDownList_payed.setOnItemClickListener(this);
        dropDownList_payed.setDividerHeight(5);
    }

    private void loadPayedList() {
        SharedPreferences setting = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        roomId = setting.getString("roomid", null);

        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        // Without a server URL no request is sent and the progress bar is not shown.
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            pb_payed.setVisibility(View.VISIBLE);
            // The fmark=b filter appears in all three URLs this fragment builds. For example, room
            // 12 gives rid=12&fmark=b&tnumber=1.
            String url = baseUrl + "/APPWY/appFeesinfo_viewList?rid="+roomId+"&fmark=b&tnumber="+1;

            PayMessageLoader mLoader = new PayMessageLoader(this,getActivity(), url);
            // The request handle is kept only when the loader has a client.
            if (mLoader != null && mLoader.getClient() != null) {
                requestHandles.add(mLoader.getClient());
            }
        }
    }



    @Override
    public void onPayMessagesLoaded(List<PayMessage> payMessages) {
            // Cleared whether or not data arrived, so a null first result leaves the list
            // unchanged without a message.
            pb_payed.setVisibility(View.INVISIBLE);
            if (payMessages!=null){
                pageIndex=1;
                dropDownList_payed.setHasMore(true);
                // The new adapter wraps this received list, which later load-more calls append to.
                this.payMessages=payMessages;
                adapter = new PayedAdapter(getActivity(),this.payMessages);
                dropDownList_payed.setAdapter(adapter);
            }

    }

    @Override
    public void onRefresh() {
        // Same page-1 request as loadPayedList, routed to onPayHistoryLoaded so the refresh header
        // gets closed.
        String url = baseUrl + "/APPWY/appFeesinfo_viewList?rid="+roomId+"&fmark=b&tnumber="+1;

        PayHistoryLoader mLoader = new PayHistoryLoader(this,getActivity(), url);
        if (mLoader != null && mLoader.getClient() != null) {
            requestHandles.add(mLoader.getClient());
        }
    }

    @Override
    public void onPayHistoryLoaded(List<PayMessage> payMessages) {
        if (payMessages!=null){
            // Resets paging as a first load does, so a later load-more asks for tnumber=2 again.
            pageIndex=1;
            dropDownList_payed.setHasMore(true);
            this.payMessages=payMessages;
            adapter = new PayedAdapter(getActivity(),this.payMessages);
            Log.i("message",payMessages.size()+"list");
            dropDownList_payed.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());

            dropDownList_payed.onRefreshComplete("上次刷新时间:" + format.format(new Date()));
        }else {
            // On failure the header is still completed with the current time, so it never stays in
            // the refreshing state.
            Toast.makeText(getActivity(),"信息获取失败！",Toast.LENGTH_SHORT).show();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());

            dropDownList_payed.onRefreshComplete("上次刷新时间:" + format.format(new Date()));
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before the URL is built: from page 1 the request carries tnumber=2. A null
        // answer leaves it raised.
        pageIndex++;
        String url = baseUrl + "/APPWY/appFeesinfo_viewList?rid="+roomId+"&fmark=b&tnumber="+pageIndex;

        PayMessageRefreshLoader refreshLoader = new PayMessageRefreshLoader(this,getActivity(), url);
        if (refreshLoader!= null && refreshLoader.getClient() != null) {
            requestHandles.add(refreshLoader.getClient());
        }
    }

    @Override
    public void onPayMessagesRefreshed(List<PayMessage> payMessages) {
        if (payMessages!=null){
            // Adds the page after the current rows; an empty page leaves the list as is but still
            // completes loading.
            this.payMessages.addAll(this.payMessages.size(), payMessages);
            adapter.notifyDataSetChanged();
            dropDownList_payed.onLoadMoreComplete();
        }else {
            Toast.makeText(getActivity(),"已经没有数据啦！",Toast.LENGTH_SHORT).show();
            // Turning has-more off marks the list finished until a successful page-1 load sets it
            // true again.
            dropDownList_payed.setHasMore(false);
            dropDownList_payed.onLoadMoreComplete();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The clicked position is reduced by one before lookup, so position 1 maps to record
            // 0. Unlike the unfiltered list, every record opens the comment screen.
            PayMessage payMessage = adapter.getPayMessage(position - 1);
            int payMessageId = payMessage.getId();
            Intent intent = new Intent(getActivity(), PayMsgCommentActivity.class);
            intent.putExtra("id", payMessageId);
            startActivity(intent);

    }
    @Override
    public void onNetTypeChanged(NetType netType) {
        // The base handler runs first. A NET_ERROR only shows a toast and keeps the current rows.
        super.onNetTypeChanged(netType);
        // Reloads page 1, which restarts paging and the has-more state on success.
        if(netType!=NetType.NET_ERROR){
            loadPayedList();
        }else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
