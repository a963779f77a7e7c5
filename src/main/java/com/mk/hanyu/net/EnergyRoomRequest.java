/*
 * Loads the rooms that have energy records through a parameterless POST and returns them as
 * EnergyRoom pairs of address and roomId. The constructor issues the request. The handler calls
 * back with the list and "success", with null and the server's other reason, or with null and
 * "fail" on a parse or transport failure.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.EnergyRoom;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnergyRoomRequest {
    /**
     * One client per instance, so cancelling affects only this request.
     */
    AsyncHttpClient client = new AsyncHttpClient();

    private EnergyRoomCallback callback;

    public interface EnergyRoomCallback{
        void onResult(List<EnergyRoom> list,String msg);
    }

    public EnergyRoomRequest(String url, Context context,EnergyRoomCallback callback){
        this.callback = callback;
        // Sent at construction with null params. The callback field is already set at this point.
        client.post(context,url,null,new EnergyRoomHandler());
    }

    public void cancel(){
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return client;
    }

    public class EnergyRoomHandler extends JsonHttpResponseHandler{
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                if ("success".equals(reason)){
                    JSONObject result = response.getJSONObject("result");
                    JSONArray array = result.getJSONArray("list");
                    List<EnergyRoom> list = new ArrayList<>();
                    // An empty array yields an empty list. An entry missing either key throws, and
                    // the callback gets "fail".
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        String address = object.getString("address");
                        String roomId = object.getString("roomId");
                        // roomId is read as text, so a numeric id such as 101 arrives as "101".
                        EnergyRoom energyRoom = new EnergyRoom(address,roomId);
                        list.add(energyRoom);
                    }
                    // The list is handed over only after every entry has parsed.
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
            // Any transport or HTTP error is reported as null and "fail".
            callback.onResult(null,"fail");
        }
    }
}
