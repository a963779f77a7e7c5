/*
 * Shows the logged-in user's patrol records fetched with struts=0 in a paging pull-to-refresh
 * list. initData reads the user name, wires the list and loads page 1 once. After that, only
 * pull-to-refresh, load more and network changes fetch again, each through a PatrolListRequest
 * that calls back onPatrolList. pageIndex decides whether a result replaces patorList (page 1) or
 * is appended to it. Tapping a row opens PatorDeviceMsgActivity with that record's id.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.PatorMsg;
import com.mk.hanyu.net.PatrolListRequest;
import com.mk.hanyu.ui.adpter.PatrolAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.pator.PatorDeviceMsgActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.DropDownListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 未完成的巡检设备列表
 */
public class UnFinishPatorDevice extends BaseFragment implements AdapterView.OnItemClickListener, PatrolListRequest.PatrolListCallback, DropDownListView.OnHandleListener {

    @BindView(R.id.listView_patrol)
    DropDownListView listView_patrol;

    @BindView(R.id.pb_patrol)
    ProgressBar pb_patrol;

    /**
     * The single list the adapter shows; it is cleared on page 1 and appended to for later pages.
     */
    private List<PatorMsg> patorList = new ArrayList<>();//巡检集合

    private PatrolAdapter adapter;

    /**
     * Sent as tnumber; reset to 1 by a full reload, raised by one for each load more.
     */
    private int pageIndex = 1;//页码

    private String serverUrl;//服务器地址

    private String userName;//用户名

    @Override
    protected int getLayoutId() {
        return R.layout.pator_fragment;
    }

    @Override
    protected void initData() {
        // A missing "uname" entry gives null, so requestMaintenanceList shows a re-login message
        // instead of fetching.
        userName = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uname", null);
        // setupListView runs before the first request, so pull-to-refresh and load more are
        // already wired when page 1 arrives.
        setupListView();
        // The list loads once here; onResume does not reload it. serverUrl is read here even
        // when the network is down, so a later network change can load the list.
        serverUrl = new ServerConfig(getActivity()).getServerUrl();
        if (netType != NetType.NET_ERROR) {
            requestMaintenanceList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onResume() {

        // Nothing is reloaded here, so returning to this screen shows the list as it was last
        // loaded.
        super.onResume();
    }

    /**
     * 网络请求列表
     */
    private void requestMaintenanceList() {
        // An empty serverUrl or userName stops the request and only shows a toast naming which
        // setting is missing.
        if (!TextUtils.isEmpty(serverUrl)) {
            if (!TextUtils.isEmpty(userName)) {
                String url = serverUrl + "/APPWY/appSelectMaintenanceByUname?uname=" + userName + "&tnumber=" + 1 + "&struts=0";
                // pageIndex returns to 1 so onPatrolList replaces the list instead of appending.
                pageIndex = 1;
                pb_patrol.setVisibility(View.VISIBLE);
                PatrolListRequest request = new PatrolListRequest(url, getActivity(), this);
                if (request != null) {
                    if (request.getClient() != null) {
                        // Only a non-null client is added to the inherited requestHandles.
                        requestHandles.add(request.getClient());
                    }
                }
            } else {
                Toast.makeText(getActivity(), "数据异常，请重新登录", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "请配置网络参数", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupListView() {
        listView_patrol.setAutoLoadMore(true);//开启自动加载更多
        listView_patrol.setDropDownEnable(true);//开启下拉刷新
        listView_patrol.setLoadMoreEnable(true);//开启加载更多
        listView_patrol.setShowFooterWhenNoMore(true);//无更多的时候是否显示底部布局
        listView_patrol.setDividerHeight(5);//分隔线高度
        listView_patrol.setOnHandleListener(this);
        listView_patrol.setOnItemClickListener(this);
    }

    @Override
    public void onPatrolList(List<PatorMsg> patorMsgList, String result) {
        // Hidden for every outcome, so a failed load never leaves the progress bar spinning.
        pb_patrol.setVisibility(View.INVISIBLE);
        if ("success".equals(result) && patorMsgList != null) {
            // Page 1 clears the list first; for page 3, say, the new rows are added after the
            // existing ones.
            if (patorList != null && pageIndex == 1) {
                patorList.clear();
            }
            patorList.addAll(patorList.size(), patorMsgList);

            // The adapter is created once, over patorList, and set on the list the first time a
            // result succeeds.
            if (adapter == null) {
                adapter = new PatrolAdapter(getActivity(), patorList);
                listView_patrol.setAdapter(adapter);
            }
            // Any success keeps load more on; only the else branch turns it off.
            listView_patrol.setHasMore(true);
            listView_patrol.onRefreshComplete();//通知刷新完成
            adapter.notifyDataSetChanged();

            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_patrol.setRefreshTimeText("上次刷新时间:" + sdf.format(new Date()));
        } else {
            // The toast is shown only while the fragment is attached, since a detached fragment
            // has no activity for it; the list is still updated after that.
            if (isAdded()) {
                Toast.makeText(getActivity(), "没有检索到相关信息", Toast.LENGTH_SHORT).show();
            }
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_patrol.setRefreshTimeText("上次刷新时间:" + sdf.format(new Date()));

            listView_patrol.setHasMore(false);
            listView_patrol.onRefreshComplete();//通知刷新完成
        }

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reload of page 1 that skips requestMaintenanceList's empty checks and
        // its progress bar.
        pageIndex = 1;
        String url = serverUrl + "/APPWY/appSelectMaintenanceByUname?uname=" + userName + "&tnumber=" + 1 + "&struts=0";
        PatrolListRequest request = new PatrolListRequest(url, getActivity(), this);
        if (request != null) {
            if (request.getClient() != null) {
                requestHandles.add(request.getClient());
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Raised before building the URL: after two load mores from a fresh list, this call asks
        // for tnumber=4.
        pageIndex++;
        String url = serverUrl + "/APPWY/appSelectMaintenanceByUname?uname=" + userName + "&struts=0" + "&tnumber=" + pageIndex;
        Log.i("message", pageIndex + "---------" + url);
        PatrolListRequest request = new PatrolListRequest(url, getActivity(), this);
        if (request != null) {
            if (request.getClient() != null) {
                requestHandles.add(request.getClient());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions run one past the adapter index, so position 1 opens item 0.
        String patrolId = adapter.getPatrol(position - 1).getId();
        Intent intent = new Intent(getActivity(), PatorDeviceMsgActivity.class);
        intent.putExtra("id", patrolId);
        startActivity(intent);
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // A non-error network type reloads from page 1; the error type only shows a toast.
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            requestMaintenanceList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
