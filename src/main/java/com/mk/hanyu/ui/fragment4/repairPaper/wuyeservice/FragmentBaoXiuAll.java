/*
 * Shows the repair orders for the stored room in a list that supports pull-down refresh and
 * automatic loading of more items. initData reads the user name, area id and room id that the room
 * picker saved in "setting", plus the server address, and then requests page 1 with a progress bar
 * showing. onResult and onRepairList replace the whole list and reset paging, while onLoadMore
 * asks for the next page and onRepairList2 appends it. Tapping a row opens
 * WuYeServiceMessageActivity with that order.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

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
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.net.RepairListRequest;
import com.mk.hanyu.net.RepairListRequest2;
import com.mk.hanyu.net.RepairListWithFailureRequest;
import com.mk.hanyu.ui.adpter.BaoXiuMessageAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.DropDownListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FragmentBaoXiuAll extends BaseFragment implements AdapterView.OnItemClickListener, RepairListRequest.RepairListCallback,
        RepairListWithFailureRequest.RepairListWithFailureCallback, RepairListRequest2.RepairList2Callback,
        DropDownListView.OnHandleListener {
    @BindView(R.id.listView_all)
    DropDownListView listView_all;
    BaoXiuMessageAdapter adapter = null;
    /**
     * pageIndex is the last page requested. Replacing the list resets it to 1, and onLoadMore
     * increments it before building the URL, so the first load-more asks for tnumber=2, then 3.
     */
    int pageIndex = 1;
    List<BaoXiuMessage> messageList = new ArrayList<>();
    @BindView(R.id.pb_fg4_wuye)
    ProgressBar pb_fg4_wuye;
    String serverUrl;
    String userName;
    String areaId;
    String roomId;
    RepairListRequest2 messageTask;

    @Override
    protected int getLayoutId() {
        return R.layout.fg4_baoxiu_all;
    }

    @Override
    protected void initData() {
        listView_all.setAutoLoadMore(true);
        listView_all.setDropDownEnable(true);
        listView_all.setLoadMoreEnable(true);
        listView_all.setShowFooterWhenNoMore(true);
        SharedPreferences sp = (getActivity()).getSharedPreferences("setting", Context.MODE_PRIVATE);
        // A missing key gives null, which string concatenation later writes into the query as the
        // text "null".
        userName = sp.getString("uname", null);
        areaId = sp.getString("areaid", null);
        roomId = sp.getString("roomid", null);
        Log.i("message", "areaid" + areaId + "roomid" + roomId);
        Log.i("message", "name" + userName);
        serverUrl = new ServerConfig(getActivity()).getServerUrl();
        // A missing server address only shows a toast here. requestMessages returns early when the
        // address is null.
        if (serverUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }
        listView_all.setOnItemClickListener(this);
        listView_all.setOnHandleListener(this);
        // netType is inherited from BaseFragment. The first page is requested only when the
        // network is not in the error state.
        if (netType != NetType.NET_ERROR) {
            requestMessages();
        }else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        if (type != NetType.NET_ERROR) {
            requestMessages();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    public void requestMessages() {
        if (serverUrl == null) {
            return;
        }
        // tnumber=1 asks for the first page, and prid and proomid select the stored area and room.
        String serverUri = serverUrl + "/APPWY/appValidatePinformation?name=" + userName + "&tnumber=" + 1 + "&prid=" + areaId + "&proomid=" + roomId;
        Log.i("message", "保修单" + serverUri);
        // The progress bar shows until onResult hides it, whichever way the request ends.
        pb_fg4_wuye.setVisibility(View.VISIBLE);
        this.messageTask = new RepairListRequest2(this, getActivity(), serverUri);
        if (this.messageTask != null && this.messageTask.getClient() != null) {
            requestHandles.add(messageTask.getClient());
        }
    }

    @Override
    public void onResult(String result, List<BaoXiuMessage> messageslist) {
        // result must be non-null for equals to be called on it.
        if (result.equals("ok")) {
            this.pageIndex = 1;
            listView_all.setHasMore(true);
            // The callback's list becomes the backing list, so later appends in onRepairList2 go
            // into the same object the adapter was given.
            this.messageList = messageslist;
            Log.i("message", this.messageList.size() + "this.list");
            this.adapter = new BaoXiuMessageAdapter(getActivity(), this.messageList);
            this.listView_all.setAdapter(this.adapter);
            pb_fg4_wuye.setVisibility(View.INVISIBLE);
        } else {
            pb_fg4_wuye.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always asks for page 1 again. onRepairList then resets pageIndex so that
        // loading more restarts from page 2.
        String serverUrl2 = serverUrl + "/APPWY/appValidatePinformation?name=" + userName + "&tnumber=" + 1 + "&prid=" + areaId + "&proomid=" + roomId;
        new RepairListWithFailureRequest(this, getActivity(), serverUrl2);
    }

    @Override
    public void onRepairList(String result, List<BaoXiuMessage> newList) {
        if (result.equals("ok")) {
            this.pageIndex = 1;
            listView_all.setHasMore(true);
            this.messageList = newList;
            this.adapter = new BaoXiuMessageAdapter(getActivity(), this.messageList);
            listView_all.setAdapter(this.adapter);
            adapter.notifyDataSetChanged();
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            // onDropDownComplete is called on both success and failure, so the pull-down header
            // always closes and shows the current time.
            listView_all.onDropDownComplete("上次刷新时间:" + sdf.format(new Date()));
        } else {
            Toast.makeText(getActivity(), "信息获取失败！", Toast.LENGTH_SHORT).show();
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_all.onDropDownComplete("上次刷新时间:" + sdf.format(new Date()));
        }
    }

    @Override
    public void onLoadMore() {
        // The prefix ++ changes the field before the URL is built, so the page number stays
        // advanced even if that request fails.
        String serverUrl3 = serverUrl + "/APPWY/appValidatePinformation?name=" + userName + "&tnumber=" + ++this.pageIndex + "&prid=" + areaId + "&proomid=" + roomId;
        new RepairListRequest(this, getActivity(), serverUrl3);
    }

    @Override
    public void onRepairList2(String result, List<BaoXiuMessage> messageslist2) {
        if (result.equals("ok")) {
            // Inserting at index size() appends the new page after the rows already shown.
            this.messageList.addAll(this.messageList.size(), messageslist2);
            this.adapter.notifyDataSetChanged();
            listView_all.onBottomComplete();
        } else {
            Toast.makeText(getActivity(), "已经没有数据啦！", Toast.LENGTH_SHORT).show();
            // Any non-ok reply is taken to mean there are no more pages. setHasMore(false) stays
            // in force until a refresh or reload sets it back to true.
            listView_all.setHasMore(false);
            listView_all.onBottomComplete();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i,  long arg3) {
        // the list's header row takes position 0
        BaoXiuMessage message = (BaoXiuMessage) this.adapter.getItem(i - 1);
        // The whole BaoXiuMessage is passed under "baomsg", so the detail screen needs no further
        // request to show it.
        Intent intent = new Intent(getActivity(), WuYeServiceMessageActivity.class);
        intent.putExtra("baomsg", message);
        startActivity(intent);
    }

    /**
     * Left empty because all view setup happens in initData.
     */
    @Override
    public void initViews() {

    }
}
