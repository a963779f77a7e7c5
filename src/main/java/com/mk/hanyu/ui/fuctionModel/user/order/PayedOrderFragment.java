/*
 * Shows the user's orders in a pull-to-refresh list with paging, like AllOrderFragment, but passes
 * "b" to OrderListLoader and shows rows with OrderAdapter. Page 1 is requested from initData, from
 * each pull and from each switch to a working network. Each request reads the ids from the
 * "setting" preferences and the server url from ServerConfig. onResult appends the returned page
 * and stops the spinners. There is no in-flight flag, so every pull or network switch clears the
 * list and sends a fresh page-1 request.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.net.OrderListLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.adapter.OrderAdapter;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.listview_deleteitems_left.refreshlayout.RefreshLayout;
import com.mk.hanyu.view.listview_deleteitems_left.swipeview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class PayedOrderFragment extends BaseFragment implements
		SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, OrderListLoader.OrderListCallback, RefreshLayout.OnLoadListener {
	@BindView(R.id.swipe_payed_order)
	SwipeMenuListView menuListView;
	@BindView(R.id.swipeRefreshLayout_payed_order)
	RefreshLayout refreshLayout;

	private OrderAdapter adapter;
	private String roomId;
	private String userId;

	private List<OrderMsg> orderList = new ArrayList<OrderMsg>();
	Unbinder unbinder6;


	/**
	 * Page number last requested: reset to 1 by requestFirstPage and pre-incremented by
	 * loadNextPage, so load-more asks for 2, then 3, and so on.
	 */
	int page = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.payed_order_fragment;
	}

	@Override
	public void initViews() {

	}

	@Override
	protected void initData() {
		initRefreshLayout();
		if (netType != NetType.NET_ERROR) {
			requestFirstPage();
		}else {
			showToast(getString(R.string.global_net_error));
		}
	}

	private void requestFirstPage(){
		SharedPreferences share = getActivity().getSharedPreferences("setting",
				getActivity().MODE_PRIVATE);
		roomId = share.getString("roomid", null);
		// Re-read on each first-page request. loadNextPage relies on the userId cached here, so it
		// shows the login toast if no first page was ever requested.
		userId = share.getString("uid", null);


		final String ip = new ServerConfig(getActivity()).getServerUrl();
		if (ip==null) {
			Toast.makeText(getActivity(),"请先配置网络参数", Toast.LENGTH_SHORT).show();
			refreshLayout.setRefreshing(false);
		}else{
			String postUrl = ip + "/APPWY/appOrder_TableList";
			page = 1;
			//判断userId不为空  并发起请求数据
			if (!TextUtils.isEmpty(userId)) {
				// "b" is the value this fragment passes where AllOrderFragment passes its own. The
				// reply arrives in onResult.
				OrderListLoader loader = new OrderListLoader(this, getActivity(), roomId, userId, "b", page, postUrl);
				if (loader !=null && loader.getClient() !=null) {
					requestHandles.add(loader.getClient());
				}
			}else{
				Toast.makeText(getActivity(), "登录信息异常", Toast.LENGTH_SHORT).show();
				refreshLayout.setRefreshing(false);
			}
		}
	}

	@Override
	public void onResult(String result, List<OrderMsg> list) {
		refreshLayout.setRefreshing(false);
		if (result.equals("success")) {
			Log.i("message", "list.size()"+list.size());
			if (list !=null) {
				// New rows are added after the existing ones. For example, 10 rows plus an 8-row
				// page give positions 10 to 17. onRefresh empties the list first, so page 1 starts
				// at position 0.
				orderList.addAll(orderList.size(), list);//将新页加入list中
			}
			// orderList is handed to the adapter by reference, so later pages only need
			// notifyDataSetChanged.
			if (adapter == null) {//如果第一次进来  adapter 为空
				adapter = new OrderAdapter(getActivity(), orderList);
				menuListView.setAdapter(adapter);
			}
			adapter.notifyDataSetChanged();
		}else if (result.equals("error")) {//已全部加载完
			Toast.makeText(getActivity(), "已全部加载", Toast.LENGTH_SHORT).show();
		}

		//关闭刷新/加载
		refreshLayout.setRefreshing(false);
		refreshLayout.setLoading(false);
	}


	/**
	 * 初始化刷新目录配置
	 */
	private void initRefreshLayout() {
		refreshLayout.setColorSchemeResources(
				android.R.color.holo_blue_bright, android.R.color.holo_green_light,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);
		refreshLayout.setOnLoadListener(this);
		refreshLayout.setOnRefreshListener(this);
		//refresh on first start
		refreshLayout.setRefreshing(true);
		menuListView.setDividerHeight(5);
		refreshLayout.setChildView(menuListView);
		menuListView.setOnItemClickListener(this);
	}

	@Override
	public void onLoadMore() {
		loadNextPage();// 开始下一页加载
	}

	/**
	 * 下一页加载
	 */
	public void loadNextPage() {
		final String ip = new ServerConfig(getActivity()).getServerUrl();
		if (ip==null) {
			Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
		}else{
			if (!TextUtils.isEmpty(userId)) {
				String postUrl = ip +"/APPWY/appOrder_TableList";
				// Pre-increment: with page at 1 this sends page 2, and page keeps that value
				// afterwards.
				OrderListLoader loader = new OrderListLoader(this, getActivity(), roomId,userId,"b",++page,postUrl);
				if (loader != null && loader.getClient() != null) {
					requestHandles.add(loader.getClient());
				}
			}else{
				Toast.makeText(getActivity(), "登录信息异常", Toast.LENGTH_SHORT).show();
				refreshLayout.setLoading(false);
			}
		}
	}


	@Override
	public void onRefresh() {
		// Each pull clears orderList and requests page 1, even while an earlier request is still
		// pending.
		refreshLayout.setRefreshing(true);
		if (orderList !=null) {
			orderList.clear();
		}
		requestFirstPage();//listview 刷新到第一页
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
		// The adapter exists once any row is shown, since rows appear only after onResult sets it.
		OrderMsg orderList = (OrderMsg) adapter.getItem(postion);
		Intent intent = new Intent(getActivity(), PayedOrderMsgActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("orderMsg",orderList);
		intent.putExtras(bundle);
		startActivity(intent);
	}


	@Override
	public void onNetTypeChanged(NetType newNetType) {
		super.onNetTypeChanged(newNetType);
		if(newNetType != NetType.NET_ERROR){
			// Every switch to a working network clears the list and requests page 1, whatever is
			// pending.
			if (orderList !=null) {
				orderList.clear();
			}
			requestFirstPage();
		}else{
			showToast(getString(R.string.global_net_error));
		}
	}
}
