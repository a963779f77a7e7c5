/*
 * Lists the records that the AppStatistics_StatisticsList endpoint returns for one status, area
 * and content keyword, all passed in the starting Intent. initData reads those extras, prepares
 * the refresh layout and a vertical layout manager, shows a loading dialog, then calls loadData
 * when the network is usable. NetWithParams posts the request and calls back onResult, which
 * refills items in place and creates the adapter once. Tapping a row opens WXStaticUnitMsgActivity
 * with that row's id, and a change back to a usable network repeats the same request.
 */
package com.mk.hanyu.ui.fuctionModel.admin.wxStatistics;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.WXTypeMsg;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.WXTyepMsgAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class WXTypeMsgActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.Callback, WXTyepMsgAdapter.OnItemClickListener {

    @BindView(R.id.bt_wxtype_msg_back)
    Button mBtWxtypeMsgBack;
    @BindView(R.id.recycler_wxtype_msg)
    RecyclerView mRecyclerWxtypeMsg;
    @BindView(R.id.wxtype_msg_bga_refresg_layout)
    BGARefreshLayout mWxtypeMsgBgaRefresgLayout;

    /**
     * Created already showing in initData. onNetTypeChanged reloads without showing it again, so
     * only the first request runs behind a visible dialog.
     */
    Dialog loadingDialog;
    String areaId;
    /**
     * The same list instance is handed to WXTyepMsgAdapter; onResult clears and refills it rather
     * than replacing it, then notifies the adapter.
     */
    private List<WXTypeMsg.ListBean> items = new ArrayList<>();
    String baseUrl;
    int pageNum = 1;
    WXTyepMsgAdapter adapter;
    /**
     * Both come from the Intent extras and are sent unchanged as the "content" and "status"
     * request parameters.
     */
    String content, status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxtype_msg;
    }

    @Override
    protected void initData() {
        baseUrl = new ServerConfig(this).getServerUrl();
        // getExtras() must be non-null, so the starting Intent has to carry content, areaid and
        // status; WXTypeStatisActivity.onItemClick puts all three.
        content = (String) getIntent().getExtras().get("content");
        areaId = (String) getIntent().getExtras().get("areaid");
        status = (String) getIntent().getExtras().get("status");
        initRefreshLayout();
        // createLoadingDialog shows the dialog immediately. onResult dismisses it, or loadData
        // when no server is configured.
        loadingDialog = createLoadingDialog();
        initLayoutManager();
        // netType is kept by BaseActivity. When it reports no network, no request is sent and
        // nothing here dismisses the dialog.
        if (netType != NetType.NET_ERROR) {
            loadData(pageNum);
        } else {
            showToast(this.getString(R.string.global_net_error));
        }
    }

    /**
     * 网络请求
     *
     * @param pageNum
     */
    private void loadData(int pageNum) {
        // A null base URL means no server has been configured, so no request goes out and the
        // dialog is closed here instead of in onResult.
        if (baseUrl == null) {
            Toast.makeText(WXTypeMsgActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } else {
            String url = baseUrl + "/APPWY/AppStatistics_StatisticsList";
            RequestParams params = new RequestParams();
            params.put("status", status);//搜索状态
            params.put("areaid", areaId);
            params.put("content", content);//搜索关键字
            Log.e("getData:", "url" + url + "status" + status + "areaid" + areaId + "content" + content);
            NetWithParams netParams = new NetWithParams(WXTypeMsgActivity.this, url, params, WXTypeMsg.class, WXTypeMsgActivity.this);
            // The handle is kept in BaseActivity's requestHandles list, which is not otherwise
            // touched here.
            if (netParams != null && netParams.getRequestHandle() != null) {
                requestHandles.add(netParams.getRequestHandle());
            }
        }
    }

    @Override
    public void onResult(Object result, String errorMessage) {
        // Dismissed first, whatever the outcome, because the dialog cannot be cancelled by the
        // user.
        loadingDialog.dismiss();
        // The old rows are cleared before errorMessage is checked, so an "error" or "fail" reply
        // leaves an empty list once notifyDataSetChanged runs below.
        if (items.size() > 0) {
            items.clear();
        }
        // errorMessage works as a status word: "ok" carries data, "error" means no matching
        // records, "fail" means the connection broke. Any other value only clears the list.
        if ("ok".equals(errorMessage)) {
            if (((WXTypeMsg) result).getList() != null) {
                WXTypeMsg msg = (WXTypeMsg) result;
                items.addAll(items.size(), msg.getList());
                // Adapter and divider are set up only on the first successful reply; later replies
                // reuse the adapter, so the divider decoration is added just once.
                if (adapter == null) {
                    adapter = new WXTyepMsgAdapter(WXTypeMsgActivity.this, items, this);
                    mRecyclerWxtypeMsg.addItemDecoration(new ListDividerDecoration(this, 1));
                    mRecyclerWxtypeMsg.setAdapter(adapter);
                }
            }
        } else if ("error".equals(errorMessage)) {
            Toast.makeText(WXTypeMsgActivity.this, "没有相关的信息", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(errorMessage)) {
            Toast.makeText(WXTypeMsgActivity.this, "网络连接中断", Toast.LENGTH_SHORT).show();
        }
        // If no reply has yet succeeded there is no adapter, and the list shows nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void initLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerWxtypeMsg.setLayoutManager(layoutManager);
    }

    private void initRefreshLayout() {
        // This activity is the delegate, and its two callbacks end each gesture at once, so
        // pulling the list fetches nothing.
        mWxtypeMsgBgaRefresgLayout.setDelegate(this);
        mWxtypeMsgBgaRefresgLayout.endLoadingMore();
        mWxtypeMsgBgaRefresgLayout.endRefreshing();
        BGANormalRefreshViewHolder moocStyleRefreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mWxtypeMsgBgaRefresgLayout.setRefreshViewHolder(moocStyleRefreshViewHolder);
    }


    public Dialog createLoadingDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.shop_car_delete_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.dialog_text);
        tv.setVisibility(View.GONE);
        AlertDialog builder = new AlertDialog.Builder(this).setView(view).create();
        builder.setCancelable(false);
        builder.show();
        /**
         * 此处设置位置窗体大小
         */
        Window window = builder.getWindow();
        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Example: on a display 1080 px wide the dialog gets (int) (1080 * 0.4) = 432 px.
        p.width = (int) (d.getWidth() * 0.4);    //宽度设置为屏幕0.4
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width and height are changed after show(), once the dialog's window exists, and then
        // pushed back to the window.
        builder.onWindowAttributesChanged(p);
        window.setAttributes(p);     //设置生效

        return builder;
    }


    @OnClick(R.id.bt_wxtype_msg_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh is closed straight away; reloading happens only through
        // onNetTypeChanged.
        mWxtypeMsgBgaRefresgLayout.endRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The list has no paging, so a load-more gesture is ended as soon as it starts.
        mWxtypeMsgBgaRefresgLayout.endLoadingMore();
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(WXTypeMsgActivity.this, WXStaticUnitMsgActivity.class);
        // The adapter exists whenever a row can be tapped, since rows appear only after onResult
        // creates it; position indexes the adapter's data directly.
        intent.putExtra("informationId", adapter.getBean(position).getId());
        startActivity(intent);
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // A change to any usable network sends the same request again, with the same filters.
        if (netType != NetType.NET_ERROR) {
            loadData(pageNum);
        } else {
            showToast(this.getString(R.string.global_net_error));
        }
    }
}
