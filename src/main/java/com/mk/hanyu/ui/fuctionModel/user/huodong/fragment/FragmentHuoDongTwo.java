/*
 * Shows a pull-to-refresh, paged list of activities filtered by astate=已结束 for the uid stored in
 * the "setting" preferences, and opens HuoDongCommentActivity for a tapped row. initData calls
 * loadList for page one, and that reply reaches onResult, which replaces wordList, builds a new
 * adapter and resets pageNo. onRefresh requests page one again, and onLoadMore asks for the next
 * page, which onNoticesLoaded appends. A non-cancelable loading dialog is shown once the list has
 * a size, and onResult dismisses it.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.WordAndPic;
import com.mk.hanyu.net.NoticeLoader;
import com.mk.hanyu.net.WordAndPicLoader;
import com.mk.hanyu.ui.adpter.ActivityAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.user.huodong.HuoDongCommentActivity;
import com.mk.hanyu.view.DropDownListView;
import com.mk.hanyu.view.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FragmentHuoDongTwo extends BaseFragment implements AdapterView.OnItemClickListener, WordAndPicLoader.WordAndPicCallback, NoticeLoader.NoticeCallback, DropDownListView.OnHandleListener {

    @BindView(R.id.dropDownListView_yezhu_huodong)
    DropDownListView dropDownListView_yezhu_huodong;

    LoadingDialog loadingDialog;
    private Handler handler;
    /**
     * Milliseconds for Handler.postDelayed: the layout check repeats every 5 ms until the list is
     * measured.
     */
    private int retryDelay = 5;
    List<WordAndPic> wordList = new ArrayList<WordAndPic>();
    ActivityAdapter adapter;
    /**
     * Returned to 1 by a successful onResult and incremented before use in onLoadMore, so the
     * first load-more after a refresh asks for tnumber=2.
     */
    int pageNo = 1;// 当前请求页面
    String uid;
    String baseUrl;

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yezhu_huoddong;
    }

    @Override
    protected void initData() {
        //初始化下拉控件
        setupListView();
        if (netType != NetType.NET_ERROR) {
            loadList();
            // loadList must come first because it sets baseUrl, which showDialogWhenLaidOut
            // checks. The handler must exist before that method posts to it.
            handler = new Handler();
            View view = dropDownListView_yezhu_huodong;
            showDialogWhenLaidOut(view);
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops a queued layout check so the dialog cannot be shown after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        adapter = null;
        super.onDestroy();
    }


    private void setupListView() {
        dropDownListView_yezhu_huodong.setAutoLoadMore(true);
        dropDownListView_yezhu_huodong.setDropDownEnable(true);
        dropDownListView_yezhu_huodong.setLoadMoreEnable(true);
        //当没有更多数据时，是否显示底部：加载更多
        dropDownListView_yezhu_huodong.setShowFooterWhenNoMore(true);

    }

    private void loadList() {

        SharedPreferences p = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        // If no uid is stored this is null, and the URL then contains "uid=null".
        uid = p.getString("uid", null);
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = baseUrl + "/APPWY/appListActivty?astate=已结束" + "&tnumber=1" + "&uid="+uid;
            Log.i("message", "url--" + url);
            WordAndPicLoader wordAndPicLoader = new WordAndPicLoader(this, getActivity(), url);
            if (wordAndPicLoader.getClient() != null) {
                requestHandles.add(wordAndPicLoader.getClient());
            }

            // Listeners are set only in the branch that sent a request, so with no server URL the
            // list has no refresh, load-more or tap handling.
            dropDownListView_yezhu_huodong.setOnItemClickListener(this);
            dropDownListView_yezhu_huodong.setOnHandleListener(this);// 设置接口函数(下拉刷新和上拉加载更多)
        }
    }


    private void showDialogWhenLaidOut(final View view) {
        loadingDialog = new LoadingDialog(getActivity(), R.style.CustomDialog_fill);
        loadingDialog.setCancelable(false);
        // No request was sent without a server URL, so nothing would dismiss the dialog.
        if (baseUrl == null) {
            return;
        }
        // Re-posts itself after retryDelay ms while the view is null or has zero width or height.
        // Once both are positive it shows the dialog and stops polling.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
                    handler.postDelayed(this, retryDelay);
                } else {
                    loadingDialog.show();
                    handler.removeCallbacks(this);
                }
            }
        });
    }

    @Override
    public void onResult(List<WordAndPic> result) {

        // A show still waiting for layout is dropped, so the dialog cannot open after this.
        handler.removeCallbacksAndMessages(null);
        loadingDialog.dismiss();
        if (result != null) {
            loadingDialog.dismiss();
            pageNo = 1;
            wordList = result;
            // Turns hasMore back on after a null page in onNoticesLoaded switched it off.
            dropDownListView_yezhu_huodong.setHasMore(true);

            adapter = new ActivityAdapter(getActivity(), wordList);
            dropDownListView_yezhu_huodong.setAdapter(adapter);
            // Both branches complete the refresh with a local month-day hour:minute:second stamp,
            // so the pull-down indicator ends even on failure.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            dropDownListView_yezhu_huodong.onRefreshComplete("上次刷新时间:" + dateFormat.format(new Date()));
        } else {
            loadingDialog.dismiss();
            Toast.makeText(getActivity(), "数据获取失败！", Toast.LENGTH_SHORT).show();
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            dropDownListView_yezhu_huodong.onRefreshComplete("上次刷新时间:" + dateFormat.format(new Date()));
        }
    }

    @Override
    public void onRefresh() {
        String url = baseUrl + "/APPWY/appListActivty?astate=已结束" + "&tnumber=1" + "&uid="+uid;
        WordAndPicLoader wordAndPicLoader = new WordAndPicLoader(this, getActivity(), url);
        if (wordAndPicLoader.getClient() != null) {
            requestHandles.add(wordAndPicLoader.getClient());
        }
    }

    @Override
    public void onLoadMore() {
        // pageNo is incremented before concatenation: from 1 this requests tnumber=2 and leaves
        // pageNo at 2. The page arrives in onNoticesLoaded.
        String url = baseUrl + "/APPWY/appListActivty?astate=已结束" + "&uid="+uid + "&tnumber=" + ++pageNo;
        NoticeLoader noticeLoader = new NoticeLoader(this, getActivity(), url);
        if (noticeLoader.getClient() != null) {
            requestHandles.add(noticeLoader.getClient());
        }
    }

    @Override
    public void onNoticesLoaded(List<WordAndPic> result) {

        if (result != null) {
            wordList.addAll(wordList.size(), result);
            // adapter is only created in onResult, so until a refresh has succeeded there is
            // nothing to notify.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            dropDownListView_yezhu_huodong.onLoadMoreComplete();
        } else {
            Toast.makeText(getActivity(), "已经没有数据啦！", Toast.LENGTH_SHORT).show();
            // A null page is taken as the end of data, and hasMore stays false until a successful
            // onResult.
            dropDownListView_yezhu_huodong.setHasMore(false);
            dropDownListView_yezhu_huodong.onLoadMoreComplete(); // There's no more
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // One is subtracted from the tapped position before the adapter lookup, so list position 1
        // opens adapter item 0.
        WordAndPic wordAndPic = (WordAndPic) adapter.getItem(position - 1);
        Log.i("message", "position--------" + position + "adapter.getCount()----" + adapter.getCount());
        //跳转页面
        Intent intent = new Intent(getActivity(), HuoDongCommentActivity.class);
        // putExtra with an object requires WordAndPic to be Parcelable or Serializable. It is
        // passed under the key "wordAndPic".
        intent.putExtra("wordAndPic", wordAndPic);
        startActivity(intent);
    }
}
