/*
 * Requests vacancy data with a parameterless POST and packs the reply into one EmptyMsg that holds
 * the kzl number and a list of per-room entries. The constructor sends the request.
 * EmptyRoomHandler reads result.kzl and result.list, then calls the callback with the filled
 * EmptyMsg and "ok", with null and any other server reason, or with null and "fail" on a parse or
 * transport failure.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.EmptyMsg;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmptyRoomRequest {

    AsyncHttpClient client = new AsyncHttpClient();


    public interface EmptyRoomCallback {
        void onResult(EmptyMsg msg, String reason);
    }

    /**
     * Set before the post, so the handler finds it when a reply arrives. It must not be null.
     */
    private EmptyRoomCallback callback;

    public EmptyRoomRequest(Context context, String url, EmptyRoomCallback callback) {
        this.callback = callback;
        client.post(context, url, null, new EmptyRoomHandler());
    }

    public void cancel() {
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return client;
    }

    public class EmptyRoomHandler extends JsonHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                // Like the contract list and unlike the energy requests, this endpoint reports
                // success as "ok".
                if ("ok".equals(reason)) {
                    JSONObject result = response.getJSONObject("result");
                    JSONArray list = result.getJSONArray("list");
                    // A kzl value that cannot be read as a number throws JSONException, and then
                    // the callback gets "fail".
                    double kzl = result.getDouble("kzl");

                    EmptyMsg emptyMsg = new EmptyMsg();

                    // getDouble also accepts numeric text, so a kzl of "0.35" sent as a string
                    // gives 0.35, the same as the number 0.35.
                    emptyMsg.setKzl(kzl);
                    List<EmptyMsg.ListBean> listBeen = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject object = list.getJSONObject(i);
                        String room = object.getString("room");
                        String status = object.getString("status");
                        String bdate = object.getString("bdate");
                        String edate = object.getString("edate");
                        // allday stays text like the other fields. A number such as 30 becomes
                        // "30".
                        String allday = object.getString("allday");

                        EmptyMsg.ListBean listBean = new EmptyMsg.ListBean(room, status, bdate, edate, allday);
                        listBeen.add(listBean);
                    }
                    // The list is attached only after every entry has parsed. If one entry throws,
                    // this EmptyMsg is discarded and the callback never sees it half filled.
                    emptyMsg.setList(listBeen);
                    callback.onResult(emptyMsg, reason);
                } else {
                    callback.onResult(null, reason);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult(null, "fail");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            // HTTP and network errors lose their status code and cause. The caller gets only null
            // and "fail".
            callback.onResult(null, "fail");
        }
    }
}
