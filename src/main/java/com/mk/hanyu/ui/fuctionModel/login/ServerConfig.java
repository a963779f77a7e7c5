/*
 * Builds the server base URL from the "net" preferences that NetActivity writes. When address and
 * port are both stored it returns protocol + address + ":" + port; otherwise it returns a fixed
 * default URL.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.mk.hanyu.main.MKApplication;

/**
 * 服务器配置类
 */
public class ServerConfig {
    public Context context;

    public ServerConfig(Context context) {
        this.context = context;
    }

    public String getServerUrl() {
        // Reads through MKApplication.app rather than the stored context, so the result does not
        // depend on which context built this object.
        SharedPreferences prefs = MKApplication.app.getSharedPreferences("net", Context.MODE_PRIVATE);
        String net_xieyi = prefs.getString("xieyi", null);
        String net_ip = prefs.getString("ip", null);
        String net_port = prefs.getString("port", null);
        String httpurl = "http://203.0.113.20:7777";
        if (net_ip != null && net_port != null) {
            httpurl = net_xieyi + net_ip + ":" + net_port;
        }
        return httpurl;

    }
}
