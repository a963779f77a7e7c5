/*
 * Common base for support-library fragments: onCreateView inflates getLayoutId, binds ButterKnife
 * to the inflated view, reads the NetType, then calls initSavedState and initData. A lazy-load
 * gate runs initViews only once the view exists and setUserVisibleHint(true) has arrived, using
 * isViewCreated, isVisibleToUser and isDataLoaded as its shared state. onDestroyView unbinds the
 * views and onDestroy cancels every registered AsyncHttpClient.
 */
package com.mk.hanyu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements NetChangeBroadcastReceiver.NetChangeListener {

    protected String className;
    protected boolean isViewCreated;
    protected boolean isDataLoaded;
    protected boolean isVisibleToUser;

    public NetType netType;

    /**
     * Static slot shared by all fragments: onAttach writes the attaching fragment, and onDetach
     * sets it to null whichever fragment is registered.
     */
    public static NetChangeBroadcastReceiver.NetChangeListener currentFragment;

    public List<AsyncHttpClient> requestHandles;


    public Unbinder unbinder;

    public BaseFragment() {
        // getName yields the package-qualified class name, unlike the simple name BaseActivity
        // uses.
        this.className = this.getClass().getName();
        this.requestHandles = new ArrayList<AsyncHttpClient>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View contentView = inflater.inflate(getLayoutId(), container, false);
        this.unbinder = ButterKnife.bind(this, contentView);

        initNetType(getActivity().getApplicationContext());
        // Saved state is handed over before initData here, the reverse of BaseActivity's order.
        initSavedState(savedInstanceState);
        initData();
        return contentView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        currentFragment = this;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        currentFragment = null;
    }

    private void initNetType(Context context) {
        this.netType = NetUtils.getNetType(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadDefault();
    }

    /*
     * 可能在视图创建之前被调用，因此只记录可见状态并尝试加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadDefault();
    }

    public boolean tryLoadDefault() {
        return tryLoad(false);
    }

    /**
     * 用来当重新刷新数据用的时候<br>
     * 例如定时刷新或者 切换到其他Fragment 返回的时候
     */
    public boolean tryLoad(boolean update) {
        // All three flags must hold. Trace: setUserVisibleHint(true) arriving before
        // onActivityCreated returns false. onActivityCreated then sets isViewCreated, and its call
        // runs initViews and sets isDataLoaded. A later hint of true returns false unless update
        // is true. isDataLoaded is never reset in this class, and without a
        // setUserVisibleHint(true) call isVisibleToUser stays false, so initViews never runs.
        if (isVisibleToUser && isViewCreated && (!isDataLoaded || update)) {
            initViews();
            isDataLoaded = true;
            return true;
        }
        return false;
    }


    protected abstract void initData();
    protected abstract int getLayoutId();
    public abstract void initViews();
    protected void initSavedState(Bundle savedInstanceState) {}

    /**
     * 监听网络状态实现方法
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        this.netType = netType;
    }

    public void showToast(String msg) {
        // getActivity() supplies the context, so call this only while the fragment is attached.
        Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, so this depends on that method having run for the
        // current view.
        this.unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same order as BaseActivity: each handle gets cancelAllRequests(true) once, then the list is emptied.
        for (int i = 0, size = this.requestHandles.size(); i < size; i++) {
            AsyncHttpClient requestHandle = requestHandles.get(i);
            requestHandle.cancelAllRequests(true);
        }
        this.requestHandles.clear();
    }
}
