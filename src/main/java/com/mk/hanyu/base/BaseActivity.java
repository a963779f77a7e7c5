/*
 * Common base for the app's FragmentActivity screens: onCreate runs a fixed sequence of hooks
 * around setContentView and ButterKnife binding, records the current NetType and registers the
 * newest activity in a static listener slot. Subclasses supply getLayoutId and initData and may
 * override initViews, preInit and initSavedState. They add their AsyncHttpClient instances to
 * requestHandles so that onDestroy can cancel them. onNetTypeChanged overwrites netType, the same
 * field that initNetType fills at creation.
 */
package com.mk.hanyu.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.loopj.android.http.AsyncHttpClient;
import com.mk.hanyu.receiver.NetChangeBroadcastReceiver;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity基类
 */
public abstract class BaseActivity extends FragmentActivity implements NetChangeBroadcastReceiver.NetChangeListener {

    /**
     * Null until onCreate runs. It is then set from NetUtils and replaced on each onNetTypeChanged
     * call.
     */
    public NetType netType;
    protected String className;

    /**
     * Static, so every activity shares one slot: each onCreate overwrites it, leaving the most
     * recently created activity registered.
     */
    public static NetChangeBroadcastReceiver.NetChangeListener currentListener;

    public Unbinder unbinder;

    /**
     * Filled by subclasses; onDestroy calls cancelAllRequests(true) on each entry and then empties the list.
     */
    public List<AsyncHttpClient> requestHandles;

    public BaseActivity() {
        this.className = this.getClass().getSimpleName();
        this.requestHandles = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews and preInit run before setContentView, so a subclass's overrides of them see
        // no inflated layout and no bound fields yet.
        initViews();
        preInit();
        setContentView(getLayoutId());

        //隐藏键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // ButterKnife looks up views in the content set just above, so binding has to follow
        // setContentView; initData and the later hooks can then use the bound fields.
        this.unbinder = ButterKnife.bind(this);

        initNetType(getApplicationContext());
        initData();
        initSavedState(savedInstanceState);
        currentListener = this;
    }

    /**
     * 初始化网络状态
     * @param context
     */
    protected void initNetType(Context context) {
        this.netType = NetUtils.getNetType(context);
    }

    /**
     * 设置layout前配置
     */
    protected void preInit() {;}

    /**
     * 初始化View，在设置layout之前调用
     */
    public void initViews() {;}

    protected abstract void initData();
    protected abstract int getLayoutId();
    protected void initSavedState(Bundle savedInstanceState) {}

    /**
     * Android原生Toast封装
     * @param msg
     */
    public void showToast(String msg) {
        Toast.makeText(this.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the slot only if this activity still holds it; when a newer activity has already
        // registered itself, its entry is kept.
        if (currentListener == this) {
            currentListener = null;
        }
        int size = this.requestHandles.size();
        for (int i = 0; i < size; i++) {
            AsyncHttpClient requestHandle = requestHandles.get(i);
            requestHandle.cancelAllRequests(true);
        }
        // Emptying the list keeps a later onDestroy from calling cancelAllRequests(true) on the same handles
        // again.
        this.requestHandles.clear();
    }

    /**
     * 监听网络状态实现方法<br>
     * @param netType 当前的网络类型
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        this.netType = netType;
    }
}
