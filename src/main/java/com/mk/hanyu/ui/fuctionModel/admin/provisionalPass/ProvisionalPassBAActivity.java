/*
 * Lists pass applications in pages for review and lets the reviewer allow or reject each one.
 * onResume, pull-to-refresh and network recovery reset pageIndex to 1, while load-more increments
 * it. All of them call requestProvisionalList, whose response comes back to onResult and either
 * replaces or extends dataList. The adapter holds that same list, so in-place changes followed by
 * notifyDataSetChanged redraw it. Adapter callbacks lead to onAction, which posts a status after a
 * confirm dialog, or to onItemClick, which opens PassMsgActivity. The int extra "who", stored in
 * fromType, picks the adapter mode and the detail screen's "which" extra.
 */
package com.mk.hanyu.ui.fuctionModel.admin.provisionalPass;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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

/**
 * 保安、安全管理员临时通行证审核
 */
public class ProvisionalPassBAActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.Callback, PassAdapter.PassActionListener, PassAdapter.ItemClickListener {

    /**
     * These four fields are filled by the view binder before initData runs, and are nulled again
     * on unbind.
     */
    @BindView(R.id.tv_ProvisionalPass_back)
    TextView mTvProvisionalPassBack;
    @BindView(R.id.tv_ProvisionalPass_add)
    TextView mTvProvisionalPassAdd;
    @BindView(R.id.recycler_ProvisionalPass)
    RecyclerView mRecyclerProvisionalPass;
    @BindView(R.id.ProvisionalPass_bga_refresg_layout)
    BGARefreshLayout mProvisionalPassBgaRefresgLayout;
    /**
     * Set in initData from ServerConfig; a null value means no server is configured, and it is
     * checked before every list request.
     */
    String baseUrl;
    Dialog loadingDialog;
    /**
     * 1-based page number, sent as "tnumber"; the value 1 also tells onResult to replace the list
     * instead of appending.
     */
    int pageIndex = 1;
    PassAdapter adapter;
    /**
     * Shared by reference with PassAdapter, so it is only ever cleared or appended to, never
     * reassigned.
     */
    private List<ProvisionalPass.ListBean> dataList = new ArrayList<>();
    /**
     * Becomes false when a page returns fewer than 10 items or the server answers "error"; it is
     * reset to true whenever page 1 loads.
     */
    boolean hasMore = true;
    /**
     * The value 3 selects adapter mode 2 and detail "which" 1; any other value gives mode 1 and
     * "which" 2, including the default 0.
     */
    private int fromType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_provisional_pass;
    }

    @Override
    protected void initData() {
        try {
            // With no extras or no "who", unboxing null throws NullPointerException, and a
            // non-Integer value throws ClassCastException; both are caught and leave fromType at
            // 0.
            fromType = (int) getIntent().getExtras().get("who");
        } catch (Exception e) {
            System.out.println("who  from is NullPoint");
        }
        // The add entry stays hidden here, and its click case in onClick does nothing.
        mTvProvisionalPassAdd.setVisibility(View.INVISIBLE);
        baseUrl = new ServerConfig(ProvisionalPassBAActivity.this).getServerUrl();
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        // Reloads from the first page every time the screen comes to the front, including on
        // return from PassMsgActivity.
        pageIndex = 1;
        requestProvisionalList(pageIndex);
        super.onResume();
    }

    private void requestProvisionalList(int page) {
        if (netType != NetType.NET_ERROR) {
            if (baseUrl == null) {
                Toast.makeText(ProvisionalPassBAActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
            } else {
                // A new loading dialog is built per request; onResult dismisses it.
                loadingDialog = new LoadingDialogBuilder(ProvisionalPassBAActivity.this).build();
                String url = baseUrl + "/APPWY/AppApplicationList";
                Log.e("url", url);
                RequestParams params = new RequestParams();
                params.put("tnumber", page);
                // NetWithParams parses the response into ProvisionalPass and reports back to this
                // activity's onResult. Its handle goes into requestHandles, which BaseActivity
                // holds.
                NetWithParams request = new NetWithParams(this, url, params, ProvisionalPass.class, this);
                if (request != null && request.getRequestHandle() != null) {
                    requestHandles.add(request.getRequestHandle());
                }
            }
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * 初始化刷新容器
     */
    private void initRefreshLayout() {
        mProvisionalPassBgaRefresgLayout.setDelegate(this);

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(ProvisionalPassBAActivity.this, true);

        mProvisionalPassBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);


    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(ProvisionalPassBAActivity.this, LinearLayoutManager.VERTICAL, false);
        mRecyclerProvisionalPass.setLayoutManager(layoutManager);
    }

    @Override
    public void onResult(Object t, String callResult) {
        // Both the refresh and the load-more indicators are ended, because the same callback
        // serves both gestures.
        loadingDialog.dismiss();
        mProvisionalPassBgaRefresgLayout.endRefreshing();
        mProvisionalPassBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(callResult)) {
            if (((com.mk.hanyu.entity.ProvisionalPass) t).getList() != null) {
                Log.e("getCommentParamsData: ", ((ProvisionalPass) t).getList().toString());
                // Example: page 1 returns 10 items, so dataList is cleared, filled to 10, and
                // hasMore stays true. Page 2 then returns 4 items, giving 14 in total, and hasMore
                // becomes false.
                if (null != dataList && dataList.size() != 0 && pageIndex == 1) {
                    dataList.clear();
                }
                if (pageIndex == 1) {
                    hasMore = true;
                }
                // A full page is taken as 10 items. A last page of exactly 10 leaves hasMore true,
                // so the next load-more asks for one more page.
                if (((ProvisionalPass) t).getList().size() < 10) {
                    hasMore = false;
                }
                dataList.addAll(dataList.size(), ((ProvisionalPass) t).getList());
                // The adapter is created on the first successful result only; later results just
                // notify it.
                if (adapter == null) {
                    if(fromType==3){
                        adapter = new PassAdapter(ProvisionalPassBAActivity.this, dataList,this,this,2);
                        mRecyclerProvisionalPass.setAdapter(adapter);
                    }else{
                        adapter = new PassAdapter(ProvisionalPassBAActivity.this, dataList,this, this,1);
                        mRecyclerProvisionalPass.setAdapter(adapter);
                    }

                }
                adapter.notifyDataSetChanged();
            }
        } else if ("error".equals(callResult)) {
            // "error" is read as an empty page, so loading more stops.
            hasMore = false;
            Toast.makeText(ProvisionalPassBAActivity.this, "没有更多的信息", Toast.LENGTH_SHORT).show();

        } else if ("fail".equals(callResult)) {
            Toast.makeText(ProvisionalPassBAActivity.this, "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        pageIndex = 1;
        requestProvisionalList(pageIndex);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is advanced and requested before hasMore is returned. The return value only
        // tells the layout whether to show its loading-more state.
        pageIndex++;
        requestProvisionalList(pageIndex);
        return hasMore;
    }


    @OnClick({R.id.tv_ProvisionalPass_back, R.id.tv_ProvisionalPass_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ProvisionalPass_back:
                finish();
                break;
            case R.id.tv_ProvisionalPass_add:
                break;
        }
    }

    @Override
    public void onAction(String action, int id, ProvisionalPass.ListBean bean) {
        // Any action other than "Yes" is treated as a rejection.
        if ("Yes".equals(action)) {
            submitAudit(1, id,bean);
        } else {
            submitAudit(2, id,bean);
        }
    }

    /**
     * i is 1 for allow and 2 for reject; id is sent as "appid". On success, bean is updated in
     * place, so the list does not need to be reloaded.
     */
    private void submitAudit(final int i, final int id,final ProvisionalPass.ListBean bean) {
        AlertDialog.Builder abBuilder = new AlertDialog.Builder(this);
        if(i==1){
            abBuilder.setMessage("确定允许吗？");
        }else{
            abBuilder.setMessage("确定拒绝吗？");
        }

        abBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final Dialog dialog1 = new LoadingDialogBuilder(ProvisionalPassBAActivity.this).build();
                if (i == 1) {
                    String url = baseUrl + "/APPWY/AppApplicationHandle_security";
                    RequestParams params = new RequestParams();
                    params.put("appid", id);
                    params.put("status", "允许");
                    // A null result class means the response is not parsed; only callResult is
                    // checked.
                    NetWithParams request = new NetWithParams(ProvisionalPassBAActivity.this, url, params, null, new AsyncDataCommentAndParams.Callback() {
                        @Override
                        public void onResult(Object t, String callResult) {
                            dialog1.dismiss();
                            if ("ok".equals(callResult)) {
                                // bean is an element of dataList, so setting its status and
                                // notifying redraws that row.
                                bean.setAstatus("允许");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                    if (request != null && request.getRequestHandle() != null) {
                        requestHandles.add(request.getRequestHandle());
                    }
                } else {
                    String url = baseUrl + "/APPWY/AppApplicationHandle_security";
                    RequestParams params = new RequestParams();
                    params.put("appid", id);
                    params.put("status", "拒绝");
                    NetWithParams request = new NetWithParams(ProvisionalPassBAActivity.this, url, params, null, new AsyncDataCommentAndParams.Callback() {
                        @Override
                        public void onResult(Object t, String callResult) {
                            dialog1.dismiss();
                            if ("ok".equals(callResult)) {
                                bean.setAstatus("拒绝");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                    if (request != null && request.getRequestHandle() != null) {
                        requestHandles.add(request.getRequestHandle());
                    }
                }

            }
        });
        abBuilder.setNegativeButton("取消", null);
        abBuilder.show();
    }

    @Override
    public void onItemClick(View clickView, String position) {
        Intent intent = new Intent(ProvisionalPassBAActivity.this, PassMsgActivity.class);
        // position arrives as a string and is parsed to an int; a non-numeric value would throw
        // NumberFormatException.
        intent.putExtra("bean", adapter.getItem(Integer.parseInt(position)));
        if (fromType == 3) {
            intent.putExtra("which", 1);
        }else {
            intent.putExtra("which", 2);
        }
        startActivity(intent);

    }
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            // When the network returns, the list is reloaded from page 1.
            pageIndex = 1;
            requestProvisionalList(pageIndex);
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

}
