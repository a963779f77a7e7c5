/*
 * Retrieves floor plan data with a parameterless POST and converts the reply's result object into
 * a FloorPlans1 with Gson instead of reading keys one by one. The constructor raises the timeouts,
 * then sends the request. FloorPlanHandler calls back with the plans and "ok", with null and any
 * other reason, or with null and "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.FloorPlans1;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class FloorPlanRequest {
    AsyncHttpClient client = new AsyncHttpClient();
    private FloorPlanCallback callback;

    public interface FloorPlanCallback {
        void onResult(FloorPlans1 plans, String reason);
    }

    public FloorPlanRequest(String url, Context context, FloorPlanCallback callback) {
        this.callback = callback;
        // Set before the post so this request uses them: 30000 ms (30 s) to connect and 45000 ms
        // (45 s) for the response. The other requests here keep the library defaults.
        client.setConnectTimeout(30000);
        client.setResponseTimeout(45000);
        client.post(context, url, null, new FloorPlanHandler());
    }

    public void cancel() {
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return client;
    }

    public class FloorPlanHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                if ("ok".equals(reason)) {
                    JSONObject result = response.getJSONObject("result");
                    // Logs the whole result object at info level on every successful reply.
                    Log.i("onSuccess: ", result.toString());
                    // Gson matches result's keys to FloorPlans1 fields by name. Keys without a
                    // matching field are skipped, and fields missing from the JSON keep their
                    // default values.
                    FloorPlans1 p = new Gson().fromJson(result.toString(),FloorPlans1.class);
                    callback.onResult(p, reason);
                } else {
                    callback.onResult(null, reason);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult(null,"fail");
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            // Failures lose their status code and cause. The caller sees only null and "fail".
            callback.onResult(null,"fail");
        }

    }
}
