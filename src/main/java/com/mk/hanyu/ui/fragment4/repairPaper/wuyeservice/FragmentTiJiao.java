/*
 * Shows a paged, pull-to-refresh list of BaoXiuMessage records from /APPWY/appValidatePinformation
 * with pstate fixed at 1, and opens WuYeServiceMessageActivity for a tapped row. Unlike a one-time
 * setup, page 1 is loaded on every onResume and on each network-type change. Each of those loads
 * rereads the "setting" preferences and the server URL. initData only configures the list and its
 * listeners. onRefresh and onLoadMore build URLs from the fields the last loadData stored. The
 * callbacks replace the list (onResult, onRepairList) or append a page (onRepairList2), and
 * pageIndex tracks the last requested page.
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

public class FragmentTiJiao extends BaseFragment implements AdapterView.OnItemClickListener,
        RepairListRequest.RepairListCallback, RepairListWithFailureRequest.RepairListWithFailureCallback, RepairListRequest2.RepairListCallback,DropDownListView.OnHandleListener {
    BaoXiuMessageAdapter adapter = null;
    /**
     * Last page sent as tnumber. Full loads set it to 1 and each load-more pre-increments it,
     * giving pages 2, 3 and onward.
     */
    int pageIndex = 1;
    /**
     * Each replacement of this reference is followed by a new adapter over it. Appends in
     * onRepairList2 therefore reach the list the current adapter was given.
     */
    List<BaoXiuMessage> messages = new ArrayList<>();
    /**
     * These values are set by each loadData call, not once. A missing preference key leaves null,
     * which becomes the text null in the URL.
     */
    String baseUrl;
    String userName;
    String areaId;
    String roomId;
    /**
     * Only the latest request of each kind is held. Its client is added to the inherited
     * requestHandles list.
     */
    RepairListRequest2 loadTask;
    RepairListRequest loadMoreTask;
    RepairListWithFailureRequest refreshTask;
    @BindView(R.id.listView_tijiao)
    DropDownListView listView_tijiao;
    @BindView(R.id.pb_fg4_wuye2)
    ProgressBar pb_fg4_wuye2;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tijiao;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {
        // Enables drop-down refresh and auto paging, handled by onRefresh and onLoadMore through
        // the OnHandleListener set below.
        listView_tijiao.setAutoLoadMore(true);
        listView_tijiao.setDropDownEnable(true);
        listView_tijiao.setLoadMoreEnable(true);
        listView_tijiao.setShowFooterWhenNoMore(true);
        listView_tijiao.setOnItemClickListener(this);
        listView_tijiao.setOnHandleListener(this);
    }

    @Override
    public void onResume() {
        // This runs on every resume, so returning to the fragment replaces the list with page 1.
        // The load is issued before super.onResume.
        if (netType != NetType.NET_ERROR) {
            loadData();
        } else {
            showToast(getString(R.string.global_net_error));
        }
        super.onResume();
    }

    private void loadData() {
        // Rereading here lets changed settings or server URL take effect on the next resume or
        // network change.
        SharedPreferences preferences = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        userName = preferences.getString("uname", null);
        areaId = preferences.getString("areaid", null);
        roomId = preferences.getString("roomid", null);
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        if (baseUrl==null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = baseUrl + "/APPWY/appValidatePinformation?name=" + userName + "&pstate=1&tnumber=1&prid=" + areaId + "&proomid=" + roomId;
            Log.i("message", url);
            pb_fg4_wuye2.setVisibility(View.VISIBLE);
            loadTask = new RepairListRequest2(this, getActivity(), url);
        }
        // The check sits after both branches, so without a server URL it looks at whatever
        // loadTask was left from an earlier call.
        if (loadTask != null && loadTask.getClient() != null) {
            requestHandles.add(loadTask.getClient());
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
    public void onResult(String result, List<BaoXiuMessage> list) {
        // A result other than "ok" only hides the progress bar and keeps the rows already shown.
        // Success resets paging and re-enables hasMore.
        if (result.equals("ok")) {
            pageIndex = 1;
            messages = list;
            listView_tijiao.setHasMore(true);
            Log.i("message", messages.size() + "this.list");
            adapter = new BaoXiuMessageAdapter(getActivity(), messages);
            listView_tijiao.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            pb_fg4_wuye2.setVisibility(View.INVISIBLE);
        } else {
            pb_fg4_wuye2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Sends the same page-1 query as loadData through RepairListWithFailureRequest, using the
        // fields stored by the last loadData.
        String url = baseUrl + "/APPWY/appValidatePinformation?name=" + userName + "&pstate=1&tnumber=1&prid=" + areaId + "&proomid=" + roomId;
        refreshTask = new RepairListWithFailureRequest(this, getActivity(), url);
        if (refreshTask != null && refreshTask.getClient() != null) {
            requestHandles.add(refreshTask.getClient());
        }
    }

    @Override
    public void onRepairList(String result, List<BaoXiuMessage> list) {
        // Both branches end the drop-down with the current time as month-day and 24-hour time in
        // the default locale. A failure keeps the old rows and shows a toast.
        if (result.equals("ok")) {
            pageIndex = 1;
            listView_tijiao.setHasMore(true);
            messages = list;
            adapter = new BaoXiuMessageAdapter(getActivity(), messages);
            listView_tijiao.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_tijiao.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
        } else {
            Toast.makeText(getActivity(), "信息获取失败！", Toast.LENGTH_SHORT).show();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_tijiao.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
        }
    }

    @Override
    public void onLoadMore() {
        // pageIndex is increased before the URL is built, so from 1 the first call requests
        // tnumber=2.
        String url = baseUrl + "/APPWY/appValidatePinformation?name=" + userName + "&pstate=1&tnumber=" + (++pageIndex) + "&prid=" + areaId + "&proomid=" + roomId;
        loadMoreTask = new RepairListRequest(this, getActivity(), url);
        if (loadMoreTask != null && loadMoreTask.getClient() != null) {
            requestHandles.add(loadMoreTask.getClient());
        }
    }

    @Override
    public void onRepairList2(String result, List<BaoXiuMessage> list) {
        // New rows are appended after the last one. Any result other than "ok" clears hasMore,
        // which stops paging until a successful full load. The loading state ends in both cases.
        if (result.equals("ok")) {
            messages.addAll(messages.size(), list);
            adapter.notifyDataSetChanged();
            listView_tijiao.onLoadMoreComplete();
        } else {
            Toast.makeText(getActivity(), "已经没有数据啦！", Toast.LENGTH_SHORT).show();
            listView_tijiao.setHasMore(false);
            listView_tijiao.onLoadMoreComplete();
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // After the superclass handler runs, any non-error type triggers loadData, which rereads
        // settings and reloads page 1.
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadData();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
