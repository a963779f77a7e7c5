/*
 * Loads two string lists with an empty POST and returns them in a map to a PairListCallback. The
 * constructor starts the request. For an "ok" reason, PairListHandler copies result.list and
 * result.list2 element by element into Java lists stored under the same keys, "list" and "list2".
 * Any other reason gives a null map with that reason, and HTTP or JSON errors give "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PairListLoader {
    private PairListCallback callback;
    AsyncHttpClient client = new AsyncHttpClient();

    public interface PairListCallback {
        /**
         * The map values are raw Lists that each hold Strings. Whenever reason is "ok", both keys
         * are present.
         */
        void onResult(Map<String, List> map, String reason);
    }

    public class PairListHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                if ("ok".equals(reason)) {
                    JSONObject result = response.getJSONObject("result");
                    // Both arrays are required. If either is missing, the callback gets "fail".
                    JSONArray oldResponses = result.getJSONArray("list");
                    JSONArray newProperties = result.getJSONArray("list2");
                    Map<String, List> map = new HashMap<>();
                    List<String> oldRList = new ArrayList<>();
                    List<String> newPList = new ArrayList<>();
                    for (int j = 0; j < oldResponses.length(); j++) {
                        oldRList.add(oldResponses.getString(j));
                    }
                    for (int i2 = 0; i2 < newProperties.length(); i2++) {
                        newPList.add(newProperties.getString(i2));
                    }
                    // The keys mirror the JSON names, so consumers look up "list" and "list2"
                    // exactly as the server names them. An empty array gives an empty list rather
                    // than a missing key.
                    map.put("list", oldRList);
                    map.put("list2", newPList);
                    callback.onResult(map, reason);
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

    public PairListLoader(String url, Context context, PairListCallback callback) {
        this.callback = callback;
        this.client.post(context, url, null, new PairListHandler());
    }

    public void cancel() {
        this.client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return this.client;
    }
}
