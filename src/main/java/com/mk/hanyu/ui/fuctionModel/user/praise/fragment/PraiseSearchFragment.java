/*
 * Lists the user's earlier praise entries, with keyword search, pull-to-refresh and paged loading.
 * search and onRefresh ask for page 1 through FeedbackQueryClient, whose answer arrives in
 * onResult3. onResult3 replaces the list and builds a new adapter. onLoadMore raises pageIndex and
 * asks FeedbackTypeQueryClient, whose answer arrives in onResult. onResult appends to the same
 * list, or lowers pageIndex again on failure. jianYiList is therefore shared between the two
 * callbacks, and onResult depends on onResult3 having set the adapter first.
 */
package com.mk.hanyu.ui.fuctionModel.user.praise.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.AppCompatEditText;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.JianYi;
import com.mk.hanyu.entity.SouSuo;
import com.mk.hanyu.net.FeedbackQueryClient;
import com.mk.hanyu.net.FeedbackTypeQueryClient;
import com.mk.hanyu.ui.adpter.SuggestionAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.user.search.SouSuoMessageActivity;
import com.mk.hanyu.view.DropDownListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PraiseSearchFragment extends BaseFragment implements FeedbackQueryClient.FeedbackCallback, FeedbackTypeQueryClient.FeedbackTypeCallback,View.OnClickListener,DropDownListView.OnHandleListener{
    @BindView(R.id.et_praise_content)
    AppCompatEditText et_praise_content;
    @BindView(R.id.bt_praise_search)
    ImageView bt_praise_search;
    @BindView(R.id.listView_praise_sousuo)
    com.mk.hanyu.view.DropDownListView listView_praise_sousuo;
	@BindView(R.id.ll_sousuo)
	LinearLayout ll_sousuo;
	@BindView(R.id.pb_sousuo)
	ProgressBar pb_sousuo;
	String baseUrl;
 	List<SouSuo> sousuoList = new ArrayList<SouSuo>();
 	/**
 	 * Replaced by the page-1 results in onResult3 and then grown in place by onResult. The adapter
 	 * wraps this same list, so notifyDataSetChanged shows the appended rows.
 	 */
 	List<JianYi>  jianYiList = new ArrayList<JianYi>();  //搜索后最新的集合
    String type;    //受理方式
    String areaId;//管理区
    String userName; //受户名
    SuggestionAdapter adapter;
    int startPage = 1;
    TextView searchTitle;
	/**
	 * The page last requested. search and onRefresh reset it to 1, and onLoadMore increments it
	 * before asking.
	 */
	int pageIndex = 1;
	int pageSize = 1;
	@Override
	public void initViews() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_praise_sreach;
	}

	@Override
	protected void initData() {
		ServerConfig serverConfig = new ServerConfig(getActivity());
        baseUrl= serverConfig.getServerUrl();
        if(baseUrl==null){
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }
		SharedPreferences setting = this.getActivity().getSharedPreferences("setting", this.getActivity().MODE_PRIVATE);
        userName = setting.getString("uname", "");
		// The default here is null, unlike uname's empty string, so onRefresh and onLoadMore can
		// detect missing login data.
		areaId = setting.getString("areaid",null);
		type = "表扬";
		initListView();
		// Runs a search with the empty field at load, so the list starts filled with unfiltered
		// entries.
		search();
		setupSearchAction();
	}


	//初始化listview
	private void initListView() {
		// The click listener, the list's options and the editor action are all set once here. Item
		// and scroll listeners are set on each search.
		bt_praise_search.setOnClickListener(this);
        listView_praise_sousuo.setAutoLoadMore(true);
		listView_praise_sousuo.setDropDownEnable(true); //下拉刷新
        listView_praise_sousuo.setLoadMoreEnable(true); //加载下一页
        listView_praise_sousuo.setShowFooterWhenNoMore(true);
	}

	@Override
    public void onClick(View v) {
        search();
    }

    /**
	 * 搜索
	 */
	public void search(){
		// Unlike onRefresh, this path does not check areaId. It only checks the network state.
		if(netType != NetType.NET_ERROR) {
			String content = et_praise_content.getText().toString();//内容
			FeedbackQueryClient feedbackQueryClient = new FeedbackQueryClient();
			String url=baseUrl+"/APPWY/appAdviceList";
			// Reset before the query so that a later load-more asks for page 2. The query itself
			// is given a literal 1.
			pageIndex = 1;
			//姓名、搜索内容、第几页、表扬、
			feedbackQueryClient.query(this.getActivity(),this,userName, content, 1, type,areaId,url);
			//设置监听  也就是点击进去后的详情 点击条目返回
			listView_praise_sousuo.setOnItemClickListener(new ItemClickListener());
			//监听上下拉滑动事件
            listView_praise_sousuo.setOnHandleListener(this);
			// The client is registered in the base class's requestHandles list, as the other
			// queries here are.
			if (feedbackQueryClient != null && feedbackQueryClient.getClient() != null) {
				requestHandles.add(feedbackQueryClient.getClient());
			}
		}else {
			showToast(getString(R.string.global_net_error));
		}
	}

	//搜索结果
	@Override
	public void onResult3(String state, List<JianYi> sousuoList2) {
		// Any state other than "ok" keeps the old rows and shows a "nothing found" toast. Both
		// branches close the drop-down header with the current time.
		if (state.equals("ok")) {
			pb_sousuo.setVisibility(View.INVISIBLE);
			// Turns paging back on, because a previous onResult with a null page may have turned
			// it off.
			listView_praise_sousuo.setHasMore(true);
			jianYiList = sousuoList2;
			// A fresh adapter is built over the new list on each page-1 result, and this adapter
			// is the one onResult later refreshes.
			adapter = new SuggestionAdapter(this.getActivity(), jianYiList);
            listView_praise_sousuo.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            Date curDate = new Date(System.currentTimeMillis());
            String str = formatter.format(curDate);
            listView_praise_sousuo.onDropDownComplete("上次刷新时间:" + str);
		} else {
			pb_sousuo.setVisibility(View.INVISIBLE);
			Toast.makeText(this.getActivity(), "没有检索到相关信息", Toast.LENGTH_SHORT).show();
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            Date curDate = new Date(System.currentTimeMillis());
            String str = formatter.format(curDate);
            listView_praise_sousuo.onDropDownComplete("上次刷新时间:" + str);
		}
	}




	//listview监听 跳转详情页面
	public class ItemClickListener implements AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The code treats list position 0 as a row before the first result. Tapping position 3
			// opens the item at adapter index 2.
			int item = position-1;
			JianYi jianYi = (JianYi) adapter.getItem(item);
			Intent intent = new Intent(getActivity(), SouSuoMessageActivity.class);
			intent.putExtra("num", 2);
			intent.putExtra("jianYi", jianYi);
			startActivity(intent);
		}
	}

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // type is set to the same literal in initData, so once initData has run the inner check
        // always passes.
        if(areaId!=null) {
            if (type.equals("表扬")) {
                String content = et_praise_content.getText().toString();//内容
                FeedbackQueryClient feedbackQueryClient = new FeedbackQueryClient();
                String url=baseUrl+"/APPWY/appAdviceList";
                pageIndex = 1;
                //  姓名、、内容、页面、表扬、
                feedbackQueryClient.query(this.getActivity(),this,userName, content, pageIndex, type,areaId,url);
                if (feedbackQueryClient != null && feedbackQueryClient.getClient() != null) {
                    requestHandles.add(feedbackQueryClient.getClient());
                }
            }
        }else{
            Toast.makeText(this.getActivity(),"个人信息异常，请重新登录!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 加载下一页
     */
    @Override
    public void onLoadMore() {
        // pageIndex is raised before the query, so the next page is requested: after page 1 it
        // asks for 2. This call uses the second client, whose callback is onResult.
        if(areaId!=null) {
            if (type.equals("表扬")) {
                String content = et_praise_content.getText().toString();//内容
                FeedbackTypeQueryClient feedbackTypeQueryClient = new FeedbackTypeQueryClient();
                String url=baseUrl+"/APPWY/appAdviceList";
                pageIndex++;
                // 姓名、、、内容、页面、表扬、
                feedbackTypeQueryClient.query(this.getActivity(),this,userName, content, pageIndex, type,areaId,url);
                if (feedbackTypeQueryClient != null && feedbackTypeQueryClient.getClient() != null) {
                    requestHandles.add(feedbackTypeQueryClient.getClient());
                }
            }
        }else{
            Toast.makeText(this.getActivity(),"个人信息异常，请重新登录!",Toast.LENGTH_SHORT).show();
        }
    }

    //历史记录中加载下一页
	@Override
	public void onResult(String state, List<JianYi> sousuoList2) {
		// A null list means the server had no more rows, so paging stops. A failure lowers
		// pageIndex, so the next load-more asks for the same page again.
		if(state.equals("ok")){
			if(sousuoList2!=null) {
				jianYiList.addAll(jianYiList.size(), sousuoList2);
				adapter.notifyDataSetChanged();
                listView_praise_sousuo.onBottomComplete();
			}else{
				Toast.makeText(this.getActivity(), "已经没有数据了！", Toast.LENGTH_SHORT).show();
                listView_praise_sousuo.setHasMore(false);
                listView_praise_sousuo.onBottomComplete();
			}
		}else{
			Toast.makeText(this.getActivity(),"网络异常！",Toast.LENGTH_SHORT).show();
			pageIndex--;
			listView_praise_sousuo.onBottomComplete();
		}

	}


    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        if(type == NetType.NET_ERROR){
            showToast(getString(R.string.global_net_error));
        }
    }

    public void setupSearchAction() {
		et_praise_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the keyboard's search action is consumed. Returning false for other actions
				// leaves them to the default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					hideKeyboardAndSearch();
					handled = true;
				}
				return handled;
			}
		});
	}

	private void hideKeyboardAndSearch() {
		// The keyboard is hidden through the window of the focused view, so this assumes some view
		// in the activity has focus when the action fires.
		InputMethodManager inputMethodManager = (InputMethodManager) et_praise_content.getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);

		search();
	}
}
