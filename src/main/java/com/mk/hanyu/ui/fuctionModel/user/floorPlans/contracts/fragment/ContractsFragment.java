/*
 * Shows one room's rent contracts in a pull-to-refresh list that pages through the server ten
 * entries at a time, and opens the payment screen for a tapped contract. initData reads the server
 * URL, configures the list and loads page 1 unless the network is down; onRefresh resets to page 1
 * and onLoadMore asks for the next page, all building the same query with a tnumber page number.
 * Every response arrives in onResult, which reads the shared pageIndex to decide whether to
 * replace or append to contractList, rolls pageIndex back when a later page fails, and keeps one
 * adapter over that list.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans.contracts.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.Contracts;
import com.mk.hanyu.net.ContractsLoader;
import com.mk.hanyu.ui.adpter.ContractsAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.user.floorPlans.contracts.ContractsPayMsgActivity;
import com.mk.hanyu.view.DropDownListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ContractsFragment extends BaseFragment implements AdapterView.OnItemClickListener, ContractsLoader.ContractsCallback, DropDownListView.OnHandleListener {
    /**
     * Read from ServerConfig in initData; while it is null no request is sent and each load path
     * only shows a toast.
     */
    String baseUrl;
    String roomId;

    @BindView(R.id.progressBar_contracts)
    ProgressBar progressBarContracts;


    @BindView(R.id.dropDownListView_floorPlains)
    DropDownListView dropDownListViewFloorPlains;

    ContractsAdapter contractsAdapter;

    /**
     * Page number of the last request sent; onResult reads it to tell a first page from a later
     * one, so it must be set before the request it describes is started.
     */
    int pageIndex = 1;
    /**
     * Backing list of the adapter; it is changed in place and never reassigned, so the adapter
     * built over it keeps seeing the current rows.
     */
    private List<Contracts.ListContracts> contractList = new ArrayList<>();

    public ContractsFragment() {
    }

    /**
     * Lint is suppressed because the room id is passed through the constructor. When the system
     * recreates the fragment it uses the no-arg constructor, and onCreate reads roomId back from
     * the arguments.
     */
    @SuppressLint("ValidFragment")
    public ContractsFragment(String id) {
        this.roomId = id;
        Bundle arguments = new Bundle();
        arguments.putString("roomId", id);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its room
        // back from the arguments.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.contracts_layout;
    }

    @Override
    protected void initData() {
        // Both setupListView and the first load use the bound list and progress bar, so this needs
        // the view bindings in place.
        ServerConfig config = new ServerConfig(getActivity());
        baseUrl = config.getServerUrl();
        setupListView();
        if (netType!= NetType.NET_ERROR){
            loadFirstPage();
        }else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void loadFirstPage() {
        if (baseUrl==null){
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }else {
            pageIndex = 1;
            String url = baseUrl + "/APPWY/AppRoomRentConList?rid=" + roomId + "&type=xght&tnumber=" + pageIndex;
            Log.i("addData1:---", url);
            // The progress bar is shown only on this path; refresh and load-more rely on the
            // list's own indicators, and onResult hides it for every status.
            progressBarContracts.setVisibility(View.VISIBLE);

            // The result comes back to onResult with this fragment as the callback; here, unlike
            // onRefresh and onLoadMore, the loader's client is not added to requestHandles.
            new ContractsLoader(getActivity(), url, this);
        }
    }

    @Override
    public void onResult(Contracts contracts, String status) {
        progressBarContracts.setVisibility(View.INVISIBLE);
        if ("ok".equals(status)) {
            if (contracts != null) {
                // Clearing only when pageIndex is 1 makes a refresh replace the rows while later
                // pages append to them.
                if (contractList != null && contractList.size() != 0) {
                    if (pageIndex == 1) {
                        contractList.clear();
                    }
                }
                // A full page of 10 is taken as a sign that more may follow: 10 rows keep
                // load-more on, 7 rows turn it off, and a last page of exactly 10 still allows one
                // more load-more request.
                if (contracts.getList().size() == 10) {
                    dropDownListViewFloorPlains.setHasMore(true);
                } else {
                    dropDownListViewFloorPlains.setHasMore(false);
                }

                dropDownListViewFloorPlains.onLoadComplete();
                contractList.addAll(contractList.size(), contracts.getList());
                // The adapter is built once, over contractList. Later responses only call
                // notifyDataSetChanged.
                if (contractsAdapter == null) {
                    contractsAdapter = new ContractsAdapter(getActivity(), contractList);
                    dropDownListViewFloorPlains.setAdapter(contractsAdapter);
                }
                contractsAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), "没有合同", Toast.LENGTH_SHORT).show();
            }
            // The refresh-time label under the pull area is updated after every ok response,
            // including one with no contracts, using the device locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            dropDownListViewFloorPlains.onRefreshComplete("上次刷新时间:" + simpleDateFormat.format(new Date()));
        } else if ("error".equals(status)) {
            // On a later page an error is treated as the end of the data: the page number steps
            // back to the last loaded page, for example 3 back to 2, and load-more is turned off.
            if (pageIndex > 1) {
                pageIndex--;
                dropDownListViewFloorPlains.setHasMore(false);
                dropDownListViewFloorPlains.onLoadComplete();
            } else {
                Toast.makeText(getActivity(), "该房间没有合同", Toast.LENGTH_SHORT).show();
            }
        } else if ("fail".equals(status)) {
            // A network failure on a later page also steps the page number back but leaves hasMore
            // as it was, so load-more can ask for the same page again.
            if (pageIndex > 1) {
                pageIndex--;
                dropDownListViewFloorPlains.onLoadComplete();
            }
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupListView() {
        dropDownListViewFloorPlains.setAutoLoadMore(true);
        dropDownListViewFloorPlains.setDropDownEnable(true);
        dropDownListViewFloorPlains.setLoadMoreEnable(true);
        dropDownListViewFloorPlains.setShowFooterWhenNoMore(true);
        dropDownListViewFloorPlains.setOnItemClickListener(this);
        dropDownListViewFloorPlains.setOnHandleListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i is lowered by one before the adapter lookup, so row 1 opens the first
        // contract; the contract id and the room id travel to ContractsPayMsgActivity as the
        // extras cid and id.
        String cid = this.contractsAdapter.getContract(i - 1).getCid();
        Intent intent = new Intent(getActivity(), ContractsPayMsgActivity.class);
        intent.putExtra("cid", cid);    //拿到合同ID以便下一步使用
        intent.putExtra("id", roomId);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // Resetting to page 1 makes onResult clear the old rows before adding the new ones.
            pageIndex = 1;
            String url = baseUrl + "/APPWY/AppRoomRentConList?rid=" + roomId + "&type=xght&tnumber=" + pageIndex;
            ContractsLoader contractsLoader = new ContractsLoader(getActivity(), url, this);
            if (contractsLoader != null) {
                if (contractsLoader.getClient() != null) {
                    // The loader's client is kept in requestHandles from BaseFragment only when
                    // the loader exposes one.
                    requestHandles.add(contractsLoader.getClient());
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // The pre-increment runs before the URL is built, so the first load-more after page 1
            // asks for tnumber=2. onResult steps it back if that request fails.
            String url = baseUrl + "/APPWY/AppRoomRentConList?rid=" + roomId + "&type=xght&tnumber=" + ++pageIndex;
            ContractsLoader contractsLoader = new ContractsLoader(getActivity(), url, this);
            if (contractsLoader != null) {
                if (contractsLoader.getClient() != null) {
                    requestHandles.add(contractsLoader.getClient());
                }
            }
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadFirstPage();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
