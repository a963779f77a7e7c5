/*
 * Posts to a URL, optionally with form parameters, and uses Gson to turn the JSON reply into an
 * object of a class the caller chooses. The result goes through a GsonObjectCallback, and the
 * request starts in the constructor. GsonObjectHandler decodes the whole response object, not a
 * "result" field. A null target class, a Gson error and both kinds of HTTP failure all end with
 * onResult(null).
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONObject;

public class GsonObjectLoader {
    private GsonObjectCallback callback;
    AsyncHttpClient client = new AsyncHttpClient();
    private Class responseClass;

    public interface GsonObjectCallback {
        void onResult(Object obj);
    }

    public class GsonObjectHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                if (responseClass == null) {
                    callback.onResult(null);
                } else {
                    callback.onResult(new Gson().fromJson(response.toString(), responseClass));
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onResult(null);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            callback.onResult(null);
        }

        /**
         * This overload handles failures whose body is not JSON, so the callback is still called
         * when the server returns plain text.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            callback.onResult(null);
        }
    }

    public GsonObjectLoader(Context context, String url, GsonObjectCallback callback, Class clz, RequestParams params) {
        this.callback = callback;
        this.responseClass = clz;
        if (params != null) {
            this.client.post(context, url, params, new GsonObjectHandler());
        } else {
            this.client.post(context, url, null, new GsonObjectHandler());
        }
    }

    public void cancel() {
        this.client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return this.client;
    }
}
