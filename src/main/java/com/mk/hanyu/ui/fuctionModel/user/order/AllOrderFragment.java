/*
 * Shows the logged-in user's orders in a pull-to-refresh list that loads more pages at its bottom.
 * Page 1 is requested from initData, from a pull, or from a switch to a working network. Each
 * request reads the room and user ids from the "setting" preferences and the server url from
 * ServerConfig, then hands OrderListLoader this fragment as its callback. onResult appends each
 * returned page to orderList, creates the adapter on the first success and stops both spinners. A
 * tap opens PayedOrderMsgActivity with the tapped OrderMsg under the "orderMsg" extra.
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

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.net.OrderListLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.admin.adapter.OrderAllAdapter;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.listview_deleteitems_left.refreshlayout.RefreshLayout;
import com.mk.hanyu.view.listview_deleteitems_left.swipeview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class AllOrderFragment extends BaseFragment implements
		SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, OrderListLoader.OrderListCallback, RefreshLayout.OnLoadListener {
	@BindView(R.id.swipe_all_order)
	SwipeMenuListView menuListView;
	@BindView(R.id.swipeRefreshLayout_all_order)
	RefreshLayout refreshLayout;
	private OrderAllAdapter adapter;

	private String roomId;
	private String userId;
	private List<OrderMsg> orderList = new ArrayList<OrderMsg>();

	/**
	 * Number of the page last requested. requestFirstPage resets it to 1 and loadNextPage
	 * pre-increments it, so the first load-more asks for page 2 and the next for page 3.
	 */
	int page = 1;
	/**
	 * Set when a first-page request starts and cleared in onResult, or at once when no request
	 * can be sent. While it is true, onRefresh
	 * ignores further pulls.
	 */
	private boolean loading = false;

	@Override
	protected int getLayoutId() {
		return R.layout.all_order;
	}

	@Override
	public void initViews() {

	}

	@Override
	protected void initData() {
		initRefreshLayout();

		// netType is held by BaseFragment. On NET_ERROR only a toast is shown, and page 1 is next
		// requested when onNetTypeChanged reports a working network.
		if (netType != NetType.NET_ERROR) {
			requestFirstPage();
		}else {
			showToast(getString(R.string.global_net_error));
		}
	}

	private void requestFirstPage(){
		// Set before any check so that onRefresh and onNetTypeChanged skip while this runs; each
		// branch below that sends no request clears it again.
		loading = true;
		SharedPreferences share = getActivity().getSharedPreferences("setting",
				getActivity().MODE_PRIVATE);
		// The ids are re-read on every first-page request, and loadNextPage reuses whatever values
		// the last one stored.
		roomId = share.getString("roomid", null);
		userId = share.getString("uid", null);


		final String ip = new ServerConfig(getActivity()).getServerUrl();
		if (ip==null) {
			Toast.makeText(getActivity(),"请先配置网络参数", Toast.LENGTH_SHORT).show();
			loading = false;
			refreshLayout.setRefreshing(false);
		}else{
			String postUrl = ip +"/APPWY/appOrder_TableList";
			page = 1;
			//判断userId不为空  并发起请求数据
			if (!TextUtils.isEmpty(userId)) {
				// The loader sends the request and later reports through onResult. Its client is
				// added to requestHandles, which comes from BaseFragment.
				OrderListLoader loader = new OrderListLoader(this, getActivity(), roomId,userId,"",page,postUrl);
				if (loader !=null && loader.getClient() !=null) {
					requestHandles.add(loader.getClient());
				}
			}else{
				Toast.makeText(getActivity(), "登录信息异常", Toast.LENGTH_SHORT).show();
				loading = false;
				refreshLayout.setRefreshing(false);
			}
		}
	}


	@Override
	public void onResult(String result, List<OrderMsg> list) {
		if (result.equals("success")) {
			Log.i("message", "this.list.size()"+orderList.size());
			Log.i("message", "list.size()"+list.size());
			if (list !=null) {
				// Appending at the current size keeps the earlier pages. With 10 rows shown and a
				// 10-row page 2 returned, the new rows land at positions 10 to 19. A refresh
				// clears the list first, so page 1 starts again at position 0.
				orderList.addAll(orderList.size(), list);//将新页加入list中
			}
			// The adapter wraps orderList itself, so later pages need only notifyDataSetChanged
			// and no new adapter.
			if (adapter == null) {//如果第一次进来  adapter 为空
				adapter = new OrderAllAdapter(getActivity(), orderList);
				menuListView.setAdapter(adapter);
			}
			adapter.notifyDataSetChanged();
		}else if (result.equals("error")) {//已全部加载完
			Toast.makeText(getActivity(), "已全部加载", Toast.LENGTH_SHORT).show();
		}
		// Cleared on every result, successful or not, so the next pull is accepted.
		loading = false;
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
				// page is raised before the call. If page 1 is shown, this requests page 2 and
				// page stays 2 afterwards.
				OrderListLoader loader = new OrderListLoader(this, getActivity(), roomId,userId,"",++page,postUrl);
				if (loader != null && loader.getClient() != null) {
					requestHandles.add(loader.getClient());
				}
			}else{
				// No request is sent, so the load-more spinner is stopped here instead of in
				// onResult.
				Toast.makeText(getActivity(), "登录信息异常", Toast.LENGTH_SHORT).show();
				refreshLayout.setLoading(false);
			}
		}
	}

	@Override
	public void onRefresh() {
		// The guard covers first-page loads only. A pull while one is pending shows a toast and
		// leaves the current list as it is.
		if (loading) {
			Toast.makeText(getActivity(), "正在刷新", Toast.LENGTH_SHORT).show();
			return;
		}
		refreshLayout.setRefreshing(true);
		if (orderList !=null) {
			// Clearing before the request means the list holds page 1 alone once onResult appends
			// it.
			orderList.clear();
		}
		requestFirstPage();//listview 刷新到第一页
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
		// An item can be tapped only after onResult has set the list's adapter, so adapter is set
		// by then.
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
			// A switch to a working network type reloads page 1 unless a first-page load is running.
			if (!loading) {
				orderList.clear();
				requestFirstPage();
			}
		}else{
			showToast(getString(R.string.global_net_error));
		}
	}


}
