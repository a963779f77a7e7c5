/*
 * Loads energy reading records with a parameterless POST and turns each element of result.list
 * into an Energy. The constructor starts the request immediately. EnergyListHandler parses the
 * reply and reports through EnergyListCallback, passing either the list, null with the server's
 * reason, or null with "fail". This endpoint's success reason is "success", not the "ok" used by
 * the contract and vacancy requests.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.Energy;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnergyListRequest {

    AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Must be set before the post, and it is. A null callback fails when the reply arrives.
     */
    private EnergyListCallback callback;

    public interface EnergyListCallback{
        void onResult(List<Energy> list,String msg);
    }

    /**
     * Takes url before context, the reverse of the contract and vacancy requests, so check the
     * argument order at call sites.
     */
    public EnergyListRequest(String url,Context context,EnergyListCallback callback){
        this.callback = callback;
        // No form parameters are sent, so the url alone identifies what to load.
        client.post(context,url,null,new EnergyListHandler());
    }

    public void cancel(){
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return client;
    }

    public class EnergyListHandler extends JsonHttpResponseHandler{
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            // Only a reason of "success" yields a list. Any other reason reaches the callback with
            // a null list. A missing key throws JSONException, which is reported as "fail".
            try {
                String reason = response.getString("reason");
                if ("success".equals(reason)) {
                    JSONObject result = response.getJSONObject("result");
                    JSONArray array = result.getJSONArray("list");
                    // Built fresh for each reply. An empty result.list produces an empty list
                    // reported with "success".
                    List<Energy> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        String bcount = o.getString("bcount");
                        String ftable = o.getString("ftable");
                        String btable = o.getString("btable");
                        String edate = o.getString("edate");
                        String address = o.getString("address");
                        String scount = o.getString("scount");
                        String fdate = o.getString("fdate");
                        String mark = o.getString("mark");
                        // All eight values are Strings taken in this order, so numeric values
                        // arrive as their text form and positions must match Energy's parameter
                        // list.
                        Energy energy = new Energy(bcount,ftable,btable,edate,address,scount,fdate,mark);
                        list.add(energy);
                    }
                    callback.onResult(list,reason);
                }else {
                    callback.onResult(null,reason);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult(null,"fail");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            // Transport and HTTP failures collapse to null and "fail", and the status code is not
            // passed on.
            callback.onResult(null,"fail");
        }
    }
}
