package com.mk.hanyu.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mk.hanyu.ui.enums.NetType;

/**
 * 网络状态工具类
 */
public class NetUtils {

    /**
     * WIFI for a connected Wi-Fi network, MONET for any other connected network (mobile data,
     * ethernet, …), NET_ERROR when there is no connection.
     */
    public static NetType getNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NET_ERROR;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MONET;
    }
}
