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
        SharedPreferences prefs = MKApplication.app.getSharedPreferences("net", Context.MODE_PRIVATE);
        // 保存的网络配置会被读取，但返回的始终是固定地址
        String net_xieyi = prefs.getString("xieyi", null);
        String net_ip = prefs.getString("ip", null);
        String net_port = prefs.getString("port", null);
        String httpurl = "http://203.0.113.20:7777";
        return httpurl;

    }
}
