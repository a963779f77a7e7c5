/*
 * Shows the current user's work plans as a paged, pull-to-refresh list and opens the new-plan
 * screen. initData reads the saved uid and the server URL, wires the list and buttons, and loads
 * page 1 when the network is up; onResume, network changes and pull-down also request page 1,
 * while reaching the bottom requests the next page. Each request reports back to onUserPlanList,
 * which treats pageIndex 1 as a reload and any higher page as an append. pageIndex is the shared
 * state linking what was asked for to how the reply is merged into planList.
 */
package com.mk.hanyu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.UserPlan;
import com.mk.hanyu.net.UserPlanListRequest;
import com.mk.hanyu.ui.adpter.PlanAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.DropDownListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 计划
 */
public class PlanActivity extends BaseActivity implements View.OnClickListener, UserPlanListRequest.UserPlanListCallback, DropDownListView.OnHandleListener {

    @BindView(R.id.tv_plan_back)
    TextView tv_plan_back;
    @BindView(R.id.tv_plan_work)
    TextView tv_plan_work;
    @BindView(R.id.listView_plan)
    DropDownListView listView_plan;
    @BindView(R.id.pb_plan)
    ProgressBar pb_plan;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and appended to,
     * never replaced.
     */
    private List<UserPlan> planList = new ArrayList<>();
    /**
     * Page number sent as tnumber; onUserPlanList reads it to decide between replacing and
     * appending.
     */
    private int pageIndex = 1;
    PlanAdapter adapter;
    UserPlanListRequest request;
    /**
     * Read once in initData; the request paths build their URLs from it and from uid.
     */
    private String baseUrl;
    private String uid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan;
    }

    @Override
    protected void initData() {
        SharedPreferences settings = getSharedPreferences("setting", Context.MODE_PRIVATE);
        uid = settings.getString("uid", null);
        baseUrl = new ServerConfig(PlanActivity.this).getServerUrl();
        initListeners();
        // netType comes from BaseActivity; without a network only a toast is shown and no request
        // is made.
        if (netType != NetType.NET_ERROR) {
            loadPlans();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    protected void onResume() {
        //重新获取数据
        loadPlans();
        super.onResume();
    }

    /**
     * 获取计划列表数据
     */
    private void loadPlans() {
        if (TextUtils.isEmpty(baseUrl)) {
            Toast.makeText(PlanActivity.this, "请配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(uid)) {
                Toast.makeText(PlanActivity.this, "数据异常，请重新登录", Toast.LENGTH_SHORT).show();
            } else {
                // Reset before the request so the reply clears the list rather than appending to
                // it.
                pageIndex = 1;
                String url =  baseUrl + "/APPWY/appSelectWorkPlan?uid=" + uid + "&tnumber=1";
                pb_plan.setVisibility(View.VISIBLE);
                request = new UserPlanListRequest(url, PlanActivity.this, PlanActivity.this);
            }
        }
        // The client is stored in the inherited requestHandles collection, which keeps each
        // started request's client.
        if (request != null && request.getClient() != null){
            requestHandles.add(request.getClient());
        }
    }

    private void initListeners() {
        tv_plan_work.setOnClickListener(this);
        tv_plan_back.setOnClickListener(this);
        listView_plan.setAutoLoadMore(true);
        listView_plan.setDropDownEnable(true);
        listView_plan.setLoadMoreEnable(true);
        listView_plan.setShowFooterWhenNoMore(true);
        listView_plan.setDividerHeight(5);
        listView_plan.setOnHandleListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_plan_back:
                finish();
                break;
            case R.id.tv_plan_work:
                Intent intent = new Intent(PlanActivity.this, PlanMsgActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUserPlanList(List<UserPlan> listDatas, String errorMsg) {
        pb_plan.setVisibility(View.INVISIBLE);
        // Only the "ok" message with a non-null list counts as success; any other reply keeps the
        // current rows.
        if ("ok".equals(errorMsg) && listDatas != null) {
            // On page 1 old rows are dropped; on page 2 or later, e.g. 10 rows plus 10 new, the
            // new rows go after the existing 10.
            if (planList != null && pageIndex == 1) {
                planList.clear();
            }
            planList.addAll(planList.size(), listDatas);
            // The adapter is created on the first successful reply and reused afterwards, with
            // notifyDataSetChanged showing later changes.
            if (adapter == null) {
                adapter = new PlanAdapter(planList, PlanActivity.this);
                listView_plan.setAdapter(adapter);
            }
            // Success re-enables loading more and ends the bottom-loading state.
            listView_plan.setHasMore(true);
            listView_plan.onBottomComplete();
            adapter.notifyDataSetChanged();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_plan.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
        } else {
            Toast.makeText(PlanActivity.this, "没有检索到相关信息", Toast.LENGTH_SHORT).show();
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_plan.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
            // A failed or empty reply marks the list as having no more pages.
            listView_plan.setHasMore(false);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-down starts over at page 1, the same URL as loadPlans.
        pageIndex = 1;
        String url = baseUrl + "/APPWY/appSelectWorkPlan?uid=" + uid + "&tnumber=1";
        new UserPlanListRequest(url, PlanActivity.this, PlanActivity.this);
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request, e.g. from 1 to 2 builds tnumber=2; the reply is then
        // appended because pageIndex is no longer 1.
        pageIndex++;
        String url = baseUrl + "/APPWY/appSelectWorkPlan?uid=" + uid + "&tnumber=" + pageIndex;
        new UserPlanListRequest(url, PlanActivity.this, PlanActivity.this);
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadPlans();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
