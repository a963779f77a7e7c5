/*
 * Loads the available energy meter types with a parameterless POST and maps each element of
 * result.list to an EnergyMeterType. The constructor sends the request right away. The handler
 * calls back with the full list and "success", with null and any other reason, or with null and
 * "fail". Each instance holds its own client for cancel.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.EnergyMeterType;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnergyMeterTypeRequest {

    AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Set before the post, so the handler finds it. A null callback throws when a result arrives.
     */
    private EnergyMeterTypeCallback callback;

    public interface EnergyMeterTypeCallback{
        void onResult(List<EnergyMeterType> list,String msg);
    }

    public EnergyMeterTypeRequest(String url, Context context,EnergyMeterTypeCallback callback){
        this.callback = callback;
        // No form fields are sent. The endpoint is chosen entirely by url.
        client.post(context,url,null,new EnergyMeterTypeHandler());
    }

    public void cancel(){
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return client;
    }

    public class EnergyMeterTypeHandler extends JsonHttpResponseHandler{
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                if ("success".equals(reason)){
                    JSONObject result = response.getJSONObject("result");
                    JSONArray array = result.getJSONArray("list");
                    List<EnergyMeterType> list = new ArrayList<>();
                    // If one entry lacks a key, JSONException is thrown and the whole list is
                    // discarded. The callback gets "fail".
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        String ename = obj.getString("ename");
                        String fdate = obj.getString("fdate");
                        String def2 = obj.getString("def2");
                        String inname = obj.getString("inname");
                        String iprice = obj.getString("iprice");
                        // multiplying and iprice are kept as text. Nothing here parses them as
                        // numbers, so a value such as 1.5 arrives as "1.5".
                        String multiplying = obj.getString("multiplying");
                        String eid = obj.getString("eid");
                        // The arguments follow the reading order. All are Strings, so positions
                        // must match EnergyMeterType's parameters exactly.
                        EnergyMeterType energyMeterType = new EnergyMeterType(ename,fdate,def2,inname,iprice,multiplying,eid);
                        list.add(energyMeterType);
                    }
                    // An empty array still reports "success", with an empty list rather than null.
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
            // HTTP and network errors give null and "fail", without the status code.
            callback.onResult(null,"fail");
        }
    }
}
