/*
 * Fetches one object with an empty POST and longer timeouts. It decodes the "result" field into a
 * class the caller chooses and hands it, with the server's reason, to a TimedGsonCallback. The
 * constructor sets the timeouts and starts the request. TimedGsonHandler passes null with the
 * reason when the reason is not "ok", and passes "fail" for HTTP or JSON errors.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class TimedGsonLoader {
    private TimedGsonCallback callback;
    AsyncHttpClient client = new AsyncHttpClient();
    private Class responseClass;

    public interface TimedGsonCallback {
        void onResult(Object obj, String reason);
    }

    public class TimedGsonHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                if ("ok".equals(reason)) {
                    JSONObject result = response.getJSONObject("result");
                    callback.onResult(new Gson().fromJson(result.toString(), responseClass), reason);
                    return;
                }
                callback.onResult(null, reason);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult(null, "fail");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            callback.onResult(null, "fail");
        }
    }

    public TimedGsonLoader(Context context, String url, TimedGsonCallback callback, Class clz) {
        this.callback = callback;
        this.responseClass = clz;
        // Both timeouts are set before post so that they apply to this request. 30000 ms means 30
        // seconds to connect and 30 seconds to wait for the response.
        this.client.setConnectTimeout(30000);
        this.client.setResponseTimeout(30000);
        this.client.post(context, url, null, new TimedGsonHandler());
    }

    public AsyncHttpClient getClient() {
        return this.client;
    }

    public void cancel() {
        this.client.cancelAllRequests(true);
    }
}
