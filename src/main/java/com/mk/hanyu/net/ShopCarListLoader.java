/*
 * Loads shopping cart entries with an empty POST and returns them as ShopCarEntity objects to a
 * ShopCarCallback. The constructor starts the request. ShopCarHandler reads "reason" and, for
 * "ok", decodes each element of result.list with Gson. Other reasons give a null list with that
 * reason, and HTTP or JSON errors give "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.ShopCarEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopCarListLoader {
    private ShopCarCallback callback;
    AsyncHttpClient client = new AsyncHttpClient();

    public interface ShopCarCallback {
        void onResult(List<ShopCarEntity> list, String reason);
    }

    public class ShopCarHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                // The list is created before the reason check but is passed on only for "ok";
                // every other path sends null.
                List<ShopCarEntity> shopCarEntityList = new ArrayList<>();
                if ("ok".equals(reason)) {
                    JSONArray array = response.getJSONObject("result").getJSONArray("list");
                    for (int i2 = 0; i2 < array.length(); i2++) {
                        // Each element's JSONObject is turned back into text and decoded by a new
                        // Gson instance.
                        ShopCarEntity en = new Gson().fromJson(array.getJSONObject(i2).toString(), ShopCarEntity.class);
                        // Both flags are reset after decoding, so each freshly loaded entry starts
                        // unchecked and out of edit mode, whatever the JSON held for them.
                        en.setChecked(false);
                        en.setEditing(false);
                        shopCarEntityList.add(en);
                    }
                    callback.onResult(shopCarEntityList, reason);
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

    public ShopCarListLoader(Context context, String url, ShopCarCallback callback) {
        this.callback = callback;
        this.client.post(context, url, null, new ShopCarHandler());
    }

    public void cancel() {
        this.client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return this.client;
    }
}
