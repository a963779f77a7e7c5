/*
 * Posts to a URL with optional parameters and decodes the entire JSON reply into the given class,
 * passing it to a GsonCallback. The constructor sets a 10-second connect timeout and starts the
 * request. GsonHandler reports null on a decoding exception or on either failure overload.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

public class GsonRequest {
    private GsonCallback callback;
    AsyncHttpClient client = new AsyncHttpClient();
    private Class responseClass;

    public interface GsonCallback {
        void onResult(Object obj);
    }

    public class GsonHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                callback.onResult(new Gson().fromJson(response.toString(), responseClass));
            } catch (Exception e) {
                e.printStackTrace();
                callback.onResult(null);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
            callback.onResult(null);
        }

        /**
         * Covers error responses whose body is not a JSON object, so the caller receives a null
         * instead of no call at all.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            callback.onResult(null);
        }
    }

    public GsonRequest(Context context, String url, GsonCallback callback, Class clz, RequestParams params) {
        this.callback = callback;
        this.responseClass = clz;
        // The 10000 ms limit applies only to establishing the connection. The response read
        // timeout stays at the client's default.
        this.client.setConnectTimeout(10000);
        if (params != null) {
            this.client.post(context, url, params, new GsonHandler());
        } else {
            this.client.post(context, url, null, new GsonHandler());
        }
    }

    public AsyncHttpClient getClient() {
        return this.client;
    }

    public void cancel() {
        this.client.cancelAllRequests(true);
    }
}
