/*
 * Lists notices for its own ntype value in a DropDownListView with pull-down refresh and auto
 * load-more. loadNotices runs from initData or a usable network change and requests page one with
 * GongGaoLoader. onResult7 and onResult replace the shown list, while onLoadMore asks for the next
 * page and onResult6 appends it. All of these share pageIndex, notices, adapter and the baseUrl
 * read in loadNotices. A tapped row opens GongGaoCommentActivity with its notice.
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

public class WuYeGongGaoFragment extends BaseFragment implements AdapterView.OnItemClickListener,
		GongGaoLoader.GongGaoCallback, GongGaoListLoader.GongGaoListCallback,
        GongGaoRefreshLoader.GongGaoRefreshCallback, DropDownListView.OnHandleListener {

	//公告
	@BindView(R.id.dropDownListView3)
    DropDownListView mDropDownListView;

	@BindView(R.id.progressBar3_w)
	ProgressBar progressBar3_w;

	/**
	 * Replaced with a new adapter on each page-one result. onResult6 only notifies it, so a
	 * page-one result must arrive before any append.
	 */
	NoticeAdapter adapter;

	/**
	 * Page number of the most recent request. It starts at 1, so the first load-more asks for
	 * tnumber=2.
	 */
	int pageIndex = 1;

	List<GongGao> notices =new ArrayList<GongGao>();

	String userName;
	/**
	 * Read anew by each loadNotices call. onRefresh and onLoadMore build their URLs from the
	 * stored value.
	 */
	String baseUrl;



	@Override
	protected int getLayoutId() {
        return R.layout.wuyegonggaofragment;
	}


	@Override
	protected void initData() {

		mDropDownListView.setAutoLoadMore(true);
		mDropDownListView.setDropDownEnable(true);
		mDropDownListView.setLoadMoreEnable(true);
		mDropDownListView.setShowFooterWhenNoMore(true);


		// netType is held by BaseFragment. Without a network only the toast appears, and
		// onNetTypeChanged retries later.
		if(netType != NetType.NET_ERROR){
			loadNotices();
		}else{
			showToast(getString(R.string.global_net_error));
		}
	}

	private void loadNotices() {
		userName = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE).getString("uname", "");

		baseUrl = new ServerConfig(getActivity()).getServerUrl();
		// With no server URL nothing is fetched and no handle listener is set, yet the click
		// listener is still set below.
		if(baseUrl == null ) {
			Toast.makeText(getActivity(),"请先配置网络参数", Toast.LENGTH_SHORT).show();
		} else{
			progressBar3_w.setVisibility(View.VISIBLE);
			String url = baseUrl + "/APPWY/AppNoticeList?ntype=物业&tnumber="+1;
			Log.i("message","allGonggaoFragment");
			Log.i("message","url"+url);
			GongGaoLoader loader = new GongGaoLoader(this, getActivity(), url);
			// The client is added to BaseFragment's requestHandles. Repeated loads add more
			// entries, one per request.
			if (loader != null && loader.getClient() != null) {
				requestHandles.add(loader.getClient());
			}
			mDropDownListView.setOnHandleListener(this);
		}
		mDropDownListView.setOnItemClickListener(this);

	}


	@Override
	public void onResult7(List<GongGao> list) {
		if (list != null) {
			progressBar3_w.setVisibility(View.INVISIBLE);
			// Back to 1 so paging restarts at page 2. setHasMore(true) undoes a stop set by an
			// earlier null page.
			pageIndex = 1;
			mDropDownListView.setHasMore(true);
			// The received list itself becomes notices, and later pages are appended into it.
			notices = list;
			adapter = new NoticeAdapter(notices, getActivity());
			Log.i("message",list.size()+"list");
			mDropDownListView.setAdapter(adapter);
		}
		else {
			progressBar3_w.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onRefresh() {
		// Always asks for page one; pageIndex changes only when a non-null result reaches
		// onResult.
		String url = baseUrl + "/APPWY/AppNoticeList?ntype=物业&tnumber="+1;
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
			// Called in both branches so the pull-down header finishes even after a failure. The
			// label uses the month-day and 24-hour time of completion.
			mDropDownListView.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
		} else {
			Toast.makeText(getActivity(), "信息获取失败！", Toast.LENGTH_SHORT).show();
			SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
			mDropDownListView.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
		}
	}

	@Override
	public void onLoadMore() {
		// ++pageIndex raises the field before building the URL: from 2 it requests tnumber=3 and
		// pageIndex stays 3 whatever the reply.
		String url = baseUrl + "/APPWY/AppNoticeList?ntype=物业&tnumber="+ ++pageIndex;
		GongGaoListLoader loader = new GongGaoListLoader(this, getActivity(), url);
		if (loader != null && loader.getClient() != null) {
			requestHandles.add(loader.getClient());
		}
	}

	@Override
	public void onResult6(List<GongGao> list) {
		if (list != null) {
			progressBar3_w.setVisibility(View.INVISIBLE);
			// Adds the page after the current last item. A non-null empty list changes nothing and
			// keeps load-more enabled.
			notices.addAll(notices.size(), list);
			adapter.notifyDataSetChanged();// 注意，此处是更新
			mDropDownListView.onBottomComplete();
		}
		else {
			progressBar3_w.setVisibility(View.INVISIBLE);
			Toast.makeText(getActivity(),"已经没有数据啦！", Toast.LENGTH_SHORT).show();
			// A null page ends paging until a page-one result calls setHasMore(true) again.
			mDropDownListView.setHasMore(false);
			mDropDownListView.onBottomComplete();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list's positions are one higher than adapter indexes, so position 1 maps to adapter
		// item 0.
		GongGao notice = (GongGao) adapter.getItem(position - 1);

		Intent n = new Intent(getActivity(), GongGaoCommentActivity.class);

        n.putExtra("gongGao", notice);
        // The id extra differs per notice fragment; this one passes "1".
        n.putExtra("id","1");
		startActivity(n);


	}

	@Override
	public void initViews() {

	}

	@Override
	public void onNetTypeChanged(NetType netType) {
		super.onNetTypeChanged(netType);
		// Each usable network change calls loadNotices again, sending a fresh page-one request and
		// re-setting both listeners.
		if(netType != NetType.NET_ERROR){
			loadNotices();
		}else{
			showToast(getString(R.string.global_net_error));
		}
	}



}
