/*
 * Listens for connectivity broadcasts, reads the current network type through NetworkUtils and
 * pushes it to the listeners taken from the static fields of BaseActivity and BaseFragment.
 */
package com.mk.hanyu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.NetworkUtils;

/**
 * Description: 接受网络状态变化的广播.
 */
public class NetChangeBroadcastReceiver extends BroadcastReceiver {
    /**
     * Both listeners are copied when the receiver is constructed, so a listener assigned to
     * BaseActivity or BaseFragment afterwards is not seen by this instance.
     */
    public NetChangeListener activityListener = BaseActivity.currentListener;
    public NetChangeListener appListener = BaseFragment.currentFragment;
    @Override
    public void onReceive(Context context, Intent intent) {
        // 如果相等的话就说明网络状态发生了变化
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            NetType netWorkState = NetworkUtils.getNetType(context);
            // 接口回调传过去状态的类型
            if (activityListener!=null){
                activityListener.onNetTypeChanged(netWorkState);
            }
            if (appListener!=null){
                appListener.onNetTypeChanged(netWorkState);
            }
        }
    }

    /**
     * 网络状态监听接口.
     */
    public interface NetChangeListener {
        void onNetTypeChanged(NetType netType);
    }
}
