/*
 * Loads a list of names with an empty POST and returns them as strings to a ListCallback. The
 * constructor keeps the context and starts the request. For an "ok" reason, ListHandler collects
 * the "rname1" field of each entry in result.list. Other reasons pass through with a null list,
 * and JSON errors give "fail". An HTTP failure also shows a short toast before reporting "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RnameListLoader {
    private ListCallback callback;
    AsyncHttpClient client = new AsyncHttpClient();
    /**
     * The context is needed only by the failure toast and is held until the reply arrives.
     */
    private Context context;

    public interface ListCallback {
        void onResult(List<String> list, String reason);
    }

    public class ListHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int code, Header[] headers, JSONObject response) {
            try {
                List<String> rnameList;
                String reason = response.getString("reason");
                if ("ok".equals(reason)) {
                    JSONArray array = response.getJSONObject("result").getJSONArray("list");
                    // An "ok" reply with an empty array gives an empty list, not null.
                    rnameList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // Every entry must carry "rname1". A missing key throws, the exception is
                        // printed, and the callback gets "fail".
                        rnameList.add(array.getJSONObject(i).getString("rname1"));
                    }
                    callback.onResult(rnameList, reason);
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
            // The toast is shown only on HTTP failure. A JSON error or a non-"ok" reason reaches
            // the callback with no toast.
            Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
            callback.onResult(null, "fail");
        }
    }

    public RnameListLoader(String url, Context context, ListCallback callback) {
        this.context = context;
        this.callback = callback;
        this.client.post(context, url, null, new ListHandler());
    }

    public void cancel() {
        this.client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return this.client;
    }
}
