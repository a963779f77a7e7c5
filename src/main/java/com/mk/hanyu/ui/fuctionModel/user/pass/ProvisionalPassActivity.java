/*
 * Shows a paged list of passes for the room id saved in the "setting" preferences, and opens a
 * detail screen or the submit screen on click. Page 1 is requested on resume, pull-to-refresh and
 * reconnect, and the next page on load-more; every response comes back to onResult, which clears
 * or appends to passList, the list the adapter displays. pageIndex and hasMore form the shared
 * paging state: a page under 10 items or an "error" status stops load-more, and a "fail" steps
 * pageIndex back so that page is requested again.
 */
package com.mk.hanyu.ui.fuctionModel.user.pass;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ProvisionalPass;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.activity.commen.PassMsgActivity;
import com.mk.hanyu.ui.adpter.PassAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.LoadingDialogBuilder;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

public class ProvisionalPassActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.Callback, PassAdapter.ItemClickListener {

    @BindView(R.id.tv_ProvisionalPass_back)
    TextView mTvProvisionalPassBack;
    @BindView(R.id.tv_ProvisionalPass_add)
    TextView mTvProvisionalPassAdd;
    @BindView(R.id.recycler_ProvisionalPass)
    RecyclerView mRecyclerProvisionalPass;
    @BindView(R.id.ProvisionalPass_bga_refresg_layout)
    BGARefreshLayout mProvisionalPassBgaRefresgLayout;
    String baseUrl;
    PassAdapter adapter;
    /**
     * One-based page number, sent as the tnumber parameter.
     */
    int pageIndex = 1;//页码
    /**
     * The adapter is given this same instance, so it is cleared and appended in place and never
     * reassigned.
     */
    private List<ProvisionalPass.ListBean> passList = new ArrayList<>();
    boolean hasMore = true;
    /**
     * Replaced on every load; onResult dismisses the most recent one.
     */
    Dialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_provisional_pass;
    }

    @Override
    protected void initData() {
        ServerConfig config = new ServerConfig(this);
        // May be null when no server is set; loadPassList then only shows a toast.
        baseUrl = config.getServerUrl();

        initRefreshLayout();
        initRecyclerView();

    }

    @Override
    protected void onResume() {
        // Reloads from page 1 so the next result replaces the list.
        if (netType != NetType.NET_ERROR) {
            //请求数据
            pageIndex = 1;
            hasMore = true;
            loadPassList(pageIndex);
        } else {
            showToast(getString(R.string.global_net_error));
        }
        super.onResume();
    }

    /**
     * 获取我的出入证
     *
     * @param pageIndex 页码
     */
    private void loadPassList(int pageIndex) {
        if (baseUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {


            // A new dialog is built per request, so only the latest reference reaches onResult.
            loadingDialog = new LoadingDialogBuilder(this).build();
            String itemUrl = baseUrl + "/APPWY/AppApplicationList";
            Log.e("url", itemUrl);
            RequestParams params = new RequestParams();
            SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
            // Null when no room id has been saved; it is still put into the request.
            String RoomNumber = preferences.getString("roomid", null);
            params.put("roomid", RoomNumber);
            params.put("tnumber", pageIndex);

            // This activity is passed as the callback, so the parsed response lands in onResult.
            NetWithParams netWithParams = new NetWithParams(this, itemUrl, params, ProvisionalPass.class, this);
            if (null != netWithParams && null != netWithParams.getRequestHandle()) {
                // The handle joins requestHandles inherited from BaseActivity.
                requestHandles.add(netWithParams.getRequestHandle());
            }
        }

    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        mProvisionalPassBgaRefresgLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mProvisionalPassBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerProvisionalPass.setLayoutManager(manager);
    }

    @Override
    public void onResult(Object result, String status) {
        // Both refresh indicators are ended whatever the status, since either gesture may have
        // started the request.
        loadingDialog.dismiss();
        mProvisionalPassBgaRefresgLayout.endRefreshing();
        mProvisionalPassBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(status)) {
            // A null list returns early, leaving passList and hasMore unchanged.
            if (((ProvisionalPass) result).getList() == null) {
                return;
            }
            Log.e("getCommentParamsData: ", ((ProvisionalPass) result).getList().toString());
            //判断是否为更新刷新
            if (null != passList && 0 != passList.size()) {
                // Only a page-1 result clears: with 25 items shown, a refresh returning 10 leaves
                // just those 10.
                if (pageIndex == 1) {
                    passList.clear();
                }
            }
            //判断是否为最后一页数据
            if (((ProvisionalPass) result).getList().size() < 10) {
                hasMore = false;
            }
            passList.addAll(passList.size(), ((ProvisionalPass) result).getList());
            // The adapter is created on the first successful page; later pages only notify it.
            if (adapter == null) {
                adapter = new PassAdapter(this, passList, this, null, 2);
                mRecyclerProvisionalPass.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();

        } else if ("error".equals(status)) {
            hasMore = false;
            Toast.makeText(this, "没有更多的信息", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(status)) {
            // Undoes the increment from load-more; e.g. a failed page 3 sets pageIndex back to 2,
            // so the next load-more asks for 3 again.
            if (pageIndex > 1) {
                pageIndex--;
            }
            Toast.makeText(this, "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        pageIndex = 1;
        hasMore = true;
        loadPassList(pageIndex);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout there is nothing more to load.
        if (!hasMore) {
            return false;
        }
        ++pageIndex;
        loadPassList(pageIndex);
        // Always true here, since the false case returned above.
        return hasMore;
    }

    @OnClick({R.id.tv_ProvisionalPass_back, R.id.tv_ProvisionalPass_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ProvisionalPass_back:
                finish();
                break;
            case R.id.tv_ProvisionalPass_add:
                startActivity(new Intent(this, SubmitProvisionalPassActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(View view, String position) {
        Intent intent = new Intent(this, PassMsgActivity.class);
        // The position arrives as text and is parsed to an adapter index; non-numeric text throws
        // NumberFormatException.
        intent.putExtra("bean", adapter.getItem(Integer.parseInt(position)));
        intent.putExtra("which", 1);
        startActivity(intent);
    }

    @Override
    public void onNetTypeChanged(NetType mNetType) {
        // The base class handles the change first, then the list reloads.
        super.onNetTypeChanged(mNetType);
        if (mNetType != NetType.NET_ERROR) {


            // After reconnecting, paging restarts from page 1.
            pageIndex = 1;
            hasMore = true;
            loadPassList(pageIndex);
        } else {
            showToast(this.getString(R.string.global_net_error));
        }
    }


}
