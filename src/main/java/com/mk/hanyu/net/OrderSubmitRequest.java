/*
 * Submits an energy order. The constructor copies fifteen EnergySubmit fields into form parameters
 * and POSTs them. OrderSubmitHandler then turns the reply's result.list object into an OrderMsg.
 * On "success" the callback gets the reason and the OrderMsg; any other reason arrives with a null
 * OrderMsg, and parse or transport failures arrive as "fail". The callback takes the reason first,
 * the reverse of the other requests here.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.EnergySubmit;
import com.mk.hanyu.entity.OrderMsg;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderSubmitRequest {

    AsyncHttpClient client = new AsyncHttpClient();

    private OrderSubmitCallback callback;

    public interface OrderSubmitCallback {
        void onResult(String msg, OrderMsg orderMsg);
    }

    public OrderSubmitRequest(Context context, String url, EnergySubmit submit, OrderSubmitCallback callback) {
        this.callback = callback;
        // submit must be non-null. Every getter runs before the post, so a null submit throws here
        // and nothing is sent.
        RequestParams params = new RequestParams();
        params.put("cname", submit.getCname());
        params.put("client", submit.getClient());
        params.put("ename", submit.getEname());
        params.put("eid", submit.getEid());
        params.put("price", submit.getPrice());
        params.put("multiplying", submit.getMultiplying());
        params.put("scount", submit.getScount());
        params.put("bcount", submit.getBcount());
        params.put("receivables", submit.getReceivables());
        params.put("fdate", submit.getFdate());
        params.put("edate", submit.getEdate());
        params.put("btable", submit.getBtable());
        params.put("ftable", submit.getFtable());
        params.put("roomId", submit.getRoomId());
        params.put("uid", submit.getUid());
        // The params travel as the POST body, unlike the other requests here, which send none.
        client.post(context, url, params, new OrderSubmitHandler());
    }

    public void cancel() {
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return client;
    }

    public class OrderSubmitHandler extends JsonHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                // Stays null unless the reason is "success", so the single onResult call below
                // covers both outcomes.
                OrderMsg orderMsg = null;
                if ("success".equals(reason)) {
                    JSONObject result = response.getJSONObject("result");
                    // Here list is a single JSON object, not an array, so one order is parsed per
                    // reply. An array under that key throws JSONException and is reported as
                    // "fail".
                    JSONObject list = result.getJSONObject("list");
                    String orderPeople = list.getString("orderPeople");
                    String newPrice = list.getString("newPrice");
                    String orderStruts = list.getString("orderStruts");
                    String payInfo = list.getString("payInfo");
                    String orderType = list.getString("orderType");
                    String orderName = list.getString("orderName");
                    String roomId = list.getString("roomId");
                    String orderTime = list.getString("orderTime");
                    String orderRemark = list.getString("orderRemark");
                    String APP_ID = list.getString("APP_ID");
                    String feesinfoId = list.getString("feesinfoId");
                    String orderNo = list.getString("orderNo");
                    String MCH_ID = list.getString("MCH_ID");
                    String API_KEY = list.getString("API_KEY");
                    String ys = list.getString("ys");
                    // Parsed values are mixed with fixed nulls and the literal "G". The positions
                    // must match OrderMsg's parameter list exactly, since all arguments are
                    // Strings or null.
                    orderMsg = new OrderMsg(feesinfoId, orderPeople, orderNo, newPrice, payInfo, orderStruts,
                            orderName, roomId, orderTime, orderRemark, null, APP_ID, MCH_ID, API_KEY, null, null,
                            "G", null, null, null, null, ys);
                }
                // Reached for every reason once parsing succeeds. Callers must check msg before
                // using orderMsg, which is null for anything but "success".
                callback.onResult(reason, orderMsg);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult("fail", null);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            // The reason comes first here too: "fail" with a null OrderMsg.
            callback.onResult("fail", null);
        }
    }

}
