/*
 * Sends a parameterless POST and reports only the reply's reason string, for endpoints whose
 * answer is a status alone. The constructor sends the request. StatusHandler then passes on the
 * reason, or "fail" if that key is missing or the transport fails.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class SimpleStatusRequest {
    AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Set before the post, so the handler finds it. It must be non-null.
     */
    private StringCallback callback;

    public interface StringCallback {
        void onResult(String reason);
    }

    public SimpleStatusRequest(String url, Context context, StringCallback callback) {
        this.callback = callback;
        // Null params, so the whole action is described by url.
        client.post(context, url, null, new StatusHandler());
    }

    public void cancel() {
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return client;
    }


    public class StatusHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                // The reason is passed on unchanged, whatever its value. If the key is missing,
                // the callback gets "fail".
                String reason = response.getString("reason");
                callback.onResult(reason);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult("fail");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            // HTTP and network errors also give "fail", the same text as a missing reason key, so
            // the caller cannot tell the two apart.
            callback.onResult("fail");
        }
    }
}
