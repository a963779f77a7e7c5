/*
 * Lists complaint records for the stored user and area, filtered by the text in the edit box, with
 * pull-down refresh and pull-up paging. initData reads the server URL and the "uname" and "areaid"
 * preferences, configures the list and the keyboard action, and then runs a first search. The
 * search button, the keyboard's search key and a pull-down refresh all request page 1 through
 * SearchClient. Its callback onResult5 replaces the list and builds a new adapter. onLoadMore asks
 * FindClient for the next page, and onResult4 appends that page to the same list, so paging relies
 * on an adapter from an earlier successful search. Every request is skipped when areaId is null.
 */
package com.mk.hanyu.ui.fuctionModel.user.complain.fragment;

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
import com.mk.hanyu.net.FindClient;
import com.mk.hanyu.net.SearchClient;
import com.mk.hanyu.ui.adpter.SearchAdapter;
import com.mk.hanyu.ui.adpter.SuggestionAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.user.search.SouSuoMessageActivity;
import com.mk.hanyu.view.DropDownListView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Fragment 查询投诉、建议信息
 */

public class ComplainFragmentSearch extends BaseFragment implements
        View.OnClickListener, SearchClient.SearchCallback,
        FindClient.FindCallback, DropDownListView.OnHandleListener{

    @BindView(R.id.et_complain_content)
    AppCompatEditText et_complain_content;
    @BindView(R.id.bt_complain_search)
    ImageView bt_complain_search;
    @BindView(R.id.ll_sousuo)
    LinearLayout ll_sousuo;
    @BindView(R.id.listView_complain_sousuo)
    DropDownListView listView_complain_sousuo;
    @BindView(R.id.pb_complain_sousuo)
    ProgressBar pb_complain_sousuo;

    /**
     * Replaced wholesale by onResult5 and grown in place by onResult4; the adapter wraps whichever
     * list is current.
     */
    List<SouSuo> searchResults = new ArrayList<>();
    List<JianYi> sug = new ArrayList<>();

    SearchAdapter adapter;
    SuggestionAdapter jianYiAdapter;

    String baseUrl;
    String userName, areaId;
    /**
     * Set only to "投诉" in initData; every request path checks for that value before building a
     * request.
     */
    String complainType;

    /**
     * page is reset to 1 by a search or refresh and raised by one before each load-more request.
     */
    int page = 1, lastPage = 1, pageSize = 1;

    /**
     * 初始化布局
     */
    @Override
    public void initViews() {

    }

    /**
     * 绑定布局
     * @return R.layout.fragment_complain_search
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complain_search;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // A missing server URL only shows a toast; loading still continues below.
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        if(baseUrl == null){
            Toast.makeText(getActivity(),"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }
        SharedPreferences sp = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // uname falls back to an empty string, but areaid falls back to null, and a null area
        // blocks every request with a re-login toast.
        userName = sp.getString("uname", "");
        areaId = sp.getString("areaid",null);
        complainType = "投诉";
        // The list and editor listeners are set up before the first load, so its result lands on a
        // configured list.
        initViews8();
        initEditListener();
        loadComplaints();
    }

    private void initViews8() {
        bt_complain_search.setOnClickListener(this);

        // Turns on pull-down refresh and automatic pull-up paging; this fragment is the handler
        // for both via setOnHandleListener.
        listView_complain_sousuo.setAutoLoadMore(true);
        listView_complain_sousuo.setDropDownEnable(true);
        listView_complain_sousuo.setLoadMoreEnable(true);
        listView_complain_sousuo.setShowFooterWhenNoMore(true);

    }

    /**
     * 控件事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        loadComplaints();
    }

    /**
     * 查询投诉列表
     */
    public void loadComplaints() {
        // With no network, no request is sent and the progress bar stays hidden.
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
            return;
        }

        if(areaId !=null) {
            // Hidden again in onResult5 on both success and failure.
            pb_complain_sousuo.setVisibility(View.VISIBLE);
            String uri = null;
            SearchClient search = null;
            // The first search always asks for page 1 and resets the page counter.
            page = 1;
            if (complainType.equals("投诉")) {
                String content = et_complain_content.getText().toString();
                search = new SearchClient();
                uri = baseUrl + "/APPWY/appComplaintsList";
                search.search(getActivity(), this, userName, content, 1, null, areaId, uri);
                if (search != null && search.getClient() != null) {
                    // The client goes into the requestHandles list inherited from the base
                    // fragment.
                    requestHandles.add(search.getClient());
                }
                // Both listeners are set again on every search, replacing the earlier ones.
                listView_complain_sousuo.setOnItemClickListener(new SearchItemClickListener());
                listView_complain_sousuo.setOnHandleListener(this);
            }
        }else{
            Toast.makeText(getActivity(),"个人信息异常，请重新登录!",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResult5(String result, List<SouSuo> sousuo) {
        // Any result other than "ok" is treated as "no matches".
        if (result.equals("ok")) {
            pb_complain_sousuo.setVisibility(View.INVISIBLE);
            // Turns paging back on after an earlier onResult4 failure switched it off.
            listView_complain_sousuo.setHasMore(true);
            searchResults = sousuo;
            // A fresh adapter is built around the new list, so onResult4 appends to this list and
            // notifies this adapter.
            adapter = new SearchAdapter(getActivity(), searchResults);
            listView_complain_sousuo.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            Date date=new Date();
            // The pattern gives month-day and 24-hour time, with no year, for the refresh label.
            DateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            // Called in both branches so that a pull-down gesture always ends.
            listView_complain_sousuo.onDropDownComplete("上次刷新时间:" + format.format(date));

        } else {
            pb_complain_sousuo.setVisibility(View.INVISIBLE);
            Toast.makeText(getActivity(), "没有检索到相关信息", Toast.LENGTH_SHORT).show();
            Date date = new Date();
            DateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_complain_sousuo.onDropDownComplete("上次刷新时间:" + format.format(date));
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {

        if(areaId !=null) {
            String uri = null;
            SearchClient search = null;
            if (complainType.equals("投诉")) {
                String content = et_complain_content.getText().toString();
                search = new SearchClient();
                uri = baseUrl + "/APPWY/appComplaintsList";
                // Unlike loadComplaints, a refresh does not show the progress bar; the list's own
                // drop-down indicator shows activity instead.
                page = 1;
                search.search(getActivity(), this, userName, content, 1, null, areaId, uri);
                if (search != null && search.getClient() != null) {
                    requestHandles.add(search.getClient());
                }
            }
        }else{
            Toast.makeText(getActivity(),"个人信息异常，请重新登录!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {

        if(areaId !=null){
            FindClient find = null;
            String uri = null;
            if(complainType.equals("投诉")){
                String content = et_complain_content.getText().toString();
                find = new FindClient();
                uri = baseUrl + "/APPWY/appComplaintsList";
                // Raised before the request and not lowered on failure: after a search, the first
                // load-more asks for page 2 and the second for page 3.
                page = page + 1;
                find.find(getActivity(), this, userName, content, page, content, areaId, uri);
                if (find != null && find.getClient() != null)
                    requestHandles.add(find.getClient());
            }
        }else{
            Toast.makeText(getActivity(),"个人信息异常，请重新登录!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 上拉加载完毕
     * @param result
     * @param sousuo
     */
    @Override
    public void onResult4(String result, List<SouSuo> sousuo) {
        if(result.equals("ok")){
            // Appends after the current last item; adapter must already exist from a successful
            // onResult5.
            searchResults.addAll(searchResults.size(),sousuo);
            adapter.notifyDataSetChanged();
            listView_complain_sousuo.onBottomComplete();
        }else{
            Toast.makeText(getActivity(),"已经没有数据啦！",Toast.LENGTH_SHORT).show();
            // Stops further load-more until the next successful search calls setHasMore(true)
            // again.
            listView_complain_sousuo.setHasMore(false);
            listView_complain_sousuo.onBottomComplete();
        }
    }

    /**
     * 网络变化时调用
     *
     * @param type
     */
    @Override
    public void onNetTypeChanged(NetType type) {
        // The base class handles the change first; this override only adds the toast.
        super.onNetTypeChanged(type);
        if (NetType.NET_ERROR == type) {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     *  EditText 监听
     */
    public void initEditListener() {

        et_complain_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is handled; other actions return false, so
                // default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFromInput();
                    handled = true;
                }
                return handled;

            }

        });
    }


    /**
     * 关闭软键盘，调用搜索方法
     */
    private void searchFromInput() {
        ((InputMethodManager) et_complain_content.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        // The keyboard is hidden before the search, so it does not cover the results.
        loadComplaints();
    }

    /**
     * Listview 子项点击事件
     */
    public class SearchItemClickListener implements AdapterView.OnItemClickListener {

        /**
         * 将点击对象存放置Intent，并启动新的Activity
         * @param parent
         * @param view
         * @param position
         * @param id
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Shifted by one, so list position 1 maps to adapter item 0.
            SouSuo s = (SouSuo)adapter.getItem(position - 1);
            Intent intent = new Intent(ComplainFragmentSearch.this.getActivity(),SouSuoMessageActivity.class);
            // Sends the selected record under "souSuo" together with num set to 1.
            intent.putExtra("num", 1);
            intent.putExtra("souSuo",s);
            startActivity(intent);
        }
    }
}
