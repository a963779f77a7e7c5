/*
 * A search screen that runs keyword searches over complaints, praise or suggestions, with the type
 * chosen by a radio group, and shows the results in a list that supports pull-down refresh and
 * load-more. The search button and onRefresh request page 1, and the page-1 callbacks (onResult5
 * for complaint items, onResult3 for feedback items) replace the backing list and adapter.
 * onLoadMore advances the selected type's page counter, and its callbacks onResult4 and onResult
 * append to the current list. Every request needs areaId from the "setting" preferences and a
 * server URL from ServerConfig, and each client handle is added to requestHandles. The item
 * listener installed at search time decides which adapter is read and which extra is sent to
 * SouSuoMessageActivity.
 */
package com.mk.hanyu.ui.fuctionModel.user.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.mk.hanyu.view.DropDownListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SouSuoActivity extends BaseActivity implements  View.OnClickListener, RadioGroup.OnCheckedChangeListener ,SearchClient.SearchCallback,FindClient.FindCallback ,FeedbackQueryClient.FeedbackCallback,FeedbackTypeQueryClient.FeedbackTypeCallback,DropDownListView.OnHandleListener {

    @BindView(R.id.tv_sousuo_back)
    TextView tv_sousuo_back;
    @BindView(R.id.et_sousuo_content)
    EditText et_sousuo_content;
    @BindView(R.id.bt_sousuo)
    ImageView bt_sousuo;
    @BindView(R.id.rg_sousuo)
    RadioGroup rg_sousuo;
    @BindView(R.id.listView_sousuo)
    DropDownListView listView_sousuo;
    @BindView(R.id.pb_sousuo)
    ProgressBar pb_sousuo;
    /**
     * Holds one of the three type labels; every request method branches on it with equals, so it
     * must be set before the search button, refresh or load-more run.
     */
    String selectedType;
    /**
     * Read in initData from the "setting" preferences; areaId stays null when its key is absent,
     * and then every request method shows the re-login toast instead of querying.
     */
    String  userName, areaId;
    SearchAdapter souSuoAdapter;
    SuggestionAdapter jianYiAdapter;
    /**
     * Page-1 results replace these lists and load-more results are appended to whichever list is
     * current, so the adapter built over the list shows the appended rows after
     * notifyDataSetChanged.
     */
    List<SouSuo> souSuoList = new ArrayList<>();
    List<JianYi> jianYiList = new ArrayList<>();
    /**
     * Each counter is the page sent with the next load-more for its type. A new search or refresh
     * resets it to 1, and onLoadMore increments it before sending, so the first load-more requests
     * page 2.
     */
    int complaintPage = 1;//投诉页码,模糊搜索
    int praisePage = 1;//表扬页码,模糊搜索
    int suggestPage = 1;//建议页码,模糊搜索
    @Override
    protected int getLayoutId() {
        return R.layout.activity_sou_suo;
    }

    @Override
    protected void initData() {
        // Values are read only here, so changes saved later elsewhere are not seen by this
        // screen's requests.
        SharedPreferences mPerferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        userName = mPerferences.getString("uname", "");
        areaId = mPerferences.getString("areaid", null);
        initListeners();
    }

    private void initListeners() {
        tv_sousuo_back.setOnClickListener(this);
        bt_sousuo.setOnClickListener(this);
        rg_sousuo.setVisibility(View.VISIBLE);
        rg_sousuo.setOnCheckedChangeListener(this);
        // Enables pull-down refresh and automatic load-more, which reach onRefresh and onLoadMore
        // once onClick sets this activity as the handle listener.
        listView_sousuo.setAutoLoadMore(true);
        listView_sousuo.setDropDownEnable(true);
        listView_sousuo.setLoadMoreEnable(true);
        listView_sousuo.setShowFooterWhenNoMore(true);
        // selectedType gets the praise label here only when the group is not clickable; otherwise
        // it is set only by onCheckedChanged.
        if (!rg_sousuo.isClickable()) {
            selectedType = "表扬";
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's checked id rather than checkedId; an id outside the three radios
        // leaves selectedType unchanged.
        int radioButtonId = group.getCheckedRadioButtonId();
        // Switching type turns load-more off until a new page-1 result calls setHasMore(true), so
        // scrolling does not fetch the new type's next page while the old type's rows are still
        // shown.
        listView_sousuo.setHasMore(false);//表示不在进行加载更多
        RadioButton rb = (RadioButton) findViewById(radioButtonId);
        switch (radioButtonId) {
            case R.id.radio0_sousuo:
                selectedType = "表扬";
                break;
            case R.id.radio1_sousuo:
                selectedType = "建议";
                break;
            case R.id.radio2_sousuo:
                selectedType = "投诉";
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sousuo_back:
                finish();
                break;
            case R.id.bt_sousuo:
                // Without an area id no request is sent and only the re-login toast appears.
                if (areaId != null) {
                    pb_sousuo.setVisibility(View.VISIBLE);
                    // A new search restarts paging for all three types, not only the selected one.
                    complaintPage = praisePage = suggestPage = 1;
                    if (selectedType.equals("投诉")) {//模糊搜索投诉
                        String typeName = et_sousuo_content.getText().toString();
                        SearchClient searchClient = new SearchClient();
                        String serverUrl = new ServerConfig(this).getServerUrl();
                        // With no configured server the spinner is hidden again, but the item and
                        // handle listeners below are still installed.
                        if (serverUrl == null) {
                            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
                            pb_sousuo.setVisibility(View.INVISIBLE);
                        } else {
                            String url = serverUrl + "/APPWY/appComplaintsList";
                            // Requests page 1 with a null type argument; the complaint items that
                            // come back replace the list rather than being appended.
                            searchClient.search(this,this,userName,typeName,1,null,areaId,url);
                            if (searchClient != null && searchClient.getClient() != null) {//将请求添加到集合中
                                requestHandles.add(searchClient.getClient());
                            }
                        }
                        // The listener is chosen per search, so item clicks read the adapter of
                        // the type last searched from the button.
                        listView_sousuo.setOnItemClickListener(new SouSuoItemClickListener());
                        listView_sousuo.setOnHandleListener(this);
                    } else if (selectedType.equals("表扬")) {//模糊搜索表扬意见
                        String typeName = et_sousuo_content.getText().toString();
                        FeedbackQueryClient feedbackQueryClient = new FeedbackQueryClient();
                        String serverUrl = new ServerConfig(this).getServerUrl();
                        if (serverUrl == null) {
                            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
                            pb_sousuo.setVisibility(View.INVISIBLE);
                        } else {
                            String url = serverUrl + "/APPWY/appAdviceList";
                            // Praise and suggestion share the advice endpoint; the praise branch
                            // passes selectedType as the type argument, while the suggestion
                            // branch below passes null.
                            feedbackQueryClient.query(this,this,userName,typeName,1,selectedType,areaId,url);
                            if (feedbackQueryClient != null && feedbackQueryClient.getClient() != null) {//将请求添加到集合中
                                requestHandles.add(feedbackQueryClient.getClient());
                            }
                        }
                        listView_sousuo.setOnItemClickListener(new JianYiItemClickListener());
                        listView_sousuo.setOnHandleListener(this);
                    } else if (selectedType.equals("建议")) {//模糊搜索建议
                        String typeName = et_sousuo_content.getText().toString();
                        FeedbackQueryClient feedbackQueryClient = new FeedbackQueryClient();
                        String serverUrl = new ServerConfig(this).getServerUrl();
                        if (serverUrl == null) {
                            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
                            pb_sousuo.setVisibility(View.INVISIBLE);
                        } else {
                            String url = serverUrl + "/APPWY/appAdviceList";
                            feedbackQueryClient.query(this,this,userName,typeName,1,null,areaId,url);
                            if (feedbackQueryClient != null && feedbackQueryClient.getClient() != null) {//将请求添加到集合中
                                requestHandles.add(feedbackQueryClient.getClient());
                            }
                        }
                        listView_sousuo.setOnItemClickListener(new JianYiItemClickListener());
                        listView_sousuo.setOnHandleListener(this);
                    }
                }else{
                    Toast.makeText(this, "个人信息异常，请重新登录!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onResult5(String result, List<SouSuo> souSuoList) {//模糊搜索投诉
        // On "ok" the incoming list becomes the backing list and a new adapter is set, which
        // discards earlier pages; any other result keeps the old rows and only shows a toast.
        if (result.equals("ok")){
            pb_sousuo.setVisibility(View.INVISIBLE);
            // Re-enables load-more, which onCheckedChanged or onResult4 may have turned off.
            listView_sousuo.setHasMore(true);
            this.souSuoList=souSuoList;
            souSuoAdapter=new SearchAdapter(this,this.souSuoList);
            listView_sousuo.setAdapter(souSuoAdapter);
            souSuoAdapter.notifyDataSetChanged();
            //设置下拉刷新文本
            SimpleDateFormat sim = new SimpleDateFormat("MM-dd HH:mm:ss",Locale.getDefault());
            listView_sousuo.setHeaderText("上次刷新时间:" + sim.format(new Date()));
        }else {
            pb_sousuo.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "没有检索到相关信息", Toast.LENGTH_SHORT).show();
            SimpleDateFormat sim = new SimpleDateFormat("MM-dd HH:mm:ss",Locale.getDefault());
            listView_sousuo.setHeaderText("上次刷新时间:"+sim.format(new Date()));
        }
    }

    @Override
    public void onResult3(String result, List<JianYi> jianYiList) {//模糊搜索建议或表扬
        if (result.equals("ok")){
            pb_sousuo.setVisibility(View.INVISIBLE);
            listView_sousuo.setHasMore(true);
            // Same flow as onResult5 but for feedback items; onResult later appends to this list
            // and notifies jianYiAdapter.
            this.jianYiList=jianYiList;
            jianYiAdapter=new SuggestionAdapter(this,this.jianYiList);
            listView_sousuo.setAdapter(jianYiAdapter);
            jianYiAdapter.notifyDataSetChanged();
            //设置下拉刷新文本
            SimpleDateFormat sim = new SimpleDateFormat("MM-dd HH:mm:ss",Locale.getDefault());
            listView_sousuo.setHeaderText("上次刷新时间:" + sim.format(new Date()));
        }else {
            pb_sousuo.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "没有检索到相关信息", Toast.LENGTH_SHORT).show();
            SimpleDateFormat sim = new SimpleDateFormat("MM-dd HH:mm:ss",Locale.getDefault());
            listView_sousuo.setHeaderText("上次刷新时间:"+sim.format(new Date()));
        }
    }

    @Override
    public void onRefresh() {
        // Refresh repeats the current search at page 1 without showing the spinner, and unlike
        // onClick it resets only the selected type's counter.
        if (areaId != null) {
            if (selectedType.equals("投诉")){//模糊搜索投诉
                String typeName = et_sousuo_content.getText().toString();
                SearchClient searchClient = new SearchClient();
                String serverUrl = new ServerConfig(this).getServerUrl();
                if (serverUrl == null) {
                    Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
                } else {
                    String url = serverUrl + "/APPWY/appComplaintsList";
                    // The counter is reset before the request, so a load-more after this refresh
                    // asks for page 2.
                    complaintPage=1;
                    searchClient.search(this,this,userName,typeName,1,null,areaId,url);
                    if (searchClient != null && searchClient.getClient() != null) {//将请求添加到集合中
                        requestHandles.add(searchClient.getClient());
                    }
                }
            }else if (selectedType.equals("表扬")){//模糊搜索表扬意见
                String typeName = et_sousuo_content.getText().toString();
                FeedbackQueryClient feedbackQueryClient = new FeedbackQueryClient();
                String serverUrl = new ServerConfig(this).getServerUrl();
                if (serverUrl == null) {
                    Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
                } else {
                    String url = serverUrl + "/APPWY/appAdviceList";
                    praisePage=1;
                    feedbackQueryClient.query(this,this,userName,typeName,1,selectedType,areaId,url);
                    if (feedbackQueryClient != null && feedbackQueryClient.getClient() != null) {//将请求添加到集合中
                        requestHandles.add(feedbackQueryClient.getClient());
                    }
                }
            }else if (selectedType.equals("建议")){//模糊搜索建议
                String typeName = et_sousuo_content.getText().toString();
                FeedbackQueryClient feedbackQueryClient = new FeedbackQueryClient();
                String serverUrl = new ServerConfig(this).getServerUrl();
                if (serverUrl == null) {
                    Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
                } else {
                    String url = serverUrl + "/APPWY/appAdviceList";
                    suggestPage=1;
                    feedbackQueryClient.query(this,this,userName,typeName,1,null,areaId,url);
                    if (feedbackQueryClient != null && feedbackQueryClient.getClient() != null) {//将请求添加到集合中
                        requestHandles.add(feedbackQueryClient.getClient());
                    }
                }
            }
        }else{
            Toast.makeText(this, "个人信息异常，请重新登录!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more uses separate clients (FindClient, FeedbackTypeQueryClient) with the type's
        // counter; when areaId or the server URL is missing, the counter is not advanced.
        if (areaId != null) {
            if (selectedType.equals("投诉")){//模糊搜索投诉更多
                String typeName = et_sousuo_content.getText().toString();
                FindClient findClient = new FindClient();
                String serverUrl = new ServerConfig(this).getServerUrl();
                if (serverUrl == null) {
                    Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
                } else {
                    String url = serverUrl + "/APPWY/appComplaintsList";
                    // Example: after a search complaintPage is 1, the first load-more sends 2 and
                    // the second sends 3; the counter stays advanced even if the request fails.
                    complaintPage++;
                    findClient.find(this,this,userName,typeName,complaintPage,typeName,areaId,url);
                    if (findClient != null && findClient.getClient() != null) {//将请求添加到集合中
                        requestHandles.add(findClient.getClient());
                    }
                }
            }else if (selectedType.equals("表扬")){//模糊搜索表扬意见更多
                String typeName = et_sousuo_content.getText().toString();
                FeedbackTypeQueryClient feedbackTypeQueryClient = new FeedbackTypeQueryClient();
                String serverUrl = new ServerConfig(this).getServerUrl();
                if (serverUrl == null) {
                    Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
                } else {
                    String url = serverUrl + "/APPWY/appAdviceList";
                    praisePage++;
                    feedbackTypeQueryClient.query(this,this,userName,typeName,praisePage,selectedType,areaId,url);
                    if (feedbackTypeQueryClient != null && feedbackTypeQueryClient.getClient() != null) {//将请求添加到集合中
                        requestHandles.add(feedbackTypeQueryClient.getClient());
                    }
                }
            }else if (selectedType.equals("建议")){//模糊搜索建议更多
                String typeName = et_sousuo_content.getText().toString();
                FeedbackTypeQueryClient feedbackTypeQueryClient = new FeedbackTypeQueryClient();
                String serverUrl = new ServerConfig(this).getServerUrl();
                if (serverUrl == null) {
                    Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
                } else {
                    String url = serverUrl + "/APPWY/appAdviceList";
                    suggestPage++;
                    feedbackTypeQueryClient.query(this,this,userName,typeName,suggestPage,selectedType,areaId,url);
                    if (feedbackTypeQueryClient != null && feedbackTypeQueryClient.getClient() != null) {//将请求添加到集合中
                        requestHandles.add(feedbackTypeQueryClient.getClient());
                    }
                }
            }
        }else{
            Toast.makeText(this, "个人信息异常，请重新登录!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResult4(String result, List<SouSuo> list) {
        if (result.equals("ok")){
            // Appends to the current complaint list and notifies the existing adapter, so a page-1
            // complaint result must already have created souSuoAdapter.
            souSuoList.addAll(souSuoList.size(), list);
            souSuoAdapter.notifyDataSetChanged();
            // onLoadMoreComplete runs on both paths so the list always leaves its loading state.
            listView_sousuo.onLoadMoreComplete();//loadmore complete
        }else{
            // Any non-"ok" result is taken as the end of data, and load-more stays off until a new
            // page-1 result turns it back on.
            Toast.makeText(this, "已经没有数据啦！", Toast.LENGTH_SHORT).show();
            listView_sousuo.setHasMore(false);//表示不在进行加载更多

            listView_sousuo.onLoadMoreComplete();//loadmore complete
        }
    }

    @Override
    public void onResult(String result, List<JianYi> list) {
        // Here "ok" with a null list means no more pages, while a non-"ok" result is reported as a
        // network error and leaves load-more enabled so it can be tried again.
        if (result.equals("ok")){
            if (list!=null){
                jianYiList.addAll(jianYiList.size(), list);
                jianYiAdapter.notifyDataSetChanged();
                listView_sousuo.onLoadMoreComplete();//loadmore complete
            }else {
                Toast.makeText(this, "已经没有数据了！", Toast.LENGTH_SHORT).show();
                listView_sousuo.setHasMore(false);//表示不在进行加载更多

                listView_sousuo.onLoadMoreComplete();//loadmore complete
            }
        }else{
            Toast.makeText(this, "网络异常！", Toast.LENGTH_SHORT).show();
            listView_sousuo.onLoadMoreComplete();
        }
    }

    public class SouSuoItemClickListener implements AdapterView.OnItemClickListener {//搜索数据子项的点击监听

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //点击子项事件
            SouSuo souSuo = (SouSuo) souSuoAdapter.getItem(position - 1);
            Intent intent = new Intent(SouSuoActivity.this, SouSuoMessageActivity.class);
            // num 1 goes with the souSuo extra here; JianYiItemClickListener sends num 2 with the
            // jianYi extra.
            intent.putExtra("num",1);
            intent.putExtra("souSuo", souSuo);
            startActivity(intent);
        }
    }

    public class JianYiItemClickListener implements AdapterView.OnItemClickListener {//建议表扬子项的点击监听

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //点击子项事件
            JianYi jianYi = (JianYi) jianYiAdapter.getItem(position - 1);
            Intent intent = new Intent(SouSuoActivity.this, SouSuoMessageActivity.class);
            intent.putExtra("num",2);
            intent.putExtra("jianYi", jianYi);
            startActivity(intent);
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // Base handling runs first; a network error also shows the global error toast.
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
