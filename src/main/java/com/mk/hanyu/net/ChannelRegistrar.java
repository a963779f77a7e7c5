/*
 * Posts a push channel id to a server URL and reports the server's "reason" string through a
 * ChannelCallback. Creating the object starts the request at once. When the response arrives, the
 * inner ChannelHandler reads the callback field. It maps any HTTP or parse failure to "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelRegistrar {
    AsyncHttpClient client = new AsyncHttpClient();
    private ChannelCallback callback;

    public interface ChannelCallback {
        void onResult(String reason);
    }

    public class ChannelHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                // A response without "reason" throws, and the callback then gets "fail".
                callback.onResult(response.getString("reason"));
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult("fail");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            callback.onResult("fail");
        }
    }

    public ChannelRegistrar(Context context, String channelId, String api, ChannelCallback callback) {
        // The callback is stored before the post starts because the handler reads this field when
        // the response comes back.
        this.callback = callback;
        RequestParams params = new RequestParams();
        params.put("channelId", channelId);
        this.client.post(context, api, params, new ChannelHandler());
    }

    public AsyncHttpClient getClient() {
        return this.client;
    }

    public void cancel() {
        // Cancels only this instance's own client, interrupting a request that is still in flight.
        this.client.cancelAllRequests(true);
    }
}
