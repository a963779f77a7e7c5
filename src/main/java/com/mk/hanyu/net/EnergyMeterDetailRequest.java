/*
 * Fetches one meter's details with a parameterless POST and returns them as a single
 * EnergyMeterMsg. The constructor sends the request. The handler takes only the first element of
 * result.list and calls back with it and "success", with null and any other server reason, or with
 * null and "fail" on a parse or transport failure.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.EnergyMeterMsg;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnergyMeterDetailRequest {

    AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Assigned before the post so the handler finds it. It must be non-null.
     */
    private EnergyMeterDetailCallback callback;

    public EnergyMeterDetailRequest(String url,Context context,EnergyMeterDetailCallback callback){
        this.callback = callback;
        // A POST with null params, so every selector has to be in url.
        client.post(context,url,null,new EnergyMeterDetailHandler());
    }

    public void cancel(){
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return client;
    }

    public interface EnergyMeterDetailCallback {
        void onResult(EnergyMeterMsg msg, String reason);
    }

    public class EnergyMeterDetailHandler extends JsonHttpResponseHandler{
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                if ("success".equals(reason)){
                    JSONObject result = response.getJSONObject("result");
                    JSONArray array = result.getJSONArray("list");
                    // An empty list makes getJSONObject(0) throw JSONException, which is reported
                    // as a failure. Entries after the first are ignored.
                    JSONObject obj = array.getJSONObject(0);
                    String rno = obj.getString("rno");
                    String bcount = obj.getString("bcount");
                    String btable = obj.getString("btable");
                    String price = obj.getString("price");
                    // This local String hides the outer client field inside this method only. The
                    // HTTP client is not touched here.
                    String client = obj.getString("client");
                    String edate = obj.getString("edate");
                    String ename = obj.getString("ename");
                    // The order here differs from the reading order above: client comes second and
                    // bcount last. It has to follow EnergyMeterMsg's parameter list, because all
                    // values are Strings and a swap would still compile.
                    EnergyMeterMsg msg = new EnergyMeterMsg(rno,client,ename,price,edate,btable,bcount);
                    callback.onResult(msg,reason);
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
            // Network and HTTP errors reach the caller only as null and "fail".
            callback.onResult(null,"fail");
        }
    }
}
