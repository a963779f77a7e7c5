/*
 * Shows a two-level browser of store types: a left list of top-level types and a right recycler of
 * the sub-types of the chosen one. initData sets up the recycler and item clicks and, when the
 * network is usable, requests top-level types. That request sends an empty parent number and uses
 * the activity itself as the callback. The first type's number becomes selectedNo, which
 * loadSubTypes sends to fetch children into the right pane. Tapping a row replaces selectedNo and
 * fetches again, and getting back online restarts from the top level.
 */
package com.mk.hanyu.ui.activity.commen;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.SearchByType;
import com.mk.hanyu.entity.SearchByType1;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.SearchByType1Adapter;
import com.mk.hanyu.ui.adpter.SearchByTypeAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

public class StoreSeaechTypeActivity extends BaseActivity implements AdapterView.OnItemClickListener, AsyncDataCommentAndParams.Callback {

    @BindView(R.id.tv_store_type_search_back)
    TextView mTvStoreTypeSearchBack;
    @BindView(R.id.listview_search_type1)
    ListView mListviewSearchType1;
    @BindView(R.id.listview_search_type2)
    RecyclerView mListviewSearchType2;
    private SearchByTypeAdapter typeAdapter;
    private SearchByType1Adapter subTypeAdapter;
    /**
     * Server root from ServerConfig; both requests append the same endpoint path and differ only
     * in the upno parameter.
     */
    String baseUrl;
    /**
     * Number of the chosen top-level type, sent as upno by loadSubTypes, so it must be set before
     * that call.
     */
    private String selectedNo;
    private List<SearchByType1.ListBean> subTypes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_seaech_type;
    }

    @Override
    protected void initData() {
        baseUrl = new ServerConfig(this).getServerUrl();
        setupRecyclerView();
        mListviewSearchType1.setOnItemClickListener(this);
        // netType is not declared here, so it comes from BaseActivity; offline, nothing is
        // requested and only a toast is shown.
        if (netType != NetType.NET_ERROR) {
            loadTypes();
        } else {
            showToast(getString(R.string.global_net_error));
        }

    }

    // ---------------------------- 初始化 --------------------------------
    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mListviewSearchType2.setLayoutManager(layoutManager);
    }


    /*商店类型*/
    private void loadTypes() {
        String url = baseUrl + "/APPWY/AppSp_TypeItemList";
        RequestParams params = new RequestParams();
        // An empty upno asks for top-level types; loadSubTypes puts a type number in the same slot
        // to get its children.
        params.put("upno", "");
        NetWithParams request = new NetWithParams(this, url, params, SearchByType.class, this);
        if (request.getRequestHandle() != null)
            requestHandles.add(request.getRequestHandle());
    }

    @OnClick(R.id.tv_store_type_search_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onResult(Object object, String callbackPars) {
        // callbackPars carries the outcome: "ok" comes with a parsed SearchByType, "error" and
        // "fail" each show their own toast, and any other value is ignored.
        if ("ok".equals(callbackPars)) {
            // A missing or empty list leaves the old adapter and selection untouched and fetches
            // no sub-types.
            if (((SearchByType) object).getList() != null && !((SearchByType) object).getList().isEmpty()) {
                selectedNo = ((SearchByType) object).getList().get(0).getNo();
                // The adapter is rebuilt on every list received, so the shown items always match
                // selectedNo.
                typeAdapter = new SearchByTypeAdapter(((SearchByType) object).getList(), this);
                mListviewSearchType1.setAdapter(typeAdapter);
                typeAdapter.notifyDataSetChanged();
                // Sub-types of the first type load at once, so the right pane fills without a tap.
                loadSubTypes();
            }
        } else if ("error".equals(callbackPars)) {
            Toast.makeText(this, "没有更多的信息", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(callbackPars)) {
            Toast.makeText(this, "服务器繁忙，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // typeAdapter is non-null here, because rows only exist after onResult has set an adapter.
        selectedNo = typeAdapter.getItemAt(position).getNo();
        typeAdapter.setSelectedPosition(position);
        loadSubTypes();
    }

    private void loadSubTypes() {
        String str = baseUrl + "/APPWY/AppSp_TypeItemList";
        RequestParams params = new RequestParams();
        params.put("upno", selectedNo);
        // Sub-types use their own callback, so their results never reach the activity's onResult
        // and are parsed as SearchByType1.
        new NetWithParams(this, str, params, SearchByType1.class, new AsyncDataCommentAndParams.Callback() {
            @Override
            public void onResult(Object object, String callbackPars) {
                if ("ok".equals(callbackPars)) {
                    if (((SearchByType1) object).getList() != null) {
                        // The old list is emptied, then replaced by the response's list with a new
                        // adapter over it, so the recycler shows only the latest type's children.
                        if (subTypes.size() > 0) {
                            subTypes.clear();
                        }
                        subTypes = ((SearchByType1) object).getList();
                        subTypeAdapter = null;
                        subTypeAdapter = new SearchByType1Adapter(subTypes, StoreSeaechTypeActivity.this);
                        mListviewSearchType2.setAdapter(subTypeAdapter);
                        subTypeAdapter.notifyDataSetChanged();
                    }
                } else if ("error".equals(callbackPars)) {
                    Toast.makeText(StoreSeaechTypeActivity.this, "没有更多的信息", Toast.LENGTH_SHORT).show();
                } else if ("fail".equals(callbackPars)) {
                    Toast.makeText(StoreSeaechTypeActivity.this, "网络连接中断", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Reloading the top level also resets selectedNo to the first type and reloads its
        // sub-types.
        if (netType != NetType.NET_ERROR) {
            loadTypes();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
