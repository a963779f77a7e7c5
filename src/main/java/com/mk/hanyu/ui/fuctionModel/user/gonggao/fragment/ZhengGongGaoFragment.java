/*
 * Shows notices for its own ntype value in a DropDownListView with pull-down refresh and auto
 * load-more. loadNotices, from initData or a usable network change, requests page one with
 * GongGaoLoader. onResult7 and onResult install a fresh page-one list, and onLoadMore with
 * onResult6 fetches and appends later pages. These steps share pageIndex, notices, adapter and the
 * baseUrl read in loadNotices. Unlike the other notice fragments, a tap marks the notice object
 * read before opening GongGaoCommentActivity.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.GongGao;
import com.mk.hanyu.net.GongGaoListLoader;
import com.mk.hanyu.net.GongGaoLoader;
import com.mk.hanyu.net.GongGaoRefreshLoader;
import com.mk.hanyu.ui.adpter.NoticeAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.GongGaoCommentActivity;
import com.mk.hanyu.view.DropDownListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ZhengGongGaoFragment extends BaseFragment implements AdapterView.OnItemClickListener,
		GongGaoLoader.GongGaoCallback, GongGaoListLoader.GongGaoListCallback,
        GongGaoRefreshLoader.GongGaoRefreshCallback, DropDownListView.OnHandleListener {

	//公告
	@BindView(R.id.dropDownListView2)
    DropDownListView mDropDownListView;

	@BindView(R.id.progressBar2_z)
	ProgressBar progressBar2_z;
	/**
	 * Built anew on each page-one result and only notified in onResult6, so it must exist before a
	 * page is appended.
	 */
	NoticeAdapter adapter;

	/**
	 * Last page requested; load-more pre-increments it, so from 1 it fetches tnumber=2.
	 */
	int pageIndex = 1;

	List<GongGao> notices =new ArrayList<GongGao>();

	String userName;
	/**
	 * Stored by loadNotices and reused by onRefresh and onLoadMore.
	 */
	String baseUrl;



	@Override
	protected int getLayoutId() {
        return R.layout.zhenggonggaofragment;
	}


	@Override
	protected void initData() {

		mDropDownListView.setAutoLoadMore(true);
		mDropDownListView.setDropDownEnable(true);
		mDropDownListView.setLoadMoreEnable(true);
		mDropDownListView.setShowFooterWhenNoMore(true);


		// netType is inherited from BaseFragment. With no network the list stays empty until
		// onNetTypeChanged sees a usable one.
		if (netType != NetType.NET_ERROR) {
			loadNotices();
		} else {
			showToast(getString(R.string.global_net_error));
		}

	}

	private void loadNotices() {
		userName = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE).getString("uname", "");
			// The bar is shown before the URL check and hidden again at once when there is no URL.
			progressBar2_z.setVisibility(View.VISIBLE);
		baseUrl = new ServerConfig(getActivity()).getServerUrl();
		if (baseUrl == null) {
			progressBar2_z.setVisibility(View.INVISIBLE);
			Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
		} else {

			String url = baseUrl + "/APPWY/AppNoticeList?ntype=政府&tnumber=" + 1;
			Log.i("message", "allGonggaoFragment");
			Log.i("message", "url" + url);
			GongGaoLoader loader = new GongGaoLoader(this, getActivity(), url);

			// Both listeners are set only when a URL exists. Without one, rows do not respond to
			// taps and pull-down or load-more trigger nothing.
			mDropDownListView.setOnItemClickListener(this);
			mDropDownListView.setOnHandleListener(this);

			if (loader != null && loader.getClient() != null) {
				requestHandles.add(loader.getClient());
			}
		}


	}
	@Override
	public void onResult7(List<GongGao> list) {
		if (list != null) {
			progressBar2_z.setVisibility(View.INVISIBLE);
			// Reset so the next load-more requests page 2. setHasMore(true) clears an end reached
			// earlier.
			pageIndex = 1;
			mDropDownListView.setHasMore(true);
			// notices becomes the received list itself, and later pages are appended into it.
			notices = list;
			adapter = new NoticeAdapter(notices, getActivity());
			Log.i("message",list.size()+"list");
			mDropDownListView.setAdapter(adapter);
		}
		else {
			progressBar2_z.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onRefresh() {
		// Requests page one without touching pageIndex; onResult resets it only on a non-null
		// list.
		String url = baseUrl + "/APPWY/AppNoticeList?ntype=政府&tnumber=" + 1;
		Log.i("message","allGonggaoFragment");
		GongGaoRefreshLoader loader = new GongGaoRefreshLoader(this, getActivity(), url);
		if (loader != null && loader.getClient() != null) {
			requestHandles.add(loader.getClient());
		}
	}

	@Override
	public void onResult(List<GongGao> list) {
		if (list != null) {
			pageIndex = 1;
			mDropDownListView.setHasMore(true);
			notices = list;
			adapter = new NoticeAdapter(notices, getActivity());
			Log.i("message",list.size()+"list");
			mDropDownListView.setAdapter(adapter);
			adapter.notifyDataSetChanged();// 注意，此处是刷新
			SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
			// Runs in both branches so the pull-down state ends even on failure, labelled with the
			// current month-day and 24-hour time.
			mDropDownListView.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
		} else {
			Toast.makeText(getActivity(), "信息获取失败！", Toast.LENGTH_SHORT).show();
			SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
			mDropDownListView.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
		}
	}

	@Override
	public void onLoadMore() {
		// Pre-increment: pageIndex 1 becomes 2 before the request for tnumber=2 is sent, and it is
		// not rolled back if that page fails.
		String url = baseUrl + "/APPWY/AppNoticeList?ntype=政府&tnumber="+ ++pageIndex;
		GongGaoListLoader loader = new GongGaoListLoader(this, getActivity(), url);
		if (loader != null && loader.getClient() != null) {
			requestHandles.add(loader.getClient());
		}
	}

	@Override
	public void onResult6(List<GongGao> list) {
		if (list != null) {
			progressBar2_z.setVisibility(View.INVISIBLE);
			// Appends after the last item. An empty non-null list changes nothing and leaves
			// load-more enabled.
			notices.addAll(notices.size(), list);
			adapter.notifyDataSetChanged();// 注意，此处是更新
			mDropDownListView.onBottomComplete();
		}
		else {
			progressBar2_z.setVisibility(View.INVISIBLE);
			Toast.makeText(getActivity(),"已经没有数据啦！", Toast.LENGTH_SHORT).show();
			// A null page ends paging until a page-one result enables it again.
			mDropDownListView.setHasMore(false);
			mDropDownListView.onBottomComplete();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions are one higher than adapter indexes, so position 1 reads adapter item 0.
		GongGao notice = (GongGao) adapter.getItem(position - 1);

		//将未读数据更改为已读数据
		notice.setRmarkState("1");

		Intent n = new Intent(getActivity(), GongGaoCommentActivity.class);

        n.putExtra("gongGao", notice);
        // This fragment's id extra is "2"; the other notice fragments pass their own values.
        n.putExtra("id","2");
		startActivity(n);


	}
	@Override
	public void initViews() {

	}

	@Override
	public void onNetTypeChanged(NetType netType) {
		super.onNetTypeChanged(netType);
		// Each usable network change runs loadNotices again: a new page-one request and another
		// entry in requestHandles.
		if(netType != NetType.NET_ERROR){
			loadNotices();
		}else{
			showToast(getString(R.string.global_net_error));
		}
	}



}
