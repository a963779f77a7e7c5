/*
 * Shows a paged, pull-to-refresh list of BaoXiuMessage records from the server's
 * /APPWY/appValidatePinformation endpoint with pstate fixed at 3, and opens
 * WuYeServiceMessageActivity for a tapped row. initData reads the user name, area id and room id
 * from the "setting" preferences and the server URL from ServerConfig, then starts the first load
 * unless netType is NET_ERROR. onNetTypeChanged repeats that load. The callbacks split the work
 * three ways: onResult replaces the list and hides the progress bar, onRepairList replaces the
 * list and ends the drop-down, and onRepairList2 appends a page and ends the load-more. Each
 * callback tests result against "ok".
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

public class FragmentEnd extends BaseFragment implements AdapterView.OnItemClickListener,
        RepairListRequest.RepairListCallback, RepairListWithFailureRequest.RepairListWithFailureCallback, RepairListRequest2.RepairListCallback, DropDownListView.OnHandleListener {
    BaoXiuMessageAdapter adapter = null;
    /**
     * Holds the last page number sent as tnumber. Full loads reset it to 1 and onLoadMore
     * pre-increments it, so after a refresh the next two load-mores ask for pages 2 and 3.
     */
    int pageIndex = 1;
    /**
     * Each time this reference is replaced, a new adapter is built over it. Appends in
     * onRepairList2 therefore go to the list the current adapter was given.
     */
    List<BaoXiuMessage> messages = new ArrayList<>();
    /**
     * These values are read once in initData. A missing preference key leaves the value null, and
     * string concatenation then puts the text null into the URL.
     */
    String baseUrl;
    String userName;
    String areaId;
    String roomId;
    /**
     * Only the latest request of each kind is kept. Their clients are registered in the inherited
     * requestHandles list.
     */
    RepairListRequest2 loadTask;
    RepairListRequest loadMoreTask;
    RepairListWithFailureRequest refreshTask;
    @BindView(R.id.listView_end)
    DropDownListView listView_end;
    @BindView(R.id.pb_fg4_wuye4)
    ProgressBar pb_fg4_wuye4;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_end;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {
        // Turns on pull-down refresh and automatic paging. Those gestures are handled by onRefresh
        // and onLoadMore, which reach the list through the OnHandleListener set below.
        listView_end.setAutoLoadMore(true);
        listView_end.setDropDownEnable(true);
        listView_end.setLoadMoreEnable(true);
        listView_end.setShowFooterWhenNoMore(true);
        SharedPreferences preferences=getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        userName = preferences.getString("uname", null);
        areaId = preferences.getString("areaid",null);
        roomId = preferences.getString("roomid",null);
        Log.i("message", "areaid"+areaId+"roomid"+roomId);
        Log.i("message", "name"+userName);
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        listView_end.setOnItemClickListener(this);
        listView_end.setOnHandleListener(this);

        // netType is the inherited connection state. On NET_ERROR nothing is requested, and
        // onNetTypeChanged loads once the type changes.
        if (netType != NetType.NET_ERROR) {
            loadData();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
    /**
     * Starts the page-1 request, unless no server URL is configured, in which case it only shows a
     * toast. The request gets this fragment as its callback, and its client, when present, is
     * added to requestHandles.
     */
    private void loadData() {
        if (baseUrl==null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = baseUrl + "/APPWY/appValidatePinformation?name=" + userName + "&pstate=3&tnumber=1&prid="+areaId+"&proomid="+roomId;
            Log.i("message", url);
            pb_fg4_wuye4.setVisibility(View.VISIBLE);
            loadTask = new RepairListRequest2(this, getActivity(), url);
            if (loadTask != null && loadTask.getClient() != null) {
                requestHandles.add(loadTask.getClient());
            }
        }
    }

    @Override
    public void onResult(String result, List<BaoXiuMessage> list) {
        // A result other than "ok" only hides the progress bar and leaves the rows, adapter and
        // pageIndex untouched. On success hasMore is re-enabled, so paging can resume after an
        // earlier end of data.
        if (result.equals("ok")) {
            pageIndex = 1;
            listView_end.setHasMore(true);
            messages = list;
            Log.i("message", messages.size() + "this.list");
            adapter = new BaoXiuMessageAdapter(getActivity(), messages);
            listView_end.setAdapter(adapter);
            pb_fg4_wuye4.setVisibility(View.INVISIBLE);
        } else {
            pb_fg4_wuye4.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Sends the same page-1 query as loadData through RepairListWithFailureRequest, without
        // showing the progress bar.
        String url = baseUrl + "/APPWY/appValidatePinformation?name=" + userName + "&pstate=3&tnumber=1&prid=" + areaId + "&proomid=" + roomId;
        refreshTask = new RepairListWithFailureRequest(this, getActivity(), url);
        if (refreshTask != null && refreshTask.getClient() != null) {
            requestHandles.add(refreshTask.getClient());
        }
    }

    @Override
    public void onRepairList(String result, List<BaoXiuMessage> list) {
        // Both branches call onDropDownComplete so the list leaves its refreshing state. The label
        // is the current time as month-day and 24-hour time in the default locale. On failure the
        // old rows stay.
        if (result.equals("ok")) {
            pageIndex = 1;
            listView_end.setHasMore(true);
            messages = list;
            adapter = new BaoXiuMessageAdapter(getActivity(), messages);
            listView_end.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_end.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
        } else {
            Toast.makeText(getActivity(), "信息获取失败！", Toast.LENGTH_SHORT).show();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_end.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
        }
    }

    @Override
    public void onLoadMore() {
        // The pre-increment makes the request ask for the page after the last one; starting from
        // 1, the first call sends tnumber=2.
        String url = baseUrl + "/APPWY/appValidatePinformation?name=" + userName + "&pstate=3&tnumber=" + (++pageIndex) + "&prid=" + areaId + "&proomid=" + roomId;
        loadMoreTask = new RepairListRequest(this, getActivity(), url);
        if (loadMoreTask != null && loadMoreTask.getClient() != null) {
            requestHandles.add(loadMoreTask.getClient());
        }
    }

    @Override
    public void onRepairList2(String result, List<BaoXiuMessage> list) {
        // On "ok" the page goes after the current last row, so existing rows keep their positions.
        // Any other result counts as end of data: hasMore is cleared until a successful full load
        // sets it again.
        if (result.equals("ok")) {
            messages.addAll(messages.size(), list);
            adapter.notifyDataSetChanged();
            listView_end.onLoadMoreComplete();
        } else {
            Toast.makeText(getActivity(), "已经没有数据啦！", Toast.LENGTH_SHORT).show();
            listView_end.setHasMore(false);
            listView_end.onLoadMoreComplete();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is one ahead of the adapter index, so position 1 maps to item 0. The
        // record travels under the "baomsg" extra.
        BaoXiuMessage msg = (BaoXiuMessage) adapter.getItem(position - 1);
        Intent intent = new Intent(getActivity(), WuYeServiceMessageActivity.class);
        intent.putExtra("baomsg", msg);
        startActivity(intent);
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Runs the superclass handler first. Any non-error type then restarts from page 1 through
        // loadData, which shows the progress bar again.
        if (netType != NetType.NET_ERROR) {
            loadData();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
