/*
 * Sends a feedback form as a POST and reports the server's "status" string to a FeedbackCallback.
 * Nothing is sent until submit is called. submit stores the callback in the shared field, builds
 * the form fields and starts the request. FeedbackHandler then reads that field when the reply
 * arrives.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackSubmitter {
    /**
     * This field is public and overwritten by each submit call. If a second submit comes before
     * the first reply, both replies go to the newer callback.
     */
    public FeedbackCallback callback;
    AsyncHttpClient client = new AsyncHttpClient();

    public class FeedbackHandler extends JsonHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            try {
                // A response without "status" throws, and the callback then gets "fail".
                callback.onResult(response.getString("status"));
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult("fail");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, e, errorResponse);
            callback.onResult("fail");
        }
    }

    public interface FeedbackCallback {
        void onResult(String status);
    }

    public void cancel() {
        this.client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return this.client;
    }

    public void submit(Context context, FeedbackCallback callback, String ph, String token, String range, String name, String roomId, String phone, String content, String api) {
        this.callback = callback;
        RequestParams params = new RequestParams();
        params.put("pno", ph);
        params.put("prange", range);
        // Every submission carries bftype set to the constant "app", whatever the caller passes.
        params.put("bftype", "app");
        params.put("pname", name);
        params.put("proomid", roomId);
        params.put("pphone", phone);
        params.put("pcontent", content);
        this.client.post(context, api, params, new FeedbackHandler());
    }
}
