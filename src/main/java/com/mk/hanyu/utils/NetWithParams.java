package com.mk.hanyu.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.net.TimedGsonLoader;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts params to url. As in TimedGsonLoader, the "result" object is mapped onto responseClass
 * when the reason is "ok"; with no responseClass, or any other reason, the callback gets null and
 * the reason, and "fail" when the request fails.
 */
public class NetWithParams {
    private TimedGsonLoader.TimedGsonCallback callback;
    AsyncHttpClient client = new AsyncHttpClient();
    private Class responseClass;

    public NetWithParams(Context context, String url, RequestParams params, Class clz, TimedGsonLoader.TimedGsonCallback callback) {
        this.callback = callback;
        this.responseClass = clz;
        this.client.post(context, url, params, new NetWithParamsHandler());
    }

    public AsyncHttpClient getRequestHandle() {
        return this.client;
    }

    public class NetWithParamsHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                if ("ok".equals(reason) && responseClass != null) {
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
}
