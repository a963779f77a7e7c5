/*
 * Loads repair orders with a parameterless POST and delivers them as BaoXiuMessage objects through
 * RepairListCallback, whose method takes the reason first and the list second. The constructor
 * sends the request straight away, and RepairListHandler parses result.list when the reason is
 * "ok". This request behaves differently from the others here: a reason other than "ok" still
 * arrives with an empty list rather than null, and failures report "onFailure" instead of "fail".
 * A transport failure also shows a toast, so the stored Context must be able to display one.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.BaoXiuMessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairListRequest2 {
    public interface RepairListCallback {
        void onResult(String msg, List<BaoXiuMessage> list);
    }

    /**
     * The name FragmentBaoXiuAll implements: the same callback.
     */
    public interface RepairList2Callback extends RepairListCallback {
    }

    AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Kept for the toast in onFailure. The constructor also hands it to the post.
     */
    Context context;
    /**
     * Public and not final, so a caller can replace it before a reply arrives. Whichever callback
     * is set when the handler runs receives the result.
     */
    public RepairListCallback callback;

    public RepairListRequest2(RepairListCallback callback, Context context, String url) {
        this.context = context;
        this.callback = callback;
        // Sent immediately with null params, so any filter on the list must already be in url.
        client.post(context, url, null, new RepairListHandler());

    }


    public class RepairListHandler extends JsonHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            String reason = null;
            try {
                reason = response.getString("reason");
            // getString throws instead of returning null, so neither this log call nor
            // reason.equals below ever meets a null reason.
            Log.i("message",reason);
            // Created before the reason check, so a reason other than "ok" reaches the callback
            // with this empty list, not null.
            List<BaoXiuMessage> baoXiuMessageList = new ArrayList<>();
            if (reason.equals("ok")) {
                JSONObject result = response.getJSONObject("result");
                JSONArray array = result.getJSONArray("list");

                // Each entry needs all 42 keys. One missing key throws, the list is dropped, and
                // "onFailure" is reported with a null list.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);

                    String pdate = o.getString("pdate");
                    String pstate = o.getString("pstate");
                    String pno = o.getString("pno");
                    String pcontent = o.getString("pcontent");
                    String paddress = o.getString("paddress");
                    String ptype = o.getString("ptype");
                    String prid = o.getString("prid");
                    String proomid = o.getString("proomid");
                    String ppid = o.getString("ppid");
                    String pcid = o.getString("pcid");
                    String phid = o.getString("phid");
                    String pphone = o.getString("pphone");
                    String prange = o.getString("prange");
                    String pjname = o.getString("pjname");
                    String preason = o.getString("preason");
                    String pftime = o.getString("pftime");
                    String pytime = o.getString("pytime");
                    String prequest = o.getString("prequest");
                    String space1 = o.getString("space1");
                    String space2 = o.getString("space2");
                    String space3 = o.getString("space3");
                    String space4 = o.getString("space4");
                    String space5 = o.getString("space5");
                    String space6 = o.getString("space6");
                    String bftype = o.getString("bftype");
                    String remark = o.getString("remark");
                    String dispatching = o.getString("dispatching");
                    String urgencylevel = o.getString("urgencylevel");
                    String daturl = o.getString("daturl");
                    String statusbit = o.getString("statusbit");
                    String statusbit2 = o.getString("statusbit2");
                    String dname = o.getString("dname");
                    String did = o.getString("did");
                    String id = o.getString("id");
                    String comment = o.getString("comment");
                    String fraction = o.getString("fraction");
                    String satisfied = o.getString("satisfied");
                    String ename = o.getString("ename");
                    String jname = o.getString("jname");
                    String wname = o.getString("wname");
                    String wcont = o.getString("wcont");
                    String eid = o.getString("eid");

                    // The constructor takes comment, fraction, satisfied and id first, then the
                    // p-fields, with a fixed null between did and ename. All arguments are
                    // Strings, so positions must be checked against BaoXiuMessage by hand.
                    BaoXiuMessage baoXiuMessage = new BaoXiuMessage(comment, fraction, satisfied, id, pcontent, pdate,
                            pstate, pno, paddress, ptype, prid, proomid, ppid,
                            pcid, phid, pphone, prange, pjname, preason, pftime,
                            pytime, prequest, space1, space2, space3, space4, space5,
                            space6, bftype, remark, dispatching, urgencylevel, daturl,
                            statusbit, statusbit2, dname, did, null, ename, jname, wname, wcont, eid);

                    baoXiuMessageList.add(baoXiuMessage);


                }
                // Logs how many orders were parsed. The Chinese prefix labels the list as the data
                // returned from the network.
                Log.i("message","net返回的数据集合--"+baoXiuMessageList.size());
            }

            // Called for every reason once parsing succeeds. Callers must check msg, because an
            // empty list alone cannot tell "ok" with no orders apart from another reason.
            callback.onResult(reason,baoXiuMessageList);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult("onFailure",null);
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            // The callback runs before the toast. The toast text says the server connection
            // failed.
            callback.onResult("onFailure",null);
            Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passing true lets the library interrupt a request already in progress. Only this instance's
     * request is affected.
     */
    public void cancel(){
        client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient(){
        return client;
    }

}
