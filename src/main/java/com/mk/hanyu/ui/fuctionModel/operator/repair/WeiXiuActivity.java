/*
 * Shows a paged, searchable list of repair records for the current user, split by the scope "业主"
 * or "公区". The radio buttons set the scope and the search box sets the filter. Every load builds
 * the same list URL from baseUrl, the stored uid, the scope and the encoded search text. Initial
 * loads, pull-to-refresh and load-more each start their own request type. Their callbacks either
 * replace the list and reset pageIndex to 1, or append a page to it. Tapping a row opens
 * WeiXiuMessageActivity with that record.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.net.RepairListRequest;
import com.mk.hanyu.net.RepairListRequest2;
import com.mk.hanyu.net.RepairListWithFailureRequest;
import com.mk.hanyu.ui.adpter.BaoXiuMessageAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.DropDownListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeiXiuActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener,
    RadioGroup.OnCheckedChangeListener,RepairListRequest.RepairListCallback,
    RepairListWithFailureRequest.RepairListWithFailureCallback,
    RepairListRequest2.RepairListCallback,DropDownListView.OnHandleListener {

	@BindView(R.id.tv_weixiu_back)
	TextView tv_weixiu_back;
	@BindView(R.id.editText_weixiu)
	EditText editText_weixiu;
	@BindView(R.id.linearLayout_weixiu)
	LinearLayout mLinearLayoutWeixiu;
	@BindView(R.id.radio0_weixiu)
	RadioButton radio0_weixiu;
	@BindView(R.id.radio1_weixiu)
	RadioButton radio1_weixiu;
	@BindView(R.id.radioGroup_weixiu)
	RadioGroup radioGroup_weixiu;
	@BindView(R.id.listView_weixiu)
	DropDownListView listView_weixiu;
	@BindView(R.id.progressBar1)
	ProgressBar progressBar1;
	/**
	 * Number of the last page requested. The replacing callbacks reset it to 1, and onLoadMore
	 * raises it before each request.
	 */
	int pageIndex = 1;
	BaoXiuMessageAdapter adapter=null;
	/**
	 * Shared with the adapter. The replacing callbacks assign the received list here and build the
	 * adapter over it, and onRepairList2 appends to this same list so notifyDataSetChanged can
	 * show the new rows.
	 */
	List<BaoXiuMessage> messages = new ArrayList<>();
	/**
	 * Must be "业主" or "公区"; onRefresh and onLoadMore send no request for any other value.
	 */
	String scope = "业主";
	String userId;
	String unusedText;
	String baseUrl;
  @Override
  protected int getLayoutId() {
    return R.layout.activity_wei_xiu;
  }

  @Override
  protected void initData() {
	  setupListeners();
	  // setSelected marks the first button as chosen; this is separate from the RadioGroup's
	  // checked state.
	  radio0_weixiu.setSelected(true);radio1_weixiu.setSelected(false);
	  ServerConfig config = new ServerConfig(this);
		baseUrl = config.getServerUrl();
		// With no server URL the search action is left unhandled, but onResume still calls
		// loadMessages.
		if(baseUrl ==null){
			Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
		}else{
			setupSearchListener();
		}
	  
  }
  @Override
	protected void onResume() {
	  // Reloads on every resume, so the list is fetched again after returning from the detail
	  // screen.
	  loadMessages(scope);
		super.onResume();
	}
  public void setupSearchListener() {
		editText_weixiu.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the search action reloads. Returning false for any other action leaves it
				// to default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {

					hideKeyboardAndReload();

					handled = true;
				}
				return handled;
			}
		});
	}
  private void hideKeyboardAndReload() {
		/**
		 * 隐藏软键盘
		 */
		InputMethodManager imm2 = (InputMethodManager) this.editText_weixiu.getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		imm2.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		/**
		 * 重新加载list
		 */
		loadMessages(scope);
	}
  public void loadMessages(String scope){
		if (netType != NetType.NET_ERROR) {
			SharedPreferences prefs = this.getSharedPreferences("setting", Context.MODE_PRIVATE);
			// The uid is read on every load and kept in userId, which onRefresh and onLoadMore
			// reuse. It is an empty string when nothing is saved.
			userId = prefs.getString("uid", "");
			String searchKey = editText_weixiu.getText().toString();
			// Always asks for page 1. For example, scope "公区" with search text "a b" ends in
			// prange=公区&pcontent=a%20b, because Uri.encode is applied only to the search text.
			String url = baseUrl+"/APPWY/appPinformationList?tnumber=1&uid="+userId+"&prange="+scope+"&pcontent="+Uri.encode(searchKey);
			progressBar1.setVisibility(View.VISIBLE);
			final RepairListRequest2 request = new RepairListRequest2(this,this,url);
			if (request != null && request.getClient() != null) {
				// The request's client is kept in requestHandles, inherited from BaseActivity.
				requestHandles.add(request.getClient());
			}
		} else {
			showToast(getString(R.string.global_net_error));
		}
	}
  public void setupListeners() {
	  radio0_weixiu.setOnClickListener(this);
	  radio1_weixiu.setOnClickListener(this);
	  radioGroup_weixiu.setOnCheckedChangeListener(this);
	  tv_weixiu_back.setOnClickListener(this);
	  
	  	listView_weixiu.setAutoLoadMore(true);
		listView_weixiu.setDropDownEnable(true);
		listView_weixiu.setLoadMoreEnable(true);
		listView_weixiu.setShowFooterWhenNoMore(true);
		
		listView_weixiu.setOnItemClickListener(this);
		listView_weixiu.setOnHandleListener(this);
		
  }
  @Override  //RadioGroup.OnCheckedChangeListener接口需要实现方法
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Switches on the group's checked id rather than checkedId; any other id does nothing.
		switch (group.getCheckedRadioButtonId()) {
		case R.id.radio0_weixiu:  //业主
			scope = "业主";
			loadMessages(scope);
			break;
		case R.id.radio1_weixiu: //公区
			scope = "公区";
			loadMessages(scope);
			break;
		default:
			break;
		}
	}
  @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_weixiu_back:
			finish();
			break;
		case R.id.radio0_weixiu:
			progressBar1.setVisibility(View.VISIBLE);
			radio0_weixiu.setSelected(true);radio1_weixiu.setSelected(false);
			scope = "业主";
			loadMessages(scope);
			break;
		case R.id.radio1_weixiu:
			progressBar1.setVisibility(View.VISIBLE);
			radio0_weixiu.setSelected(false);radio1_weixiu.setSelected(true);
			scope = "公区";
			loadMessages(scope);
			break;
		}
	}
	@Override
	public void onResult(String result, List<BaoXiuMessage> messages) {
		// On "ok" it resets paging: pageIndex goes back to 1, and setHasMore(true) re-enables
		// load-more after an earlier end of data. Any other result only hides the progress bar and
		// keeps the old list.
		if(result.equals("ok")){
			pageIndex = 1;
			listView_weixiu.setHasMore(true);
			this.messages = messages;
			Log.i("message", this.messages.size()+"this.list");
			adapter = new BaoXiuMessageAdapter(this,this.messages);
			listView_weixiu.setAdapter(adapter);
			progressBar1.setVisibility(View.INVISIBLE);
		}else{
			progressBar1.setVisibility(View.INVISIBLE);

		}
	}
	@Override
	public void onRefresh() {
		// Uses the same page-1 URL as loadMessages, with the scope written literally, and shows no
		// progress bar.
		if(scope.equals("公区")){
			String searchKey = editText_weixiu.getText().toString();
			String url = baseUrl+"/APPWY/appPinformationList?tnumber=1&uid="+userId+"&prange=公区&pcontent="+Uri.encode(searchKey);
			final RepairListWithFailureRequest request = new RepairListWithFailureRequest(this,this,url);
			if (request != null && request.getClient() != null) {
				requestHandles.add(request.getClient());
			}
		}else if(scope.equals("业主")){
			String searchKey = editText_weixiu.getText().toString();
			String url = baseUrl+"/APPWY/appPinformationList?tnumber=1&uid="+userId+"&prange=业主&pcontent="+Uri.encode(searchKey);
			final RepairListWithFailureRequest request = new RepairListWithFailureRequest(this,this,url);
			if (request != null && request.getClient() != null) {
				requestHandles.add(request.getClient());
			}
		}
		
	}
	@Override
	public void onRepairList(String result, List<BaoXiuMessage> messages) {//刷新数据
		// Both branches call finishRefresh with the current time formatted as month-day
		// hour:minute:second, so the pull-down indicator always ends.
		if(result.equals("ok")){
			pageIndex = 1;
			listView_weixiu.setHasMore(true);
			this.messages = messages;
			adapter = new BaoXiuMessageAdapter(this,this.messages);
			listView_weixiu.setAdapter(adapter); //setAdabter好像多次调用没啥事
			adapter.notifyDataSetChanged();
			SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
			listView_weixiu.finishRefresh("上次刷新时间:" + df.format(new Date()));
			
		}else{
			Toast.makeText(this, "信息获取失败！", Toast.LENGTH_SHORT).show();
			SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
			listView_weixiu.finishRefresh("上次刷新时间:" + df.format(new Date()));
			
		}
	}
	@Override
	public void onLoadMore() {
		if(scope.equals("公区")){
			String searchKey = editText_weixiu.getText().toString();
			// pageIndex rises before the request. After a refresh sets it to 1, the first
			// load-more asks for tnumber=2 and the next for 3.
			pageIndex+=1;
			String url = baseUrl+"/APPWY/appPinformationList?tnumber="+pageIndex+"&uid="+userId+"&prange=公区&pcontent="+Uri.encode(searchKey);
			final RepairListRequest request = new RepairListRequest(this,this,url);
			if (request != null && request.getClient() != null) {
				requestHandles.add(request.getClient());
			}
		}else if(scope.equals("业主")){
			String searchKey = editText_weixiu.getText().toString();
			pageIndex+=1;
			String url = baseUrl+"/APPWY/appPinformationList?tnumber="+pageIndex+"&uid="+userId+"&prange=业主&pcontent="+Uri.encode(searchKey);
			final RepairListRequest request = new RepairListRequest(this,this,url);
			if (request != null && request.getClient() != null) {
				requestHandles.add(request.getClient());
			}
		}
		
		
	}

	//默认加载更多数据
	@Override
	public void onRepairList2(String result, List<BaoXiuMessage> messagelist) {
		if(result.equals("ok")){
			// Appends to the end of the list the adapter was built on. This relies on adapter
			// having been set by an earlier replacing callback.
			messages.addAll(messages.size(), messagelist);
			adapter.notifyDataSetChanged();
			listView_weixiu.finishLoadMore();
		}else{
			// Any result other than "ok" is treated as the end of data. setHasMore(false) stops
			// further load-more until a replacing callback sets it back to true.
			Toast.makeText(this, "已经没有数据啦！", Toast.LENGTH_SHORT).show();
			listView_weixiu.setHasMore(false);
			listView_weixiu.finishLoadMore();
		}
		
	}
	//ListView的每条信息点击监听事件
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {  //用户ListView的每一条信息的传输
		// The position is shifted by one, so list position 1 maps to adapter item 0. The record
		// travels under "baomsg", which WeiXiuMessageActivity reads back, and the request code is
		// 1.
		BaoXiuMessage mbaoxiuMessage = (BaoXiuMessage) adapter.getItem(position-1);
		Intent intent = new Intent(this,WeiXiuMessageActivity.class);
		intent.putExtra("baomsg", mbaoxiuMessage);
		startActivityForResult(intent, 1);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onNetTypeChanged(NetType nettype) {
		super.onNetTypeChanged(nettype);
		// Reloads the current scope when the network is usable again; otherwise it only shows a
		// toast.
		if (nettype != NetType.NET_ERROR){
			loadMessages(scope);
		}else{
			showToast(getString(R.string.global_net_error));
		}
	}
}
