/*
 * Fragment that lists the user's shop orders for one integer status, with pull-to-refresh and
 * deletion of single orders. A load needs two flags: initViews sets initialized and the first
 * visible hint sets userVisible, and loadIfReady sends the request only when both hold, then
 * clears initialized. requestOrderList builds the query from the saved uid and orderStatus and
 * sends it through NetRequest, whose onResult callback refills orderList. The first successful
 * result creates the adapter and hooks up the delete listener. Each request handle is added to the
 * inherited requestHandles list.
 */
package com.mk.hanyu.ui.fuctionModel.user.order.shopOrder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.Order;
import com.mk.hanyu.net.StatusClient;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.adpter.OrdeStatusrMsgAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.AccountUtils;
import com.mk.hanyu.utils.LoadingDialogBuilder;
import com.mk.hanyu.utils.NetRequest;

import java.util.ArrayList;
import java.util.List;

public class AllOrder extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, TimedGsonLoader.TimedGsonCallback {
    @BindView(R.id.recycler_order_status_all)
    RecyclerView mRecyclerOrderStatusAll;
    @BindView(R.id.order_status_all_bga_refresg_layout)
    BGARefreshLayout mOrderStatusAllBgaRefresgLayout;//刷新控件
    OrdeStatusrMsgAdapter orderAdapter;//适配器
    /**
     * Once the adapter exists it is given this same instance, so onResult clears and refills it in
     * place, and notifyDataSetChanged shows the new rows.
     */
    private List<Order.OrderBean> orderList = new ArrayList<>();//数据源
    boolean hasMore = true;
    Dialog loadingDialog;
    //可见与初始化标记，两者都满足时才加载
    private boolean userVisible = false;
    private boolean initialized = false;
    /**
     * 0 or any unknown value loads every order; 1 to 4 each select one status filter (see
     * requestOrderList).
     */
    private int orderStatus;

    public AllOrder(){

    }
    /**
     * The status is also put in the arguments, because the system recreates fragments through the
     * empty constructor and only the arguments survive.
     */
    @SuppressLint("ValidFragment")
    public AllOrder(int orderStatus){
        super();
        this.orderStatus = orderStatus;
        Bundle arguments = new Bundle();
        arguments.putInt("orderStatus", orderStatus);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its order
        // status back from the arguments.
        if (getArguments() != null) {
            orderStatus = getArguments().getInt("orderStatus");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the first visible hint counts: userVisible is never set back to false, so later
        // hide and show cycles do not start a load here.
        if(isVisibleToUser && !userVisible){
            userVisible = true;
            loadIfReady();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    public void initData() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.order_all_fragment_layout;
    }
    @Override
    public void initViews() {
        //初始化刷新
        initRefreshLayout();
        //初始化控件
        initRecyclerView();
        // Set only after both views are configured, because onResult uses the recycler view and
        // the refresh layout.
        initialized = true;
        loadIfReady();
    }
    /**
     * Whichever of initViews and setUserVisibleHint runs second does the load. Example: the page
     * is shown before its views exist, so the hint sets userVisible and nothing loads; initViews
     * then sets initialized and the load starts.
     */
    private void loadIfReady(){
        if(initialized && userVisible){
            if(netType!=NetType.NET_ERROR) {
                loadingDialog = new LoadingDialogBuilder(getActivity()).build();
                loadingDialog.show();
                requestOrderList();
                // Clearing the flag stops repeat loads until initViews runs again; when offline it
                // stays true, so a later call can still load.
                initialized = false;
            }else{//如果无网络则弹出错误网络提示
                showToast(getString(R.string.global_net_error));
            }
        }
    }
    private void bindDeleteListener(){
        if(orderAdapter != null){
            orderAdapter.setCancelListener(new OrdeStatusrMsgAdapter.OrderCancelListener() {
                @Override
                public void cancelOrder(int position,int oid) {
                    loadingDialog.show();
                    String baseUrl = new ServerConfig(getActivity()).getServerUrl();
                    String completeUrl = baseUrl+"/APPWY/AppDeleteOrder?oid="+oid;
                    StatusClient ourOrderClient = new StatusClient(getActivity(), new StatusClient.StatusCallback() {
                        @Override
                        public void onStatus(String status) {
                            loadingDialog.dismiss();
                            if("success".equals(status)){
                                orderAdapter.getOrderList().remove(position);
                                orderAdapter.notifyDataSetChanged();
                            }else{
                                requestOrderList();
                            }
                        }
                    },completeUrl);
                    // The client is kept in the inherited requestHandles list alongside the list
                    // requests.
                    if(ourOrderClient != null && ourOrderClient.getClient() != null){
                        requestHandles.add(ourOrderClient.getClient());
                    }
                }
            });
        }
    }
    private void requestOrderList(){
        // Without saved credentials nothing is sent: the dialog is closed and a login prompt is
        // shown.
        if (AccountUtils.hasSavedCredentials(getActivity())) {
            String uid = getActivity().getSharedPreferences("setting",
                    getActivity().MODE_PRIVATE).
                    getString("uid", null);
            if(uid != null){
                // ostatus is left empty to get all orders; cases 1 to 4 append the status text the
                // server filters on. Example: orderStatus 2 with uid u1 gives
                // /APPWY/AppGetOrderList?uid=u1&ostatus= followed by the paid-status text.
                String loadUrl = "/APPWY/AppGetOrderList?uid="+uid+"&ostatus=";
                NetRequest orderReq = null;
                switch (orderStatus){
                    case 0:
                        orderReq = new NetRequest(getActivity(),loadUrl,Order.class,this);
                        break;
                    case 1:
                        orderReq = new NetRequest(getActivity(),loadUrl+"未支付",Order.class,this);
                        break;
                    case 2:
                        orderReq = new NetRequest(getActivity(),loadUrl+"已支付",Order.class,this);
                        break;
                    case 3:
                        orderReq = new NetRequest(getActivity(),loadUrl+"待收货",Order.class,this);
                        break;
                    case 4:
                        orderReq = new NetRequest(getActivity(),loadUrl+"待评价",Order.class,this);
                        break;
                    default:
                        orderReq = new NetRequest(getActivity(),loadUrl,Order.class,this);
                        break;
                }
                if(orderReq != null && orderReq.cancel() != null){
                    requestHandles.add(orderReq.cancel());
                }
            } else if(loadingDialog != null){
                loadingDialog.dismiss();
            }
        } else {
            if(loadingDialog != null) loadingDialog.dismiss();
            Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
        }
    }
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        mRecyclerOrderStatusAll.setLayoutManager(layoutManager);
    }
    private void initRefreshLayout() {
        mOrderStatusAllBgaRefresgLayout.setDelegate(this);
        mOrderStatusAllBgaRefresgLayout.endLoadingMore();
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mOrderStatusAllBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        requestOrderList();
    }

    /**
     * Returning false tells the refresh layout there is nothing more to load, so paging never
     * starts here.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onResult(Object result, String status) {
        if(loadingDialog != null) loadingDialog.dismiss();
        mOrderStatusAllBgaRefresgLayout.endRefreshing();
        mOrderStatusAllBgaRefresgLayout.endLoadingMore();
        if("ok".equals(status)) {
            // A null list leaves the rows already shown in place.
            if (((Order)result).getList() != null) {
                if (orderList != null && orderList.size() != 0) {
                    orderList.clear();
                }
                orderList.addAll(orderList.size(), ((Order)result).getList());//添加数据
                // The adapter is built only on the first success, and the delete listener is bound
                // then; later results reuse both.
                if (orderAdapter == null) {
                    orderAdapter = new OrdeStatusrMsgAdapter(orderList,getActivity());
                    mRecyclerOrderStatusAll.setAdapter(orderAdapter);
                    bindDeleteListener();
                }
                orderAdapter.notifyDataSetChanged();
            }
        }else if("error".equals(status)){
            hasMore = false;
        }else if("fail".equals(status)){
            Toast.makeText(getActivity(),R.string.net_load_fail,Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if(netType != NetType.NET_ERROR){
            loadingDialog = new LoadingDialogBuilder(getActivity()).build();
            loadingDialog.show();
            requestOrderList();
            initialized = false;
        }else{
            showToast(getString(R.string.global_net_error));
        }
    }
}
