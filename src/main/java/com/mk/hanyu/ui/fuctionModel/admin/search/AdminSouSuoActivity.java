/*
 * Admin search screen that queries complaints, praise or suggestions from the server and shows
 * them in a pull-to-refresh, load-more list. initData maps the "key" extra to a category label,
 * reads the area id, user name and server URL, then calls loadData. loadData and onRefresh request
 * page 1, which arrives in onResult5 for complaints or onResult3 for praise and suggestions; both
 * replace the list and its adapter. onLoadMore requests the next page, which onResult4 or onResult
 * appends to that list. The three page counters, the two lists and their adapters are shared
 * between these request and callback methods, so load-more relies on an earlier first-page result
 * having set the adapter.
 */
package com.mk.hanyu.ui.fuctionModel.admin.search;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.JianYi;
import com.mk.hanyu.entity.SouSuo;
import com.mk.hanyu.net.FeedbackQueryClient;
import com.mk.hanyu.net.FeedbackTypeQueryClient;
import com.mk.hanyu.net.FindClient;
import com.mk.hanyu.net.SearchClient;
import com.mk.hanyu.ui.adpter.SearchAdapter;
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

public class AdminSouSuoActivity extends BaseActivity implements
		View.OnClickListener, SearchClient.SearchCallback,
		FindClient.FindCallback, FeedbackQueryClient.FeedbackCallback,
		FeedbackTypeQueryClient.FeedbackTypeCallback,
		DropDownListView.OnHandleListener {

	@BindView(R.id.tv_sousuo_back)
	TextView tv_sousuo_back;

	@BindView(R.id.ll_sousuo)
	LinearLayout mLlSousuo;

	@BindView(R.id.et_sousuo_content)
	EditText et_sousuo_content;

	@BindView(R.id.bt_sousuo)
	ImageView bt_sousuo;

	@BindView(R.id.radio0_sousuo)
	RadioButton mRadio0Sousuo;

	@BindView(R.id.radio1_sousuo)
	RadioButton mRadio1Sousuo;

	@BindView(R.id.radio2_sousuo)
	RadioButton mRadio2Sousuo;

	@BindView(R.id.rg_sousuo)
	RadioGroup mRgSousuo;

	@BindView(R.id.listView_sousuo)
	DropDownListView listView_sousuo;

	@BindView(R.id.pb_sousuo)
	ProgressBar pb_sousuo;

	/**
	 * Created only in onResult5; onResult4 and SouSuoItemClickListener use it, so it stays null
	 * until a complaint search succeeds.
	 */
	private SearchAdapter souSuoAdapter;

	/**
	 * Created only in onResult3; onResult and JianYiItemClickListener read it.
	 */
	private SuggestionAdapter jianYiAdapter;

	/**
	 * Replaced by the reference passed to onResult5; later pages are appended into that same list
	 * object, which the adapter wraps.
	 */
	private List<SouSuo> souSuoList = new ArrayList<SouSuo>();

	private List<JianYi> jianYiList = new ArrayList<JianYi>();

	private String areaId;

	private String userName;

	private String type;

	/**
	 * Page counters: loadData resets all three to 1, onRefresh resets only the active one, and
	 * onLoadMore pre-increments the active one.
	 */
	private int complaintPage = 1;// 投诉分页号

	private int praisePage = 1;// 表扬分页号

	private int suggestPage = 1;// 建议分页号

	/**
	 * Set only when ServerConfig returns a URL; each endpoint path is appended to it.
	 */
	private String baseUrl;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_sou_suo;
	}

	@Override
	protected void initData() {
		// The launching intent must carry a "key" extra. Only "a", "b" and "c" are mapped to
		// category labels; any other value stays as it is, and then no branch in loadData,
		// onRefresh or onLoadMore matches.
		type = (String) getIntent().getExtras().get("key");
		if ("a".equals(type)) {
			type = "表扬";
		} else if ("b".equals(type)) {
			type = "建议";
		} else if ("c".equals(type)) {
			type = "投诉";
		}
		// A missing "areaid" leaves areaId null, which makes every request method show the
		// re-login toast instead of querying; a missing "uname" becomes an empty string.
		SharedPreferences preferences = getSharedPreferences("setting", MODE_PRIVATE);
		areaId = preferences.getString("areaid", null);
		userName = preferences.getString("uname", "");
		ServerConfig config = new ServerConfig(this);
		String serverUrl = config.getServerUrl();
		if (null == serverUrl) {// 判断网络参数是否存在
			Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
		} else {
			baseUrl = serverUrl;
		}
		initListeners();
		// netType is read from BaseActivity; without a connection no first search is made until
		// onNetTypeChanged reports one.
		if (netType != NetType.NET_ERROR) {
			loadData();
		} else {
			showToast(getString(R.string.global_net_error));
		}
	}

	private void initListeners() {
		tv_sousuo_back.setOnClickListener(this);
		bt_sousuo.setOnClickListener(this);
		// Both pull-down refresh and load-more are routed to this activity once loadData registers
		// it as the handler.
		listView_sousuo.setAutoLoadMore(true);
		listView_sousuo.setDropDownEnable(true);// 设置开启下拉刷新功能
		listView_sousuo.setLoadMoreEnable(true);// 设置开启加载更多功能
		listView_sousuo.setShowFooterWhenNoMore(true);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_sousuo_back:
			finish();
			break;

		case R.id.bt_sousuo:
			loadData();
			break;

		default:
			break;
		}
	}

	/**
	 * Starts a page-1 search for the current category using the text in the search box, and
	 * installs the item click listener that matches that category's row type.
	 */
	public void loadData() {
		pb_sousuo.setVisibility(View.VISIBLE);
		complaintPage = praisePage = suggestPage = 1;// 分页号初始化为1
		if (areaId != null) {
			if (type.equals("投诉")) {
				String conSouSuo = et_sousuo_content.getText().toString();
				SearchClient searchClient = new SearchClient();
				String url = baseUrl + "/APPWY/appComplaintsList";
				// Complaints and suggestions pass null as the sixth argument, while praise passes
				// its label.
				searchClient.search(this, this, userName, conSouSuo, 1, null,
						areaId, url);// 获取数据
				// The listener is set on each search because complaint rows and praise/suggestion
				// rows hold different entity types.
				listView_sousuo.setOnItemClickListener(new SouSuoItemClickListener());
				listView_sousuo.setOnHandleListener(this);
			} else if (type.equals("表扬")) {
				String conSouSuo = et_sousuo_content.getText().toString();
				FeedbackQueryClient feedbackQueryClient = new FeedbackQueryClient();
				String url = baseUrl + "/APPWY/appAdviceList";
				feedbackQueryClient.query(this, this, userName, conSouSuo, 1,
						type, areaId, url);// 获取数据
				listView_sousuo.setOnItemClickListener(new JianYiItemClickListener());
				listView_sousuo.setOnHandleListener(this);
			} else if (type.equals("建议")) {
				String conSouSuo = et_sousuo_content.getText().toString();
				FeedbackQueryClient feedbackQueryClient = new FeedbackQueryClient();
				String url = baseUrl + "/APPWY/appAdviceList";
				feedbackQueryClient.query(this, this, userName, conSouSuo, 1,
						null, areaId, url);// 获取数据
				listView_sousuo.setOnItemClickListener(new JianYiItemClickListener());
				listView_sousuo.setOnHandleListener(this);
			}
		} else {
			Toast.makeText(this, "个人信息异常，请重新登录!", Toast.LENGTH_SHORT).show();
		}
	}

	/*
	 * 查找完，回调用来更新界面的信息 投诉
	 */
	@Override
	public void onResult5(String result, List<SouSuo> souSuo) {
		if (result.equals("ok")) {
			pb_sousuo.setVisibility(View.INVISIBLE);
			// A successful first page re-enables load-more and rebuilds the adapter around the new
			// list. The header then shows the refresh time in MM-dd HH:mm:ss form.
			listView_sousuo.setHasMore(true);
			souSuoList = souSuo;
			souSuoAdapter = new SearchAdapter(this, souSuoList);
			listView_sousuo.setAdapter(souSuoAdapter);// ListView显示数据
			souSuoAdapter.notifyDataSetChanged();// 刷新Listview
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss",
					Locale.getDefault());
			String formatDate = dateFormat.format(new Date());
			listView_sousuo.onRefreshComplete("上次刷新时间:" + formatDate);
		} else {
			// On failure the previous list and adapter stay in place; only the progress bar and
			// refresh header are closed.
			pb_sousuo.setVisibility(View.INVISIBLE);
			Toast.makeText(this, "没有检索到相关信息", Toast.LENGTH_SHORT).show();
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss",
					Locale.getDefault());
			String formatDate = dateFormat.format(new Date());
			listView_sousuo.onRefreshComplete("上次刷新时间:" + formatDate);
		}
	}

	/*
	 * 查找完，回调用来更新界面的信息 表扬or建议
	 */
	@Override
	public void onResult3(String result, List<JianYi> jianYi) {
		// Same flow as onResult5, but for JianYi rows, with jianYiList and jianYiAdapter replaced.
		if (result.equals("ok")) {
			pb_sousuo.setVisibility(View.INVISIBLE);
			listView_sousuo.setHasMore(true);
			jianYiList = jianYi;
			jianYiAdapter = new SuggestionAdapter(this, jianYiList);
			listView_sousuo.setAdapter(jianYiAdapter);// ListView显示数据
			jianYiAdapter.notifyDataSetChanged();// 刷新Listview
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss",
					Locale.getDefault());
			String formatDate = dateFormat.format(new Date());
			listView_sousuo.onRefreshComplete("上次刷新时间:" + formatDate);
		} else {
			pb_sousuo.setVisibility(View.INVISIBLE);
			Toast.makeText(this, "没有检索到相关信息", Toast.LENGTH_SHORT).show();
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss",
					Locale.getDefault());
			String formatDate = dateFormat.format(new Date());
			listView_sousuo.onRefreshComplete("上次刷新时间:" + formatDate);
		}
	}

	/*
	 * listView_sousuo的下拉刷新事件
	 */
	@Override
	public void onRefresh() {
		// Unlike loadData, this resets only the active category's counter and leaves the listeners
		// and the progress bar untouched.
		if (areaId != null) {
			if (type.equals("投诉")) {
				String conSouSuo = et_sousuo_content.getText().toString();
				SearchClient searchClient = new SearchClient();
				String url = baseUrl + "/APPWY/appComplaintsList";
				complaintPage = 1;// 投诉分页号初始化为1
				searchClient.search(this, this, userName, conSouSuo, 1, null,
						areaId, url);
			} else if (type.equals("表扬")) {
				String conSouSuo = et_sousuo_content.getText().toString();
				FeedbackQueryClient feedbackQueryClient = new FeedbackQueryClient();
				String url = baseUrl + "/APPWY/appAdviceList";
				praisePage = 1;// 表扬分页号初始化为1
				feedbackQueryClient.query(this, this, userName, conSouSuo, 1,
						type, areaId, url);
			} else if (type.equals("建议")) {
				String conSouSuo = et_sousuo_content.getText().toString();
				FeedbackQueryClient feedbackQueryClient = new FeedbackQueryClient();
				String url = baseUrl + "/APPWY/appAdviceList";
				suggestPage = 1;// 建议分页号初始化为1
				feedbackQueryClient.query(this, this, userName, conSouSuo, 1,
						null, areaId, url);
			}
		} else {
			Toast.makeText(this, "个人信息异常，请重新登录!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * listView_sousuo的加载更多事件
	 */
	@Override
	public void onLoadMore() {
		if (areaId != null) {
			// Complaint pages use FindClient and pass the search text both as the keyword and as
			// the sixth argument.
			if (type.equals("投诉")) {
				String conSouSuo = et_sousuo_content.getText().toString();
				FindClient findClient = new FindClient();
				String url = baseUrl + "/APPWY/appComplaintsList";
				// Pre-increment means the first load-more after a fresh search asks for page 2,
				// then 3, and so on. Page 1 always comes from loadData or onRefresh.
				int page = ++complaintPage;
				findClient.find(this, this, userName, conSouSuo, page,
						conSouSuo, areaId, url);
			} else if (type.equals("表扬")) {
				String conSouSuo = et_sousuo_content.getText().toString();
				FeedbackTypeQueryClient feedbackTypeQueryClient = new FeedbackTypeQueryClient();
				String url = baseUrl + "/APPWY/appAdviceList";
				// Praise and suggestion pages both pass the category label here, whereas the first
				// suggestion page passed null.
				int page = ++praisePage;
				feedbackTypeQueryClient.query(this, this, userName, conSouSuo,
						page, type, areaId, url);
			} else if (type.equals("建议")) {
				String conSouSuo = et_sousuo_content.getText().toString();
				FeedbackTypeQueryClient feedbackTypeQueryClient = new FeedbackTypeQueryClient();
				String url = baseUrl + "/APPWY/appAdviceList";
				int page = ++suggestPage;
				feedbackTypeQueryClient.query(this, this, userName, conSouSuo,
						page, type, areaId, url);
			}
		} else {
			Toast.makeText(this, "个人信息异常，请重新登录!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 加载更多完成后的回调函数 投诉
	 */
	@Override
	public void onResult4(String result, List<SouSuo> souSuo) {
		if (result.equals("ok")) {
			// Appending to the same list the adapter wraps lets notifyDataSetChanged show the new
			// rows under the existing ones.
			souSuoList.addAll(souSuoList.size(), souSuo);
			souSuoAdapter.notifyDataSetChanged();
			listView_sousuo.onLoadMoreComplete();
		} else {
			// Any result other than "ok" is treated as the end of data; setHasMore(false) stops
			// load-more until the next successful first page sets it back to true.
			Toast.makeText(this, "已经没有数据啦！", Toast.LENGTH_SHORT).show();
			listView_sousuo.setHasMore(false);
			listView_sousuo.onLoadMoreComplete();
		}
	}

	/**
	 * 加载更多完成后的回调函数 表扬 or 建议
	 */
	@Override
	public void onResult(String result, List<JianYi> jianYi) {
		if (result.equals("ok")) {
			// Here an "ok" result with a null list means the end of data, while a result other
			// than "ok" is reported as a network error and leaves hasMore unchanged, so load-more
			// can be tried again.
			if (jianYi != null) {
				jianYiList.addAll(jianYiList.size(), jianYi);
				jianYiAdapter.notifyDataSetChanged();
				listView_sousuo.onLoadMoreComplete();
			} else {
				Toast.makeText(this, "已经没有数据了！", Toast.LENGTH_SHORT).show();
				listView_sousuo.setHasMore(false);
				listView_sousuo.onLoadMoreComplete();
			}
		} else {
			Toast.makeText(this, "网络异常！", Toast.LENGTH_SHORT).show();
			listView_sousuo.onLoadMoreComplete();
		}
	}

	/**
	 * 监听listview中的列表项的点击事件
	 */
	// 投诉item点击事件
	public class SouSuoItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The list reports positions one higher than the adapter's indexes, so tapping
			// position 1 opens item 0.
			SouSuo souSuo = (SouSuo) souSuoAdapter.getItem(position - 1);
			// 获取点击的条目（位置减一）
			Intent intent = new Intent(AdminSouSuoActivity.this,
					SouSuoMessageActivity.class);
			// num 1 goes with the "souSuo" extra here; JianYiItemClickListener sends num 2 with
			// "jianYi".
			intent.putExtra("num", 1);
			intent.putExtra("souSuo", souSuo);
			startActivity(intent);
		}
	}

	// 表扬or建议
	public class JianYiItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			JianYi jianYi = (JianYi) jianYiAdapter.getItem(position - 1);
			// 获取点击的条目（位置减一）
			Intent intent = new Intent(AdminSouSuoActivity.this,
					SouSuoMessageActivity.class);
			intent.putExtra("num", 2);
			intent.putExtra("jianYi", jianYi);
			startActivity(intent);
		}
	}

	@Override
	public void onNetTypeChanged(NetType netType) {// 网络状态改变时回调
		super.onNetTypeChanged(netType);
		// Each time the network returns, the current search reruns from page 1, and all pages
		// loaded so far are replaced.
		if (netType != NetType.NET_ERROR) {
			// 有网时，请求相应数据
			loadData();
		} else {
			showToast(getString(R.string.global_net_error));
		}
	}
}
