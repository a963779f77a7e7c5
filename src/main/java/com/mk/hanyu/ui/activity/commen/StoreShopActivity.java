/*
 * Lists the shops of one trade as a paged list with pull-to-refresh and load-more; the trade id
 * and title come from the launching intent. loadShops requests page pageNo for tradeId, and
 * onResult, the shared callback, clears the list on page 1 and appends later pages. A page shorter
 * than ten rows ends paging. The refresh delegate resets paging and the load-more delegate
 * advances it, and a failed page steps pageNo back so the next load retries it. A loading dialog
 * covers only the first request and is closed by the first result.
 */
package com.mk.hanyu.ui.activity.commen;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.StoreShop;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.StoreShopAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

public class StoreShopActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.Callback {

    @BindView(R.id.tv_store_shop_back)
    TextView mTvStoreShopBack;
    @BindView(R.id.bga_store_shop)
    BGARefreshLayout mBgaStoreShop;
    @BindView(R.id.activity_store_shop)
    LinearLayout mActivityStoreShop;
    @BindView(R.id.tv_store_title)
    TextView mTvStoreTitle;
    @BindView(R.id.recycleview_store_shop)
    ListView mRecycleviewStoreShop;

    /**
     * Page being requested, starting at 1; refresh resets it and load-more increments it before
     * sending.
     */
    int pageNo = 1;
    StoreShopAdapter adapter;
    String baseUrl;

    private List<StoreShop.ListBean> shops = new ArrayList<>();

    Dialog loadingDialog;
    NetWithParams request;
    /**
     * Becomes false after a short page or an "error" result; load-more is then refused until a
     * refresh sets it back to true.
     */
    boolean hasMore = true;
    private int tradeId;
    private String shopName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_shop;
    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getExtras();
        // The extras must hold an int under "data" and a String under "name"; a missing bundle or
        // missing int throws here.
        tradeId = (int) bundle.get("data");
        shopName = (String) bundle.get("name");
        mTvStoreTitle.setText(shopName);

        baseUrl = new ServerConfig(this).getServerUrl();
        setupRefresh();
        if (netType != NetType.NET_ERROR) {
            // The dialog is raised only when a server URL exists, because otherwise loadShops just
            // toasts and no result would come to dismiss it.
            if (baseUrl != null)
                loadingDialog = showLoadingDialog();
            loadShops(pageNo);
        } else {
            showToast(getString(R.string.global_net_error));
        }


    }

    private void loadShops(int pageNum) {
        if (baseUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = baseUrl + "/APPWY/AppSp_TableList";
            RequestParams params = new RequestParams();
            params.put("tradeId", tradeId);
            // tnumber is the page number; after the first load and two load-mores it is 3.
            params.put("tnumber", pageNum);
            request = new NetWithParams(this, url, params, StoreShop.class, this);
            if (request != null && request.getRequestHandle() != null) {
                requestHandles.add(request.getRequestHandle());
            }
        }
    }

    @Override
    public void onResult(Object object, String callbackPars) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        // Both indicators are stopped on every outcome, whichever of refresh or load-more started
        // the request.
        mBgaStoreShop.endRefreshing();
        mBgaStoreShop.endLoadingMore();
        if ("ok".equals(callbackPars)) {
            if (((StoreShop) object).getList() != null) {
                if (shops != null && shops.size() != 0) {
                    // Only page 1 clears old rows, so a refresh replaces the list while later
                    // pages extend it.
                    if (pageNo == 1)
                        shops.clear();
                }
                // A page with fewer than ten rows, e.g. 7, is taken as the last one.
                if (((StoreShop) object).getList().size() < 10) {
                    hasMore = false;
                }

                shops.addAll(shops.size(), ((StoreShop) object).getList());
                // The adapter is built once over shops and only notified later, so shops must
                // remain the same list object.
                if (adapter == null) {
                    adapter = new StoreShopAdapter(shops, this);
                    mRecycleviewStoreShop.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        } else if ("error".equals(callbackPars)) {
            hasMore = false;
            Toast.makeText(this, "没有更多的信息", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(callbackPars)) {
            // Undoes the increment made by load-more so the same page is asked for next time; page
            // 1 stays at 1.
            if (pageNo > 1)
                pageNo--;
            Toast.makeText(this, "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }


    private void setupRefresh() {
        mBgaStoreShop.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mBgaStoreShop.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        pageNo = 1;
        hasMore = true;
        loadShops(pageNo);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {

        // Returning false keeps the layout out of the load-more state when no pages remain.
        if (!hasMore)
            return false;
        pageNo++;
        loadShops(pageNo);
        return hasMore;
    }

    @OnClick(R.id.tv_store_shop_back)
    public void onClick() {
        finish();
    }

    public Dialog showLoadingDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.shop_car_delete_layout, null);// 得到加载view
        TextView tv = (TextView) v.findViewById(R.id.dialog_text);// 提示文字
        // 隐藏dialog的text
        tv.setVisibility(View.GONE);
        // 创建自定义样式dialog
        Dialog loadingDialog = new AlertDialog.Builder(this).setView(v).create();
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        Window window = loadingDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 40% of the display, e.g. 432 px on a 1080 px wide screen.
        lp.width = (int) ((d.getWidth()) * 0.4); // 宽度为屏幕0.4
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        loadingDialog.onWindowAttributesChanged(lp);
        window.setAttributes(lp);
        return loadingDialog;
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            if (mBgaStoreShop != null) {
                // beginRefreshing shows the refresh header and, through the delegate, reloads from
                // page 1.
                mBgaStoreShop.beginRefreshing();
            }
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
