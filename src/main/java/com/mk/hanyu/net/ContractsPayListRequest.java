/*
 * Fetches a contract payment list with a POST to the caller's URL and hands the parsed rows to a
 * callback. Creating the object sends the request at once; there is no separate start call. The
 * inner handler turns each element of result.list into a ContractsPayMsg. It then calls onResult
 * with the list and "ok", with null and any other server reason, or with null and "fail" when
 * parsing or the transport fails. Each instance owns its client, so cancel reaches only this
 * request.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.ContractsPayMsg;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContractsPayListRequest {
    /**
     * A new client per instance, so cancel and getClient act on this one request and no other.
     */
    AsyncHttpClient client = new AsyncHttpClient();

    public interface ContractsPayListCallback {
        void onResult(List<ContractsPayMsg> list, String reason);
    }
    /**
     * Assigned in the constructor before the post, so the handler finds it set when a reply
     * arrives. A null callback throws NullPointerException as soon as any result or failure comes
     * back.
     */
    private ContractsPayListCallback callback;

    public ContractsPayListRequest(Context context, String url, ContractsPayListCallback callback) {
        this.callback = callback;
        // Null params sends a POST with no form fields, so anything the server needs must already
        // be in url.
        client.post(context, url, null, new ContractsPayListHandler());
    }

    public void cancel() {
        // Passing true lets the library interrupt a request that is already running, not only one
        // still queued.
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return client;
    }

    public class ContractsPayListHandler extends JsonHttpResponseHandler{
        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String reason = response.getString("reason");
                // This endpoint uses "ok" as its success reason. Any other value reaches the
                // callback with a null list.
                if ("ok".equals(reason)){
                    JSONObject result = response.getJSONObject("result");
                    JSONArray array = result.getJSONArray("list");
                    List<ContractsPayMsg> list = new ArrayList<>();
                    // Each row must carry all 27 keys. One missing key throws JSONException, the
                    // whole list is dropped, and the callback gets "fail".
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        // getString turns a number into its text, so a value such as 12.5 arrives
                        // as "12.5". Every field reaches ContractsPayMsg as a String.
                        String sfxu = o.getString("sfxu");
                        String ban = o.getString("ban");
                        String unit = o.getString("unit");
                        String floor = o.getString("floor");
                        String room = o.getString("room");
                        String size = o.getString("size");
                        String customer = o.getString("customer");
                        String status = o.getString("status");
                        String bdate = o.getString("bdate");
                        String edate = o.getString("edate");
                        String jdate = o.getString("jdate");
                        String tax = o.getString("tax");
                        String pay = o.getString("pay");
                        String apay = o.getString("apay");
                        String unpay = o.getString("unpay");
                        String arrears = o.getString("arrears");
                        String back = o.getString("back");
                        String derate = o.getString("derate");
                        String latefee = o.getString("latefee");
                        String zc = o.getString("zc");
                        String price = o.getString("price");
                        String company = o.getString("company");
                        String sybd = o.getString("sybd");
                        String syl = o.getString("syl");
                        String bybd = o.getString("bybd");
                        String yskrq = o.getString("yskrq");
                        String note = o.getString("note");
                        // All arguments are Strings, so swapping two of them still compiles and
                        // only shows up as values in the wrong fields. The order must follow
                        // ContractsPayMsg's parameter list.
                        ContractsPayMsg contractsPayMsg = new ContractsPayMsg(sfxu, ban, unit, floor, room, size, customer,
                                status, bdate, edate, jdate, tax, pay, apay, unpay, arrears, back, derate, latefee,
                                zc, price, company, sybd, syl, bybd, yskrq, note);
                        list.add(contractsPayMsg);
                    }
                    // An empty result.list gives an empty list, not null, together with "ok".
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
            // Runs for HTTP errors and network failures whose error body is empty or a JSON
            // object. The status and the cause are dropped, and the caller sees only "fail".
            callback.onResult(null,"fail");
        }
    }
}
