/*
 * Shows the signed-in user's unpaid orders in a swipeable list that pages through the server's
 * order list. OrderListLoader requests go through loadOrders for page 1 and loadMoreOrders for the
 * next pages, and their results come back through onResult(String, List). That method appends them
 * to the shared orders list that OrderAdapter draws. A swipe delete confirms with a dialog, sends
 * a SimpleRequest, removes the row locally and reports the outcome in onResult(String). loadOrders
 * must run before loadMoreOrders, because only loadOrders reads the room and user ids.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.net.OrderListLoader;
import com.mk.hanyu.net.SimpleRequest;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.adapter.OrderAdapter;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.listview_deleteitems_left.util.DensityUtil;
import com.mk.hanyu.view.listview_deleteitems_left.refreshlayout.RefreshLayout;
import com.mk.hanyu.view.listview_deleteitems_left.swipeview.SwipeMenu;
import com.mk.hanyu.view.listview_deleteitems_left.swipeview.SwipeMenuCreator;
import com.mk.hanyu.view.listview_deleteitems_left.swipeview.SwipeMenuItem;
import com.mk.hanyu.view.listview_deleteitems_left.swipeview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class UnPayedOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener, SimpleRequest.SimpleCallback,OrderListLoader.OrderListCallback,
        RefreshLayout.OnLoadListener, SwipeMenuListView.OnMenuItemClickListener{

    @BindView(R.id.swipe_unpayed_order)
    SwipeMenuListView menuListView;
    @BindView(R.id.swipeRefreshLayout_unpayed_order)
    RefreshLayout refreshLayout;

    private OrderAdapter adapter;
    /**
     * One list is shared by the adapter and every callback. Loads append to it, refresh and
     * network changes clear it, and deletes remove from it.
     */
    private List<OrderMsg> orders = new ArrayList<>();

    String roomId;
    String userId;
    /**
     * Holds the last page requested. loadOrders resets it to 1, and each loadMoreOrders call
     * increments it before its request, so load-more asks for pages 2, 3 and so on.
     */
    int pageNo = 1;

    boolean firstLoad=true;

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.unpay_order_fragment;

    }

    @Override
    protected void initData() {
        // The views and listeners are set up before the first load, so the refresh spinner and the
        // result callback find a wired list and layout.
        initViews10();
        if (netType != NetType.NET_ERROR){
            loadOrders();
        }else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadOrders() {
        // 加载未付款的订单
        SharedPreferences sp = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // roomId and userId are read only here, so loadMoreOrders depends on this having run. When
        // no uid is stored, no request is sent and the spinner stops.
        roomId = sp.getString("roomid",null);
        userId = sp.getString("uid",null);


        ServerConfig serverConfig = new ServerConfig(getActivity());
        String url = serverConfig.getServerUrl();
        if(url==null){
            Toast.makeText(getActivity(),"请先配置网络参数",Toast.LENGTH_SHORT).show();
            refreshLayout.setRefreshing(false);
        }else{
            url += "/APPWY/appOrder_TableList";
            // 第一次获取订单，均设置为第一页
            pageNo = 1;

            if(!TextUtils.isEmpty(userId)){
                // The loader is given the literal page 1 and this fragment as its callback. Its
                // result arrives in onResult(String, List).
                OrderListLoader orderListLoader = new OrderListLoader(this,getActivity(), roomId,userId, "a",1,url);
                Log.i("message","url"+url);
                if(orderListLoader!=null && orderListLoader.getClient()!=null){
                    // The loader's client is kept in requestHandles along with the fragment's
                    // other requests.
                    requestHandles.add(orderListLoader.getClient());
                }
            }else{
                Toast.makeText(getActivity(),"登录信息异常",Toast.LENGTH_SHORT).show();
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResult(String result, List<OrderMsg> list) {
        refreshLayout.setRefreshing(false);
        if(result.equals("success")){
            Log.i("message","list.size()"+list.size());
            if(list!=null){
                // Inserting at orders.size() appends. For example, a page 2 result of 10 items
                // after 10 existing rows leaves 20 rows, in order.
                orders.addAll(orders.size() , list);
            }

            // The adapter is built on the first success and wraps the same orders list, so later
            // results only need notifyDataSetChanged.
            if(adapter == null){
                adapter = new OrderAdapter(getActivity(),orders);
                menuListView.setAdapter(adapter);
            }

            adapter.notifyDataSetChanged();
        }else if(result.equals("error")){
            Toast.makeText(getActivity(),"已全部加载",Toast.LENGTH_SHORT).show();
        }

        // Both indicators are cleared for every result, which covers refresh and load-more alike.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    private void initViews10() {

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        refreshLayout.setOnLoadListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The spinner is shown at once because initData starts a load right after this method
        // returns.
        refreshLayout.setRefreshing(true);

        menuListView.setDividerHeight(5);
        //将 swipemenulistview 设为 childview
        refreshLayout.setChildView(menuListView);
        menuListView.setOnItemClickListener(this);

        // Each row's swipe menu gets a single red delete item 90 dp wide, which is the item
        // handled as index 0 in onMenuItemSelected.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getActivity().getApplicationContext());

                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));

                deleteItem.setWidth(DensityUtil.dp2px(90,
                        getActivity()));

                deleteItem.setIcon(R.drawable.ic_delete);

                menu.addMenuItem(deleteItem);
            }
        };

        menuListView.setMenuCreator(creator);
        menuListView.setOnMenuItemClickListener(this);
    }

    @Override public void onMenuItemSelected(final int position, SwipeMenu menu, int index) {

        switch (index) {
            case 0:

                //删除订单
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("确认要删除该订单吗？");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The order number is read before the removal, because after it position
                        // refers to the next row. The row is removed locally as soon as the
                        // request is sent, without waiting for onResult(String).
                        deleteOrder(orders.get(position).getOrderNo());
                        orders.remove(position);
                        adapter.notifyDataSetChanged();

                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
                break;
        }
    }

    private void deleteOrder(String orderNo){
        // 删除订单
        ServerConfig serverConfig = new ServerConfig(getActivity());
        String url = serverConfig.getServerUrl();

        if(url==null){
            Toast.makeText(getActivity(),"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }else {
            url += "/APPWY/appDeleteOrder_Table?orderNo="+orderNo;

            SimpleRequest simpleRequest = new SimpleRequest();
            simpleRequest.request(getActivity(),this,url);
            if(simpleRequest!=null && simpleRequest.getClient()!=null){
                requestHandles.add(simpleRequest.getClient());
            }
        }
    }

    @Override
    public void onResult(String result) {
        // Only reports the delete outcome, since the dialog handler has already removed the row.
        if(result.equals("success")){
            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
        }else if(result.equals("error")){
            Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(getActivity(), "网络故障", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadMore() {
        loadMoreOrders();
    }

    public void loadMoreOrders(){
        ServerConfig serverConfig = new ServerConfig(getActivity());
        String url = serverConfig.getServerUrl();
        if (url == null){
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }else{
            if(!TextUtils.isEmpty(userId)){
                url += "/APPWY/appOrder_TableList";
                Log.i("message",""+(pageNo + 1));
                // The pre-increment means pageNo already holds the new page number when the
                // request is built. For example, 1 becomes 2 on the first load-more, which is the
                // same value the log line above prints.
                OrderListLoader orderListLoader = new OrderListLoader(this,getActivity(), roomId,userId, "a",++pageNo,url);
                if(orderListLoader!=null && orderListLoader.getClient()!=null){
                    requestHandles.add(orderListLoader.getClient());
                }
            }else{
                Toast.makeText(getActivity(), "登录信息异常", Toast.LENGTH_SHORT).show();
                // Only the load-more indicator is stopped here, since this path never starts a
                // refresh.
                refreshLayout.setLoading(false);
            }
        }
    }


    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        if(orders!=null){
            // Clearing first makes the page 1 result in onResult replace the list instead of being
            // appended to the old rows.
            orders.clear();
        }
        loadOrders();
    }

    /**
     * menuListview的点击事件
     */
    //跳转到 带付款的详情页
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The clicked adapter item is passed as a Serializable extra under "orderMsg" to the pay
        // activity.
        OrderMsg orderMsg = (OrderMsg)adapter.getItem(position);

        // 推入未付款的支付页面
        Intent intent = new Intent(getActivity(),UnPayedOrderPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderMsg",orderMsg);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            // When the network comes back, the list is emptied and the adapter notified before
            // page 1 is reloaded, so old rows are not shown while the request runs.
            orders.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            loadOrders();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
