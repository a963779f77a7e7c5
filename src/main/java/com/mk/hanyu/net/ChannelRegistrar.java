package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a single channelId. The callback gets the server's reason or "fail".
 */
public class ChannelRegistrar {
    com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
    private ChannelCallback callback;

    public interface ChannelCallback {
        void onResult(String str);
    }

    public class ChannelHandler extends com.loopj.android.http.JsonHttpResponseHandler {
        @Override
        public void onSuccess(int i, Header[] headers, JSONObject response) {
            try {
                // A response without "reason" throws, and the callback then gets "fail".
                ChannelRegistrar.this.callback.onResult(response.getString("reason"));
            } catch (JSONException e) {
                e.printStackTrace();
                ChannelRegistrar.this.callback.onResult("fail");
            }
        }

        @Override
        public void onFailure(int i, Header[] headers, Throwable arg2, JSONObject arg3) {
            ChannelRegistrar.this.callback.onResult("fail");
        }
    }

    public ChannelRegistrar(Context context, String channelId, String api, ChannelCallback callback) {
        this.callback = callback;
        RequestParams params = new RequestParams();
        // channelId is the only parameter sent.
        params.put("channelId", channelId);
        this.client.post(context, api, params, new ChannelHandler());
    }

    public com.loopj.android.http.AsyncHttpClient getClient() {
        return this.client;
    }

    public void cancel() {
        this.client.cancelAllRequests(true);
    }
}
