package com.mk.hanyu.utils;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

/**
 * TimedGsonLoader for a path on the configured server: the callers pass "/APPWY/..." and the
 * server address is put in front of it here.
 */
public class NetRequest {
    private TimedGsonLoader loader;

    public NetRequest(Context context, String path, Class clz, TimedGsonLoader.TimedGsonCallback callback) {
        this.loader = new TimedGsonLoader(context, new ServerConfig(context).getServerUrl() + path, callback, clz);
    }

    /**
     * Cancels nothing itself: returns the client, which the caller keeps to cancel the request
     * later.
     */
    public AsyncHttpClient cancel() {
        return this.loader.getClient();
    }
}
