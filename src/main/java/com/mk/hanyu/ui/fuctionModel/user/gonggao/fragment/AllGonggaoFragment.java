/*
 * Shows a pageable list of notices for one ntype value inside a DropDownListView with pull-down
 * refresh and auto load-more. initData, or a usable network change, calls loadNotices, which
 * requests page one with GongGaoLoader. onResult7 and onResult each install a fresh page-one list,
 * while onLoadMore requests the next page and onResult6 appends it. These callbacks share
 * pageIndex, notices and adapter, and reuse the baseUrl that loadNotices reads. Tapping a row
 * opens GongGaoCommentActivity with that notice.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao.fragment;

import android.content.Intent;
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

public class AllGonggaoFragment extends BaseFragment implements AdapterView.OnItemClickListener,
		GongGaoLoader.GongGaoCallback, GongGaoListLoader.GongGaoListCallback,
        GongGaoRefreshLoader.GongGaoRefreshCallback, DropDownListView.OnHandleListener {

	//公告
	@BindView(R.id.dropDownListView1)
    DropDownListView mDropDownListView;

	@BindView(R.id.progressBar1)
	ProgressBar progressBar1;

	/**
	 * Rebuilt around the new list in onResult7 and onResult. onResult6 calls notifyDataSetChanged
	 * on it, so it must exist before any page is appended.
	 */
	NoticeAdapter adapter;

	/**
	 * Last page number requested. onLoadMore pre-increments it, so from 1 the next request asks
	 * for tnumber=2.
	 */
	int pageIndex = 1;

	List<GongGao> notices =new ArrayList<GongGao>();

	String userName;
	/**
	 * Set by each loadNotices call and concatenated as-is by onRefresh and onLoadMore.
	 */
	String baseUrl;



	@Override
	protected int getLayoutId() {
        return R.layout.allgongaofragment;
	}


	@Override
	protected void initData() {
		mDropDownListView.setAutoLoadMore(true);
		mDropDownListView.setDropDownEnable(true);
		mDropDownListView.setLoadMoreEnable(true);
		mDropDownListView.setShowFooterWhenNoMore(true);


		// netType comes from BaseFragment. With no network nothing is requested until
		// onNetTypeChanged reports a usable one.
		if(netType != NetType.NET_ERROR){
			loadNotices();
		}else{
			showToast(getString(R.string.global_net_error));
		}
	}

	private void loadNotices() {
		userName = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE).getString("uname", "");

		baseUrl = new ServerConfig(getActivity()).getServerUrl();
		// Without a configured server URL no request is sent, and the refresh and load-more
		// listener is not attached.
		if(baseUrl == null ) {
			Toast.makeText(getActivity(),"请先配置网络参数", Toast.LENGTH_SHORT).show();
		} else{
			progressBar1.setVisibility(View.VISIBLE);
			String url = baseUrl + "/APPWY/AppNoticeList?ntype=全部&tnumber="+1;
			GongGaoLoader loader = new GongGaoLoader(this, getActivity(), url);
			// Each request's client goes into BaseFragment's requestHandles. Every reload adds
			// another entry rather than replacing one.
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
			progressBar1.setVisibility(View.INVISIBLE);
			// Resetting to 1 makes the next load-more ask for page 2. setHasMore(true) reopens
			// loading after an earlier null page turned it off.
			pageIndex = 1;
			mDropDownListView.setHasMore(true);
			// notices is now the list object the callback received, so onResult6 appends into that
			// same list.
			notices = list;
			adapter = new NoticeAdapter(notices, getActivity());
			mDropDownListView.setAdapter(adapter);
		}
		else {
			progressBar1.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onRefresh() {
		// pageIndex is not reset here; only a non-null result in onResult resets it.
		String url = baseUrl + "/APPWY/AppNoticeList?ntype=全部&tnumber="+1;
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
			mDropDownListView.setAdapter(adapter);
			adapter.notifyDataSetChanged();// 注意，此处是刷新
			SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
			// onDropDownComplete runs in both branches, so the pull-down state ends even when the
			// refresh fails. Its label shows the current month-day and 24-hour time.
			mDropDownListView.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
		} else {
			Toast.makeText(getActivity(), "信息获取失败！", Toast.LENGTH_SHORT).show();
			SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
			mDropDownListView.onDropDownComplete("上次刷新时间:" + format.format(new Date()));
		}
	}

	@Override
	public void onLoadMore() {
		// Pre-increment: with pageIndex 3 the URL ends in tnumber=4, and pageIndex is already 4
		// before the reply arrives. A failed page is therefore not requested again.
		String url = baseUrl + "/APPWY/AppNoticeList?ntype=全部&tnumber="+ ++pageIndex;
		GongGaoListLoader loader = new GongGaoListLoader(this, getActivity(), url);
		if (loader != null && loader.getClient() != null) {
			requestHandles.add(loader.getClient());
		}
	}

	@Override
	public void onResult6(List<GongGao> list) {
		if (list != null) {
			progressBar1.setVisibility(View.INVISIBLE);
			// Inserting at notices.size() appends at the end. A non-null empty list adds nothing
			// and leaves hasMore on.
			notices.addAll(notices.size(), list);
			adapter.notifyDataSetChanged();// 注意，此处是更新
			mDropDownListView.onBottomComplete();
		}
		else {
			progressBar1.setVisibility(View.INVISIBLE);
			Toast.makeText(getActivity(),"已经没有数据啦！", Toast.LENGTH_SHORT).show();
			// A null page counts as the end. Load-more stays off until a page-one result sets
			// hasMore back to true.
			mDropDownListView.setHasMore(false);
			mDropDownListView.onBottomComplete();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


		// Positions run one ahead of the adapter's items, so a tap at position 1 reads adapter
		// item 0.
		GongGao notice = (GongGao) adapter.getItem(position - 1);

		Intent n = new Intent(getActivity(), GongGaoCommentActivity.class);

        n.putExtra("gongGao", notice);
        // Each notice fragment sends its own id value along with the notice; this one sends "3".
        n.putExtra("id","3");
		startActivity(n);

	}

	@Override
	public void initViews() {

	}

	@Override
	public void onNetTypeChanged(NetType netType) {
		super.onNetTypeChanged(netType);
		// Every usable network change reloads page one through loadNotices. This re-reads the
		// preferences and the server URL and sends a new request.
		if(netType != NetType.NET_ERROR){
			loadNotices();
		}else{
			showToast(getString(R.string.global_net_error));
		}
	}



}
