/*
 * Loads the details of one finished patrol item with a parameterless POST and returns them as a
 * PatorFinishedDeviceMsg. The constructor sends the request. The handler reads only the first
 * element of result.list and calls back with it and "success", with null and any other server
 * reason, or with null and "fail" on a parse or transport failure.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.PatorFinishedDeviceMsg;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatorFinishedDetailRequest {
    AsyncHttpClient client = new AsyncHttpClient();
    private Context context;

    public interface PatorFinishedDetailCallback {
        void onResult(PatorFinishedDeviceMsg msg, String reason);
    }

    /**
     * Assigned before the post, so the handler finds it. It must be non-null.
     */
    private PatorFinishedDetailCallback callback;

    public PatorFinishedDetailRequest(String url, Context context, PatorFinishedDetailCallback callback) {
        this.context = context;
        this.callback = callback;
        // A POST with null params, so the item to load has to be identified in url.
        client.post(context, url, null, new PatorFinishedDetailHandler());
    }

    public void cancel() {
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return client;
    }


    public class PatorFinishedDetailHandler extends JsonHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                if ("success".equals(reason)) {
                    JSONObject result = response.getJSONObject("result");
                    JSONArray jsonArray = result.getJSONArray("list");
                    // An empty list throws JSONException here, which is reported as "fail".
                    // Any further elements are ignored.
                    JSONObject object = jsonArray.getJSONObject(0);
                    String mhdate = object.getString("mhdate");
                    // id is kept as text, so a numeric id such as 42 becomes "42".
                    String id = object.getString("id");
                    String medate = object.getString("medate");
                    String ename = object.getString("ename");
                    String rname = object.getString("rname");
                    String mcontent = object.getString("mcontent");
                    String pictureUrl = object.getString("pictureUrl");

                    // The argument order differs from the reading order: id comes first and ename
                    // second, following PatorFinishedDeviceMsg's parameters. All are Strings, so a
                    // swap would still compile.
                    PatorFinishedDeviceMsg msg = new PatorFinishedDeviceMsg(id, ename, mhdate, medate, rname, mcontent, pictureUrl);


                    callback.onResult(msg, reason);

                } else {
                    // A reason other than "success" reaches the caller with a null message.
                    callback.onResult(null, reason);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult(null, "fail");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            // HTTP and network errors lose their status code. The caller gets null and "fail".
            callback.onResult(null, "fail");
        }
    }
}
