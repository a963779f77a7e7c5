/*
 * Loads a merchant list with an empty POST and delivers it as ShangHu objects to a
 * MerchantListCallback. The constructor starts the request. MerchantListHandler reads "reason",
 * and only for "ok" does it walk result.list, copying five string fields from each entry into a
 * new ShangHu. Other reasons are passed on with a null list, and HTTP or JSON errors become
 * "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.ShangHu;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MerchantListLoader {
    private MerchantListCallback callback;
    AsyncHttpClient client = new AsyncHttpClient();

    public interface MerchantListCallback {
        void onResult(List<ShangHu> list, String reason);
    }

    public class MerchantListHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                if ("ok".equals(reason)) {
                    JSONArray array = response.getJSONObject("result").getJSONArray("list");
                    List<ShangHu> shchlist = new ArrayList<>();
                    for (int i2 = 0; i2 < array.length(); i2++) {
                        JSONObject item = array.getJSONObject(i2);
                        // All five fields are required on every entry. One missing key drops the
                        // whole list, and the callback gets "fail".
                        String name = item.getString("tradeName");
                        String addr = item.getString("traderAddress");
                        String phone = item.getString("phone");
                        String serviceItem = item.getString("serviceItem");
                        String iconUrl = item.getString("iconUrl");
                        // iconUrl is split on commas, so "a.png,b.png" yields two URLs. A value
                        // with no comma, even an empty one, yields a one-element array. Phone and
                        // address go to the constructor in that order, not the order in which they
                        // were read.
                        shchlist.add(new ShangHu(name, phone, addr, serviceItem, iconUrl.split(",")));
                    }
                    // An "ok" reply with an empty array still produces an empty, non-null list.
                    callback.onResult(shchlist, reason);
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

    public MerchantListLoader(String url, Context context, MerchantListCallback callback) {
        this.callback = callback;
        this.client.post(context, url, null, new MerchantListHandler());
    }

    public void cancel() {
        this.client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return this.client;
    }
}
