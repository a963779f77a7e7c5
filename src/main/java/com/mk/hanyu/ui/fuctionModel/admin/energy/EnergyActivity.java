/*
 * Shows a paged, pull-to-refresh list of energy records for the current date and links to a room
 * search screen. Each fetch builds a URL from the configured server address, the date and a page
 * number (tnumber), and hands it to EnergyListRequest. The request's client is added to
 * requestHandles. Results come back through onResult, which ends both refresh indicators, replaces
 * the list on page 1 or appends to it otherwise, and refreshes the adapter. requestEnergyList runs
 * on every onResume and whenever the network comes back, and it resets paging to page 1.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.Energy;
import com.mk.hanyu.net.EnergyListRequest;
import com.mk.hanyu.ui.adpter.EnergyAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.LoadingDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EnergyActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, EnergyListRequest.EnergyListCallback {

    @BindView(R.id.tv_energy_back)
    TextView mTvEnergyBack;
    @BindView(R.id.tv_goto_sreach_room)
    TextView mTvGotoSreachRoom;
    @BindView(R.id.recycler_energy)
    ListView mRecyclerEnergy;
    @BindView(R.id.energy_bga_refresg_layout)
    BGARefreshLayout mEnergyBgaRefresgLayout;
    Dialog loadingDialog;
    EnergyAdapter adapter;
    /**
     * The adapter is built on this same list, so the list is changed in place rather than
     * replaced, and notifyDataSetChanged is enough to show new rows.
     */
    List<Energy> energyList = new ArrayList();
    /**
     * Holds the last requested page, counting from 1; load-more increments it before building its
     * URL.
     */
    int page = 1;
    String baseUrl;
    /**
     * Set to false once a page returns fewer than 10 items or a request fails, and back to true
     * whenever page 1 is requested. Returned to the refresh layout on load-more.
     */
    boolean hasMore = true;
    private String date;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy;
    }

    @Override
    protected void initData() {
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (netType != NetType.NET_ERROR) {  // 网络ok
            requestEnergyList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void requestEnergyList() {
        // The date is fixed as zero-padded year-month-day when this runs. Load-more reuses the
        // stored date and baseUrl; refresh runs this method instead while baseUrl is not set.
        date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        baseUrl = new ServerConfig(EnergyActivity.this).getServerUrl();
        // With no server address configured, only a toast is shown, and page, hasMore and the list
        // stay as they were.
        if (!TextUtils.isEmpty(baseUrl)) {
            String url = baseUrl + "/APPWY/appSelectEnergyList?edate=" + date + "&tnumber=1";
            Log.i("message", "-------" + url);
            // Page 1 is set before the request goes out, so that onResult clears the old rows
            // instead of appending to them.
            page = 1;
            hasMore = true;
            // Only this path creates the loading dialog; refresh and load-more rely on the refresh
            // layout's own indicators.
            loadingDialog = new LoadingDialogBuilder(this).build();
            EnergyListRequest request = new EnergyListRequest(url, this, this);
            // The client is recorded in requestHandles only when the request exposes one.
            if (null != request && null != request.getClient()) {
                requestHandles.add(request.getClient());
            }
        } else {
            Toast.makeText(EnergyActivity.this, "请配置网络参数", Toast.LENGTH_SHORT).show();
        }
    }

    private void initRefreshLayout() {
        mEnergyBgaRefresgLayout.setDelegate(this);
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mEnergyBgaRefresgLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);
    }

    @Override
    public void onResult(List<Energy> dataList, String code) {
        // Both indicators are ended whichever gesture started the request, so neither can stay
        // spinning.
        mEnergyBgaRefresgLayout.endRefreshing();
        mEnergyBgaRefresgLayout.endLoadingMore();
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        if ("success".equals(code) && null != dataList) {
            // For example, a refresh that returns 10 rows replaces the list, and the next
            // load-more (page 2) appends its rows after them.
            if (null != energyList && energyList.size() != 0) {
                if (page == 1)
                    energyList.clear();
            }
            // A short page ends paging. If page 2 returns 7 rows, hasMore becomes false, and the
            // next load-more returns false without sending a request. A successful empty page
            // counts as short.
            if (dataList.size() < 10) {
                hasMore = false;
            }
            energyList.addAll(energyList.size(), dataList);
            // The adapter is created once, on the first successful result, and is reused
            // afterwards.
            if (null == adapter) {
                adapter = new EnergyAdapter(this, energyList);
                mRecyclerEnergy.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        } else {
            // A failed or null result also stops load-more until a refresh or full reload sets
            // hasMore back to true.
            hasMore = false;
            Toast.makeText(EnergyActivity.this, "没有检索到相关信息", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tv_energy_back, R.id.tv_goto_sreach_room})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_energy_back:
                finish();
                break;
            case R.id.tv_goto_sreach_room:
                startActivity(new Intent(this, EnergySearchRoomActivity.class));
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no stored server address, the refresh indicator is closed at once and the full
        // request runs instead, which reads the server config and the date again.
        if (TextUtils.isEmpty(baseUrl)) {
            mEnergyBgaRefresgLayout.endRefreshing();
            requestEnergyList();
            return;
        }
        // The stored date is reused here, so a refresh after midnight still asks for the date
        // captured by the last full request.
        page = 1;
        hasMore = true;
        String url = baseUrl + "/APPWY/appSelectEnergyList?edate=" + date + "&tnumber=1";
        EnergyListRequest request = new EnergyListRequest(url, this, this);
        if (null != request && null != request.getClient()) {
            requestHandles.add(request.getClient());
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Once hasMore is false, returning false tells the refresh layout that no load-more is
        // under way.
        if (!hasMore) {
            return false;
        }
        // The pre-increment means the first load-more after page 1 asks for tnumber=2. If that
        // request fails, page stays at 2 and hasMore turns false, until a refresh resets both.
        String url = baseUrl + "/APPWY/appSelectEnergyList?edate=" + date + "&tnumber=" + ++page;
        Log.i("message", page + "---------" + url);
        EnergyListRequest request = new EnergyListRequest(url, this, this);
        if (null != request && null != request.getClient()) {
            requestHandles.add(request.getClient());
        }
        // This is always true at this point, because hasMore changes only in onResult or on a
        // reset.
        return hasMore;
    }

    //如果网络发生了改变,则重新请求网络
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Coming back online reloads from page 1 and replaces what is shown.
        if (netType != NetType.NET_ERROR) {  // 网络ok
            requestEnergyList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
