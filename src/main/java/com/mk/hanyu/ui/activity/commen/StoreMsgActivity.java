/*
 * Lists the shops of one category in a pull-to-refresh list with paging. initData reads the
 * category ID and title from the intent, sets up the refresh layout and the list, and starts a
 * refresh when the network is available. The refresh delegate methods build requests from the
 * category and a page number. onResult merges each page into shops, the list the adapter shows,
 * and uses the page size to decide whether more pages exist. Tapping an item opens
 * ShopMessageActivity with that shop.
 */
package com.mk.hanyu.ui.activity.commen;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.mk.hanyu.entity.HotShop;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.StoreShopsAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment1.hotshop.ShopMessageActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.LoadingDialogBuilder;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class StoreMsgActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.Callback {

    @BindView(R.id.tv_store_msg_back)
    TextView mTvStoreMsgBack;
    @BindView(R.id.tv_store_name_title)
    TextView mTvStoreNameTitle;
    @BindView(R.id.recycler_store_shop_item)
    RecyclerView mRecyclerStoreShopItem;
    @BindView(R.id.store_shop_bga_refresg_layout)
    BGARefreshLayout mStoreShopBgaRefresgLayout;

    private int categoryId;//类目ID
    private String storeName;//店铺名称

    StoreShopsAdapter shopsAdapter;
    Dialog loadingDialog;

    /**
     * Cleared when a page returns fewer than 10 shops or the server reports "error"; every refresh
     * sets it back to true.
     */
    boolean hasMore = true;
    /**
     * Sent as "tnumber"; it is 1 after a refresh and goes up by one with each load-more.
     */
    int page = 1;
    String baseUrl;

    List<HotShop.ListBean> shops = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_msg;
    }

    @Override
    protected void initData() {

        categoryId = (int) getIntent().getExtras().get("data");
        Log.d("cid", "" + categoryId);
        storeName = (String) getIntent().getExtras().get("name");
        mTvStoreNameTitle.setText(storeName);
        baseUrl = new ServerConfig(this).getServerUrl();
        // The delegate and the layout manager must exist before beginRefreshing, which leads to
        // the refresh callback and a request.
        initRefresh();
        initRecycler();
        if (netType != NetType.NET_ERROR) {
            if (mStoreShopBgaRefresgLayout != null) {
                loadingDialog = new LoadingDialogBuilder(this).build();
                mStoreShopBgaRefresgLayout.beginRefreshing();
            }
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void initRecycler() {
        mRecyclerStoreShopItem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerStoreShopItem.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(StoreMsgActivity.this, ShopMessageActivity.class);
                Bundle bundle = new Bundle();
                // position indexes shops, the same list handed to the adapter, so the tapped row
                // and the passed shop match.
                bundle.putSerializable("shop", shops.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }));
    }

    private void initRefresh() {
        mStoreShopBgaRefresgLayout.setDelegate(this);
        BGANormalRefreshViewHolder bgaRefreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mStoreShopBgaRefresgLayout.setRefreshViewHolder(bgaRefreshViewHolder);
    }

    @OnClick(R.id.tv_store_msg_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        hasMore = true;
        RequestParams params = new RequestParams();
        params.put("cid", categoryId);
        // Restarting at page 1 makes onResult clear the old list before adding the new results.
        page = 1;
        params.put("tnumber", page);
        requestShops(params);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        if (hasMore) {
            RequestParams params = new RequestParams();
            params.put("cid", categoryId);
            // Stores the incremented value, e.g. 2 becomes 3.
            page = ++page;
            params.put("tnumber", page);
            requestShops(params);
        }
        // false tells the layout that no load was started.
        return hasMore;
    }

    private void requestShops(RequestParams params) {
        String url = baseUrl + "/APPWY/AppGetTableByCon";
        NetWithParams netWithParams = new NetWithParams(this, url, params, HotShop.class, this);
        if (netWithParams.getRequestHandle() != null) {
            requestHandles.add(netWithParams.getRequestHandle());
        }
    }

    @Override
    public void onResult(Object response, String status) {
        // Both states are ended for every status, so neither spinner is left running.
        mStoreShopBgaRefresgLayout.endRefreshing();
        mStoreShopBgaRefresgLayout.endLoadingMore();
        // the loading dialog is only created when the first load starts online
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if ("ok".equals(status)) {
            if (((HotShop) response).getList() != null) {

                // Only a page-1 result replaces the list; later pages are appended after the
                // existing entries.
                if (shops != null && shops.size() != 0 && page == 1) {
                    shops.clear();
                }

                // A short page ends paging, e.g. page 2 with 7 shops makes the next load-more
                // return false without sending a request.
                if (((HotShop) response).getList().size() < 10) {
                    hasMore = false;
                }
                shops.addAll(shops.size(), ((HotShop) response).getList());

                // The adapter is created on the first non-null result and reused afterwards.
                if (shopsAdapter == null) {
                    shopsAdapter = new StoreShopsAdapter(shops, this);
                    mRecyclerStoreShopItem.setAdapter(shopsAdapter);
                }
                shopsAdapter.notifyDataSetChanged();
            }
        } else if ("error".equals(status)) {
            hasMore = false;
            Toast.makeText(StoreMsgActivity.this, "没有更多的信息", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(status)) {
            // Rolls back the failed page so the next load-more asks for it again, e.g. a failed
            // page 3 leaves page at 2 and the retry sends 3.
            if (page > 1) {
                page--;
            }
            Toast.makeText(StoreMsgActivity.this, "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // Any non-error type starts a full refresh from page 1, which replaces the list.
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            if (mStoreShopBgaRefresgLayout != null) {
                mStoreShopBgaRefresgLayout.beginRefreshing();
            }
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
