/*
 * Shows a paged list of circle posts for the user's area, fetched from the server with
 * pull-to-refresh and load-more, and caches page 1 per user name for offline display. initData
 * reads the server URL and user settings, opens the cache and sets up the refresh layout, list and
 * drag helper. The first visible moment with network then starts a refresh, and its response lands
 * in onResult, which fills circleList and hands it to the adapter. Adapter callbacks send like,
 * delete, share and comment actions, and each one updates the local list or triggers a refresh.
 * One bottom comment dialog is reused for every post, capped at 80 counted units, and closed when
 * the soft keyboard hides.
 */
package com.mk.hanyu.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.CircleEntity;
import com.mk.hanyu.main.share.ShareHelper;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.CircleAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment3.UserSubMilieuActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.LoadingDialogBuilder;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.cache.ObjectCache;
import com.mk.hanyu.view.touch.ItemDragCallback;
import com.mk.hanyu.view.touch.ItemDragListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FragmentThree extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, AsyncDataCommentAndParams.Callback, CircleAdapter.ChargeClickListener, CircleAdapter.DeleteClickListener, CircleAdapter.ItemClickListener, CircleAdapter.PraiseClickListener {
    /**
     * Becomes true only after the first visible moment with network, and until then onResume does
     * nothing. Offline visibility leaves it false, so the next visible moment tries again.
     */
    private boolean dataLoaded = false;

    @BindView(R.id.recycler_fragment_three)
    RecyclerView mRecyclerFragmentThree;
    @BindView(R.id.frag_three_bga_refresg_layout)
    BGARefreshLayout mFragThreeBgaRefresgLayout;
    @BindView(R.id.tv_fragment_quanzi_add)
    TextView mTvFragmentQuanziAdd;

    /**
     * Server page index, sent as tnumber; a refresh resets it to 1 and each load-more adds one
     * before sending its request.
     */
    int pageNumber = 1;//默认页码
    /**
     * Backs the adapter after a network load: a refresh clears it, and every page response is
     * appended to it.
     */
    List<CircleEntity.ListBean> circleList = new ArrayList<>();
    String baseUrl;
    CircleAdapter circleAdapter;
    /**
     * Becomes false when a page returns fewer than 10 items or when the cached page is shown, and
     * load-more sends nothing while it is false.
     */
    boolean hasMore = true;
    String areaId;
    String userName, nickName;
    String userId;
    /**
     * Stays null if opening the cache failed, and every use of the cache checks for that.
     */
    ObjectCache circleCache;

    public ItemDragListener recyclerHelper;
    public ItemDragListener.Callback helperCallback;
    Dialog loadingDialog;
    NetWithParams likeRequest;
    NetWithParams deleteRequest;
    NetWithParams commentRequest;
    NetWithParams listRequest;
    Dialog commentDialog;
    View commentView;

    EditText commentInput;
    TextView sendButton;
    private InputMethodManager inputMethodManager;
    TextView countText;
    private ShareHelper shareHelper;
    /**
     * Kept so that onDestroyView can remove the same listener from the same decor view.
     */
    private View keyboardDecorView;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the fragment reloads page 1, but only after the first load has happened;
        // offline, the cached page and a toast are shown instead.
        if (dataLoaded) {
            if (netType != NetType.NET_ERROR) {
                startRefreshing();
            } else {
                loadCachedList();
                showToast(getString(R.string.global_net_error));

            }
        }
    }

    /**
     * 初始化评论编辑栏
     */
    private void initCommentView() {
        commentInput = (EditText) commentView.findViewById(R.id.circle_charge_input_msg);
        sendButton = (TextView) commentView.findViewById(R.id.circle_charge_send);
        countText = (TextView) commentView.findViewById(R.id.tv_fg3_input_count);
        commentInput.addTextChangedListener(textWatcher);
        commentInput.setSelection(commentInput.length());
    }

    /**
     * 初始化列表条目的拖拽辅助
     */
    private void initRecyclerHelper() {
        helperCallback = new ItemDragCallback();
        recyclerHelper = new ItemDragListener(helperCallback);
        recyclerHelper.attachToRecyclerView(mRecyclerFragmentThree);
    }

    /**
     * 根据角色判定是否显示添加按钮
     */
    private void updateAddButton(String ifclient) {
        // A null role leaves the button as it is. Any other value than the literal checked here
        // hides the button and removes its click handler, and INVISIBLE still keeps its space in
        // the layout.
        if (ifclient != null) {
            if (!ifclient.equals("业主")) {
                mTvFragmentQuanziAdd.setVisibility(View.INVISIBLE);
                mTvFragmentQuanziAdd.setOnClickListener(null);
            }
        }
    }


    /**
     * 监听当前Fragment是否可见
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads only the first time the page becomes visible, using the netType inherited from the
        // base fragment.
        if (isVisibleToUser && !dataLoaded) {
            if (netType != NetType.NET_ERROR) {
                startRefreshing();//首次加载优先从网络加载
                dataLoaded = true;
            } else {
                loadCachedList();
                showToast(getString(R.string.global_net_error));

            }

        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmentthree;
    }

    /**
     * 业务逻辑初始化
     */
    @Override
    protected void initData() {
        // These settings are read once: every request uses this base URL and areaId, and the cache
        // key is built from userName.
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("setting", Activity.MODE_PRIVATE);
        userName = sharedPreferences.getString("uname", null);
        nickName = sharedPreferences.getString("name", null);
        areaId = sharedPreferences.getString("areaid", null);
        userId = sharedPreferences.getString("uid", null);
        String ifclient = sharedPreferences.getString("ifclient", null);

        //缓存文件初始化
        try {
            circleCache = new ObjectCache(getContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        //监听软键盘的消息
        registerKeyboardListener(getActivity());
        //是否显示添加按钮
        updateAddButton(ifclient);
        initRefreshLayout();
        initRecyclerView();
        initRecyclerHelper();
        // Inflated once without a parent; the comment dialog, built later on demand, reuses this
        // same view.
        commentView = LayoutInflater.from(getActivity()).inflate(R.layout.circle_charge_input, null);
        initCommentView();
    }

    private void loadCachedList() {
        // The cache holds only one stored page, so load-more is turned off while that page is
        // shown.
        hasMore = false;
        if (circleCache != null) {
            // Same key that onResult writes page 1 under: the user name followed by a fixed
            // suffix.
            CircleEntity circleCacheEntity = (CircleEntity) circleCache.getAsObject(userName + "circleMsg");
            if (circleCacheEntity != null) {
                showCircleList(circleCacheEntity.getList());
            }
        }
    }


    /**
     * 开始刷新
     */
    private void startRefreshing() {
        // beginRefreshing makes the layout call onBGARefreshLayoutBeginRefreshing on its delegate,
        // and that method sends the page-1 request.
        mFragThreeBgaRefresgLayout.beginRefreshing();
    }

    /**
     * 初始化下拉刷新/加载更多
     */
    private void initRefreshLayout() {
        mFragThreeBgaRefresgLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mFragThreeBgaRefresgLayout.setRefreshViewHolder(refreshViewHolder);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerFragmentThree.setLayoutManager(layoutManager);
    }

    @OnClick(R.id.tv_fragment_quanzi_add)
    public void onClick() {
        startActivity(new Intent(getActivity(), UserSubMilieuActivity.class));
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always starts over: it resets hasMore and asks for page 1 of the stored area
        // id.
        hasMore = true;
        RequestParams requestParams = new RequestParams();
        requestParams.put("areaid", areaId);
        pageNumber = 1;
        requestParams.put("tnumber", pageNumber);
        requestCircleList(requestParams);
    }


    /**
     * 加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns hasMore so the layout learns whether a load was started. When it is false, no
        // request goes out and pageNumber stays unchanged.
        if (hasMore) {
            RequestParams requestParams = new RequestParams();
            requestParams.put("areaid", areaId);
            ++pageNumber;
            requestParams.put("tnumber", pageNumber);
            requestCircleList(requestParams);
        }
        return hasMore;
    }

    private void requestCircleList(RequestParams requestParams) {
        // The reply is parsed as CircleEntity and delivered to this fragment's onResult. The
        // request handle is added to the inherited requestHandles list.
        String url = baseUrl + "/APPWY/AppReadCircleList";

        listRequest = new NetWithParams(getActivity(), url, requestParams, CircleEntity.class, this);
        if (listRequest != null && listRequest.getRequestHandle() != null) {
            requestHandles.add(listRequest.getRequestHandle());
        }
    }

    @Override
    public void onResult(Object result, String succes) {
        // Both indicators are stopped first, so every outcome, failures included, ends the
        // spinner.
        mFragThreeBgaRefresgLayout.endRefreshing();
        mFragThreeBgaRefresgLayout.endLoadingMore();
        if ("ok".equals(succes) && result != null) {
            //界面存储
            if (pageNumber == 1) {
                if (circleCache != null) {
                    if (circleCache.getAsObject(userName + "circleMsg") != null) {
                        circleCache.remove(userName + "circleMsg");
                    }

                    circleCache.put(userName + "circleMsg", (CircleEntity) result);
                }
            }
            if (((CircleEntity) result).getList() != null) {
                // On refresh, the list is emptied and the adapter dropped,
                // so showCircleList builds a fresh adapter over circleList.
                if (circleList != null && pageNumber == 1) {//下拉刷新时清空已有数据
                    circleList.clear();
                    if (circleAdapter != null) {
                        circleAdapter.clear();
                        circleAdapter = null;
                    }
                }

                // A short page marks the end. Page 1 with 7 items sets hasMore to false, and the
                // next load-more is refused. A full page of 10 keeps it true, so one more request
                // may come back empty.
                if (((CircleEntity) result).getList().size() < 10) {
                    hasMore = false;
                }
                // Appends at the end, so the items of page 2 follow those of page 1 in order.
                circleList.addAll(circleList.size(), ((CircleEntity) result).getList());
                showCircleList(circleList);
            }
        } else if ("error".equals(succes)) {
            loadCachedList();
        } else {
            loadCachedList();
        }
    }

    /**
     * 显示列表
     */
    private void showCircleList(final List<CircleEntity.ListBean> listBeens) {
        // An existing adapter is kept and only redrawn, so the list passed in is used only when a
        // new adapter is created. After a refresh, onResult has dropped the old adapter, so the
        // refilled circleList gets a new one.
        if (circleAdapter == null) {
            //初始化Quanzi的Adapter
            circleAdapter = new CircleAdapter(listBeens, getActivity(), userId);
            mRecyclerFragmentThree.setAdapter(circleAdapter);
        }

        // The click, delete, praise and comment listeners and the drag helper are set again on
        // every call.
        circleAdapter.setListeners(this, this, recyclerHelper, this, this);
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(CircleEntity.ListBean bean) {
        // Shares the post text with the first of its comma-separated photo URLs, so a value
        // a.jpg,b.jpg shares a.jpg. The helper is kept in a field for onActivityResult.
        shareHelper = new ShareHelper(getActivity(), bean.getContent(), bean.getPhotoUrl().split(",")[0], null);
        shareHelper.share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result to the helper that the most recent onItemClick created.
        shareHelper.handleActivityResult(requestCode, resultCode, data);

        System.out.println("分享--requestCode----" + requestCode + "resultCode-----" + resultCode + "data-----" + data);
    }

    /**
     * 删除我的圈子请求
     */
    @Override
    public void onDeleteClick(int cid) {
        String url = baseUrl + "/APPWY/AppDeleteCircleList";
        // The dialog built here is dismissed in the callback whichever way it ends. On success,
        // page 1 is refreshed so the deleted post goes away.
        loadingDialog = new LoadingDialogBuilder(getActivity()).build();
        RequestParams params = new RequestParams();
        params.put("cid", cid);
        deleteRequest = new NetWithParams(getActivity(), url, params, null, new AsyncDataCommentAndParams.Callback() {
            @Override
            public void onResult(Object result, String succes) {
                loadingDialog.dismiss();
                if ("ok".equals(succes)) {
                    Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                    startRefreshing();
                } else {
                    Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        if (deleteRequest != null && deleteRequest.getRequestHandle() != null) {
            requestHandles.add(deleteRequest.getRequestHandle());
        }
    }

    /**
     * 点赞请求，点赞成功后通知刷新recycle更新点赞数量
     */
    @Override
    public void onPraiseClick(final int position) {
        String url = baseUrl + "/APPWY/AppLikeAddList";
        RequestParams params = new RequestParams();
        // The like is sent with the post's form id, looked up by its list position at click time.
        params.put("cid", circleList.get(position).getFormid());
        likeRequest = new NetWithParams(getActivity(), url, params, null, new AsyncDataCommentAndParams.Callback() {
            @Override
            public void onResult(Object result, String succes) {
                if ("ok".equals(succes)) {
                    // On success the count goes up by one locally and only that row is redrawn,
                    // with no reload. The position used is the one captured at click time.
                    circleList.get(position).setLikeCount(circleList.get(position).getLikeCount() + 1);
                    circleAdapter.notifyItemChanged(position);
                }
            }
        });
        if (likeRequest != null && likeRequest.getRequestHandle() != null) {
            requestHandles.add(likeRequest.getRequestHandle());
        }
    }

    /**
     * 评论圈子
     */
    @Override
    public void onChargeClick(final CircleEntity.ListBean bean, final int position) {

        // Built once around the shared commentView, full display width and placed at the bottom,
        // then reused for every post.
        if (commentDialog == null) {
            commentDialog = new AlertDialog.Builder(getActivity(), R.style.no_pading_dialog)
                    .setView(commentView)
                    .setCancelable(false)
                    .create();
            Window window = commentDialog.getWindow();
            window.setWindowAnimations(-1);
            window.setGravity(Gravity.BOTTOM);
            //全屏设置
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = display.getWidth();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            commentDialog.onWindowAttributesChanged(lp);
            window.setAttributes(lp);
        }
        //每次打开评论框时绑定当前条目
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = commentInput.getEditableText().toString().trim();
                // The input is trimmed first, so text made only of whitespace counts as empty and
                // is refused.
                if (!TextUtils.isEmpty(content)) {
                    sendComment(bean, position, content, commentDialog);
                } else {
                    Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        showKeyboard(commentInput);
        commentDialog.show();
    }

    /**
     * 发送请求
     */
    public void sendComment(final CircleEntity.ListBean bean, final int position, final String content, Dialog infoDialog) {
        // The dialog closes and the input is cleared before the request, so the typed text now
        // lives only in content.
        closeCommentDialog(infoDialog);

        String url = baseUrl + "/APPWY/AppSaveComment";
        RequestParams params = new RequestParams();
        params.put("uid", userId);
        params.put("cid", bean.getFormid());
        // parentid carries the post author's uid, while cid carries the post's form id.
        params.put("parentid", bean.getUid());
        params.put("content", content);
        commentRequest = new NetWithParams(getActivity(), url, params, null, new AsyncDataCommentAndParams.Callback() {
            @Override
            public void onResult(Object result, String succes) {
                if ("ok".equals(succes)) {
                    //本地添加评论并刷新该条目
                    circleList.get(position).getComment().add(new CircleEntity.ListBean.CommentBean(nickName, bean.getUname(), content));
                    circleAdapter.notifyItemChanged(position);
                }
    }
});
        if (commentRequest != null && commentRequest.getRequestHandle() != null) {
        requestHandles.add(commentRequest.getRequestHandle());
        }
        }

/**
 * 关闭评论框
 */
private void closeCommentDialog(Dialog infoDialog) {
        dismissCommentDialog(infoDialog);
        }

public void showKeyboard(final EditText editText) {
        editText.requestFocus();
        // Focus is requested now, and the keyboard is asked for 100 ms later from a timer task.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
@Override
public void run() {
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        }, 100);
        }

/**
 * Hides the keyboard for the input's window, dismisses the dialog, then clears the text so the
 * next post starts empty.
 */
public void dismissCommentDialog(Dialog infoDialog) {//关闭软键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
        infoDialog.dismiss();
        commentInput.setText("");
        }

    /**
     * 软键盘收起时关闭评论框
     */
    public void registerKeyboardListener(Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        keyboardDecorView = decorView;
        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                //可见区域不小于整体高度的80%时视为软键盘已收起
                if (!((double) (rect.bottom - rect.top) / decorView.getHeight() < 0.8) && commentDialog != null) {
                    commentDialog.dismiss();
                    commentInput.setText("");
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    public void onDestroyView() {
        if (keyboardDecorView != null && keyboardListener != null) {
            // Removes the listener added in registerKeyboardListener, so the activity's decor view
            // stops calling into this fragment once its views are gone.
            keyboardDecorView.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardListener);
            keyboardListener = null;
            keyboardDecorView = null;
        }
        super.onDestroyView();
    }

/**
 * 限制评论输入长度
 */
private TextWatcher textWatcher = new TextWatcher() {
    private int selectionStart;
    private int selectionEnd;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The selection is saved before any edits, so trimming works backward from the cursor.
        selectionStart = commentInput.getSelectionStart();
        selectionEnd = commentInput.getSelectionEnd();
        // Removed while trimming so that the deletions made here do not call this watcher again.
        commentInput.removeTextChangedListener(textWatcher);
        // Each pass deletes the character just before the cursor until the count is 80 or less.
        // Typing a 161st ASCII character gives 80.5, which rounds to 81, so that character is
        // removed.
        while (countChars(s.toString()) > 80) {
            s.delete(selectionStart - 1, selectionEnd);
            selectionStart--;
            selectionEnd--;
        }
        commentInput.setSelection(selectionStart);
        commentInput.addTextChangedListener(textWatcher);
        updateCountText();
    }
};

    private long countChars(CharSequence s) {
        // Characters from 1 to 126 count as one half and all others as one, and the total is
        // rounded. For example, abc gives 1.5 and rounds to 2, and two wide characters plus a give
        // 2.5 and round to 3.
        double count = 0.0d;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c > (char) 0 && c < (char) 127) {
                count += 0.5;
            } else {
                count += 1;
            }
        }
        return Math.round(count);
    }

    private void updateCountText() {
        // Shows the units left out of 80, so 30 counted units display 50/80.
        countText.setText(String.valueOf(80 - getInputCount()) + "/" + 80);
    }

    private long getInputCount() {
        return countChars(commentInput.getText().toString());
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Any change to a working network reloads page 1, whether or not the first load has
        // happened; losing the network shows the cached page and a toast.
        if (netType != NetType.NET_ERROR) {
            startRefreshing();
        } else {
            loadCachedList();
            showToast(getString(R.string.global_net_error));

        }
    }
}
