/*
 * Shows a paged, pull-to-refresh list of BaoXiuMessage records requested from
 * /APPWY/appValidatePinformation with pstate fixed at 2, and opens WuYeServiceMessageActivity for
 * a tapped row. initData stores the user name, area id, room id and server URL, wires the list's
 * listeners, and loads page 1 unless netType is NET_ERROR. Later URLs are built from those stored
 * fields. onResult and onRepairList each replace the list and reset pageIndex to 1. onRepairList2
 * appends a further page, or marks the end of data when the result is not "ok".
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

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

public class FragmentPeiGong extends BaseFragment implements AdapterView.OnItemClickListener,
        RepairListRequest.RepairListCallback, RepairListWithFailureRequest.RepairListWithFailureCallback, RepairListRequest2.RepairListCallback,DropDownListView.OnHandleListener {
    BaoXiuMessageAdapter adapter = null;
    /**
     * Last page sent as tnumber. It is reset to 1 by full loads and incremented before each
     * load-more, so page 1 is followed by 2, 3 and so on.
     */
    int pageIndex = 1;
    /**
     * A new adapter is built whenever this reference is replaced. Appends in onRepairList2 then
     * reach the list the current adapter was given.
     */
    List<BaoXiuMessage> messages = new ArrayList<>();
    /**
     * These values come from the "setting" preferences and ServerConfig in initData. An absent key
     * stays null and appears in URLs as the text null.
     */
    String baseUrl;
    String userName;
    String areaId;
    String roomId;
    /**
     * Only the most recent request of each kind is kept. Each client is added to the inherited
     * requestHandles list.
     */
    RepairListRequest2 loadTask;
    RepairListRequest loadMoreTask;
    RepairListWithFailureRequest refreshTask;
    @BindView(R.id.listView_peigong)
    DropDownListView listView_peigong;
    @BindView(R.id.pb_fg4_wuye3)
    ProgressBar pb_fg4_wuye3;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_peigong;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {
        // Enables drop-down refresh and automatic paging, whose handlers here are onRefresh and
        // onLoadMore via the OnHandleListener set below.
        listView_peigong.setAutoLoadMore(true);
        listView_peigong.setDropDownEnable(true);
        listView_peigong.setLoadMoreEnable(true);
        listView_peigong.setShowFooterWhenNoMore(true);
        SharedPreferences preferences=getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        userName = preferences.getString("uname", null);
        areaId = preferences.getString("areaid",null);
        roomId = preferences.getString("roomid",null);
        Log.i("message", "areaid"+areaId+"roomid"+roomId);
        Log.i("message", "name"+userName);
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        listView_peigong.setOnItemClickListener(this);
        listView_peigong.setOnHandleListener(this);

        // On NET_ERROR no request is made. onNetTypeChanged retries the load when the type
        // changes.
        if (netType != NetType.NET_ERROR) {
            loadData();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * With no configured server URL only a toast appears. Otherwise the progress bar is shown and
     * page 1 is requested with this fragment as the callback.
     */
    private void loadData() {
        if (baseUrl==null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = baseUrl + "/APPWY/appValidatePinformation?name=" + userName + "&pstate=2&tnumber=1&prid="+areaId+"&proomid="+roomId;
            Log.i("message", url);
            pb_fg4_wuye3.setVisibility(View.VISIBLE);
            loadTask = new RepairListRequest2(this, getActivity(), url);
        }
        // This check follows both branches, so with no server URL it looks at whatever loadTask
        // was left from an earlier call.
        if (loadTask != null && loadTask.getClient() != null) {
            requestHandles.add(loadTask.getClient());
        }
    }

    @Override
    public void onResult(String result, List<BaoXiuMessage> list) {
        // A result other than "ok" only hides the progress bar and keeps the previous rows.
        // Success also re-enables hasMore so paging can continue.
        if (result.equals("ok")) {
            pageIndex = 1;
            listView_peigong.setHasMore(true);
            messages = list;
            Log.i("message", messages.size() + "this.list");
            adapter = new BaoXiuMessageAdapter(getActivity(), messages);
            listView_peigong.setAdapter(adapter);
            pb_fg4_wuye3.setVisibility(View.INVISIBLE);
        } else {
            pb_fg4_wuye3.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Sends the same page-1 query as loadData through RepairListWithFailureRequest. The
        // progress bar is not used here.
        String url = baseUrl + "/APPWY/appValidatePinformation?name=" + userName + "&pstate=2&tnumber=1&prid="+areaId+"&proomid="+roomId;
        refreshTask = new RepairListWithFailureRequest(this, getActivity(), url);
        if (refreshTask != null && refreshTask.getClient() != null) {
            requestHandles.add(refreshTask.getClient());
        }
    }

    @Override
    public void onRepairList(String result, List<BaoXiuMessage> list) {
        // Both branches end the drop-down with the current time, formatted as month-day and
        // 24-hour time in the default locale. A failure keeps the old rows and shows a toast.
        if (result.equals("ok")) {
            pageIndex = 1;
            listView_peigong.setHasMore(true);
            messages = list;
            adapter = new BaoXiuMessageAdapter(getActivity(), messages);
            listView_peigong.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_peigong.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
        } else {
            Toast.makeText(getActivity(), "信息获取失败！", Toast.LENGTH_SHORT).show();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_peigong.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
        }
    }

    @Override
    public void onLoadMore() {
        // With pageIndex at 1, the first call sends tnumber=2 and the second tnumber=3.
        String url = baseUrl + "/APPWY/appValidatePinformation?name=" + userName + "&pstate=2&tnumber=" + (++pageIndex) + "&prid=" + areaId + "&proomid=" + roomId;
        loadMoreTask = new RepairListRequest(this, getActivity(), url);
        if (loadMoreTask != null && loadMoreTask.getClient() != null) {
            requestHandles.add(loadMoreTask.getClient());
        }
    }

    @Override
    public void onRepairList2(String result, List<BaoXiuMessage> list) {
        // The new page is appended after the last row. Any result other than "ok" clears hasMore,
        // which stops further paging until a successful full load. Both branches end the loading
        // state.
        if (result.equals("ok")) {
            messages.addAll(messages.size(), list);
            adapter.notifyDataSetChanged();
            listView_peigong.onLoadMoreComplete();
        } else {
            Toast.makeText(getActivity(), "已经没有数据啦！", Toast.LENGTH_SHORT).show();
            listView_peigong.setHasMore(false);
            listView_peigong.onLoadMoreComplete();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is one ahead of the adapter index, so position 1 maps to item 0.
        BaoXiuMessage msg = (BaoXiuMessage) adapter.getItem(position - 1);
        Intent intent = new Intent(getActivity(), WuYeServiceMessageActivity.class);
        intent.putExtra("baomsg", msg);
        startActivity(intent);
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // After the superclass handler runs, any non-error type reloads page 1 and replaces the
        // list.
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadData();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
