/*
 * Fetches contract data with an empty POST and hands it to a ContractsCallback as a Contracts
 * object built by Gson. The request starts in the constructor. ContractsHandler checks the
 * "reason" field and decodes "result" only when the reason is "ok". Otherwise it passes null with
 * the server's reason, or with "fail" for HTTP or JSON errors.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.Contracts;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ContractsLoader {
    private ContractsCallback callback;
    AsyncHttpClient client = new AsyncHttpClient();

    public interface ContractsCallback {
        void onResult(Contracts contracts, String reason);
    }

    public class ContractsHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                // Only "ok" yields an object. Any other reason, such as an error text from the
                // server, reaches the callback unchanged with a null Contracts.
                if ("ok".equals(reason)) {
                    JSONObject result = response.getJSONObject("result");
                    callback.onResult(new Gson().fromJson(result.toString(), Contracts.class), reason);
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

    public ContractsLoader(Context context, String url, ContractsCallback callback) {
        this.callback = callback;
        // No parameters are sent, so the URL alone selects the data.
        this.client.post(context, url, null, new ContractsHandler());
    }

    public AsyncHttpClient getClient() {
        return this.client;
    }

    public void cancel() {
        this.client.cancelAllRequests(true);
    }
}
