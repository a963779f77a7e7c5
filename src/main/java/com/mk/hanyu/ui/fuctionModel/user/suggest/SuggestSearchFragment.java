/*
 * Searches the current user's suggestion records by typed text and shows them in a pull-to-refresh
 * list that can also load further pages. initData reads the server URL and the "setting"
 * preferences, then wires up the list and the editor and runs a first search. The search button,
 * the keyboard search action and pull-down refresh all query page 1, and that reply replaces the
 * list in onResult3. Scrolling to the bottom queries the next page, and that reply is appended in
 * onResult. initData must run before any query, because it sets baseUrl, userName, areaId and
 * searchType.
 */
package com.mk.hanyu.ui.fuctionModel.user.suggest;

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

/**
 * 描述: 建议搜索<br>
 */
public class SuggestSearchFragment extends BaseFragment implements View.OnClickListener, FeedbackQueryClient.FeedbackCallback, FeedbackTypeQueryClient.FeedbackTypeCallback, DropDownListView.OnHandleListener {

    @BindView(R.id.bt_suggest_search)
    ImageView bt_suggest_search;//搜索按钮
    @BindView(R.id.et_suggest_content)
    AppCompatEditText et_suggest_content;//搜索输入框
    @BindView(R.id.ll_sousuo)
    LinearLayout ll_sousuo;
    @BindView(R.id.listView_suggest_sousuo)
    DropDownListView listView_suggest_sousuo;//结果ListView
    @BindView(R.id.pb_suggest_sousuo)
    ProgressBar pb_suggest_sousuo;//网络加载等待

    String baseUrl;//地址

    String userName;//用户名
    String areaId;  //区域id
    String searchType;//搜索类型

    List<SouSuo> souSuoList = new ArrayList<>();
    /**
     * Records shown in the list. onResult3 replaces it with the reply list, and onResult appends
     * to it.
     */
    List<JianYi> jianYiList = new ArrayList<>();
    SuggestionAdapter adapter;

    int startPage=1;
    /**
     * Last page requested. Each page-1 query resets it to 1 and onLoadMore raises it. A failed
     * load-more reply lowers it again, so a retry asks for the same page.
     */
    int page=1;
    int pageIndex=1;

    @Override
    public void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_suggest_search;
    }

    @Override
    protected void initData() {
        ServerConfig serverConfig = new ServerConfig(getActivity());
        baseUrl = serverConfig.getServerUrl();
        // A missing server URL shows a warning and stops setup here, so no request is built on a
        // null base.
        if (baseUrl==null){
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences indexInfo = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        userName = indexInfo.getString("uname", "");
        // areaId defaults to null rather than an empty string. loadSuggestions, onRefresh and
        // onLoadMore all refuse to query when it is null.
        areaId = indexInfo.getString("areaid", null);
        // Fixed to "建议". Every query path checks for this value and sends no request for any
        // other.
        searchType="建议";
        setupListView();
        // Without network the first search is skipped, but the editor is still wired so a later
        // search can run.
        if (netType != NetType.NET_ERROR) {
            loadSuggestions();
        } else {
            showToast(getString(R.string.global_net_error));
        }
        setupSearchEditor();
    }

    /**
     * 设置搜索按钮和结果列表
     */
    private void setupListView() {
        bt_suggest_search.setOnClickListener(this);
        // Turns on both pull-down refresh and bottom load-more. These arrive as onRefresh and
        // onLoadMore once loadSuggestions has set the handle listener.
        listView_suggest_sousuo.setAutoLoadMore(true);
        listView_suggest_sousuo.setDropDownEnable(true);
        listView_suggest_sousuo.setLoadMoreEnable(true);
        listView_suggest_sousuo.setShowFooterWhenNoMore(true);
    }

    @Override
    public void onClick(View v) {
        loadSuggestions();
    }

    /**
     * Starts a fresh page-1 search with the editor text. It checks the network first and then
     * areaId, and shows a toast if either check fails.
     */
    public void loadSuggestions() {
        if (netType != NetType.NET_ERROR) {
            if (areaId!=null) {
               // The progress bar is hidden again only in onResult3.
               pb_suggest_sousuo.setVisibility(View.VISIBLE);
                    if (searchType.equals("建议")) {
                        String content = et_suggest_content.getText().toString();
                        FeedbackQueryClient feedbackQueryClient = new FeedbackQueryClient();
                        String stringUrl = baseUrl + "/APPWY/appAdviceList";
                        page=1;
                        // Unlike onRefresh, this passes null rather than searchType as the type
                        // argument.
                        feedbackQueryClient.query(getActivity(),SuggestSearchFragment.this, userName, content, 1, null, areaId, stringUrl);
                        // The item and handle listeners are attached here and replaced on each
                        // call, so item taps, refresh and load-more only start working after the
                        // first search is sent.
                        listView_suggest_sousuo.setOnItemClickListener(new SearchItemClickListener());
                        listView_suggest_sousuo.setOnHandleListener(this);
                        if (feedbackQueryClient!=null&&feedbackQueryClient.
                                getClient()!=null){
                            requestHandles.add(feedbackQueryClient.getClient());
                        }
                    }


            }
            else {
                Toast.makeText(getActivity(), "个人信息异常，请重新登录!", Toast.LENGTH_SHORT).show();
            }
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * 相关建议列表
     */
    @Override
    public void onResult3(String state, List<JianYi> jianYis) {
        // Handles a page-1 reply. On "ok", the returned list becomes jianYiList, a new adapter is
        // built around it and load-more is turned back on. Any other state keeps the current rows
        // and only shows a toast. Both branches hide the progress bar and finish the drop-down
        // with a month-day time stamp.
        if (state.equals("ok")) {
            pb_suggest_sousuo.setVisibility(View.INVISIBLE);
            listView_suggest_sousuo.setHasMore(true);
            jianYiList = jianYis;
            adapter = new SuggestionAdapter(getActivity(), jianYiList);
            listView_suggest_sousuo.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_suggest_sousuo.onDropDownComplete("上次刷新时间:" + sdf.format(new Date()));

        } else {
            pb_suggest_sousuo.setVisibility(View.INVISIBLE);
            Toast.makeText(getActivity(), "没有检索到相关信息", Toast.LENGTH_SHORT).show();
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            listView_suggest_sousuo.onDropDownComplete("上次刷新时间:" + sdf.format(new Date()));
        }
    }

    public class SearchItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
             // List positions are one ahead of adapter items, so position 1 opens item 0. The
             // record is passed to the detail screen with num set to 2.
             JianYi jianYi = (JianYi) adapter.getItem(position - 1);
            Intent intent = new Intent(getActivity(), SouSuoMessageActivity.class);
            intent.putExtra("num",2);
            intent.putExtra("jianYi", jianYi);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Same page-1 query as loadSuggestions, but it touches neither the progress bar nor the
        // listeners.
        if (areaId!=null){
            // Pull-to-refresh queries only when searchType is "建议". For any other type it does
            // nothing, and the drop-down is not completed here.
            if (searchType.equals("建议")) {
                String content = et_suggest_content.getText().toString();
                FeedbackQueryClient feedbackQueryClient=new FeedbackQueryClient();
                String stringUrl = baseUrl + "/APPWY/appAdviceList";
                // Resets paging so the next onLoadMore asks for page 2.
                page=1;
                    feedbackQueryClient.query(getActivity(),SuggestSearchFragment.this, userName, content, 1, searchType, areaId, stringUrl);
                if (feedbackQueryClient!=null&&feedbackQueryClient.
                        getClient()!=null){
                    requestHandles.add(feedbackQueryClient.getClient());
                }
            }
        }
        else {
            Toast.makeText(getActivity(), "个人信息异常，请重新登录!", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onLoadMore() {
        // Requests the next page through FeedbackTypeQueryClient. page is raised before the call,
        // so the first load-more after a fresh list asks for page 2.
        if (areaId!=null) {
            if (searchType.equals("建议")) {
                String content = et_suggest_content.getText().toString();
                FeedbackTypeQueryClient feedbackTypeQueryClient=new FeedbackTypeQueryClient();
                String stringUrl = baseUrl + "/APPWY/appAdviceList";
                page++;
                    feedbackTypeQueryClient.query(getActivity(),SuggestSearchFragment.this, userName, content, page, searchType, areaId, stringUrl);
                if (feedbackTypeQueryClient!=null&&feedbackTypeQueryClient.
                        getClient()!=null){
                    requestHandles.add(feedbackTypeQueryClient.getClient());
                }

            }
        } else {
            Toast.makeText(getActivity(), "个人信息异常，请重新登录!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 加载更多下搜索到的内容
     */

    @Override
    public void onResult(String state, List<JianYi> jianYis) {
        // Handles a load-more reply. A null list means there are no further pages, and load-more
        // stays off until onResult3 turns it on again. An empty non-null list adds nothing and
        // leaves load-more on. A state other than "ok" undoes the increment, for example page 3
        // back to 2. Every branch calls onBottomComplete so the footer stops loading.
        if (state.equals("ok")) {
            if(jianYis!=null){
                // Appends to the list that was handed to the current adapter, then notifies the
                // adapter to redraw.
                jianYiList.addAll(jianYiList.size(), jianYis);
                adapter.notifyDataSetChanged();
                listView_suggest_sousuo.onBottomComplete();
            }else{
                Toast.makeText(getActivity(), "已经没有数据了！", Toast.LENGTH_SHORT).show();
                listView_suggest_sousuo.setHasMore(false);
                listView_suggest_sousuo.onBottomComplete();
            }
        }else {
            Toast.makeText(getActivity(), "网络异常！", Toast.LENGTH_SHORT).show();
            page--;
            listView_suggest_sousuo.onBottomComplete();
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Only warns when the network is lost. Regaining it does not rerun the search.
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     *
     * 设置搜索功能
     */
    public void setupSearchEditor() {
        // Only the keyboard's search action is consumed. Returning false for other actions leaves
        // them to the default handling.
        et_suggest_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId ==  EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboardAndSearch();
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void hideKeyboardAndSearch() {
        InputMethodManager inputMethodManager = (InputMethodManager) et_suggest_content.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard with the focused view's window token, then searches.
        inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().
                getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        loadSuggestions();
    }

}
