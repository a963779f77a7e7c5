/*
 * Registers the device for push by posting a channel id, a user id and the fixed push type
 * "android". The constructor keeps the context and starts the request. PushHandler hands the
 * server's "reason", the stored userId field and the context back through PushCallback. An HTTP
 * failure reports "fail" with the same two values.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class PushRegistrar {
    AsyncHttpClient client = new AsyncHttpClient();
    private PushCallback callback;
    /**
     * The context is held until the reply arrives, so it stays referenced at least as long as the
     * request.
     */
    private Context context;
    private String userId;

    public class PushHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                callback.onResult(response.getString("reason"), userId, context);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            callback.onResult("fail", userId, context);
        }
    }

    public interface PushCallback {
        void onResult(String reason, String userId, Context context);
    }

    public PushRegistrar(String channelId, String userId, String url, Context context, PushCallback callback) {
        this.callback = callback;
        this.context = context;
        this.userId = channelId;
        RequestParams params = new RequestParams();
        params.put("channelId", channelId);
        params.put("userId", userId);
        params.put("pushType", "android");
        this.client.post(context, url, params, new PushHandler());
    }

    public void cancel() {
        this.client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return this.client;
    }
}
