/*
 * Posts to the given URL as soon as the object is built and turns each returned repair record into
 * a BaoXiuMessage for the callback, paired with a reason string. For each record it reads the
 * server fields and joins five address parts stored in the "setting" shared preferences. Every
 * record in one reply therefore gets the same address. The stored context serves both those
 * preferences and the failure toast.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.content.SharedPreferences;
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

/**
 * 获取报修列表
 */
public class RepairListRequest {

	AsyncHttpClient client;
	/**
	 * Used by the handler after construction, so this context must still be usable when the reply
	 * arrives.
	 */
	Context context;

	public interface RepairListCallback {
		void onRepairList2(String result, List<BaoXiuMessage> list);
	}

	public RepairListCallback listener;

	public RepairListRequest(RepairListCallback listener, Context context,
			String url) {
		this.client = new AsyncHttpClient();
		this.context = context;
		this.listener = listener;
		client.post(context, url, null,
				new RepairListHandler());

	}

	public void cancelRequests() {
		client.cancelAllRequests(true);
	}

	public class RepairListHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			// On "ok" the listener gets a list, which is empty when the server list is empty. Any
			// other reason gives null. A missing field throws JSONException, which is
			// printed, and the listener gets "fail" with a null list.
			try {
				String reason = response.getString("reason");
				Log.i("message", reason);
				// Created before the reason check but handed out only on the "ok" path.
				List<BaoXiuMessage> list = new ArrayList<BaoXiuMessage>();
				if (reason.equals("ok")) {
					JSONObject result = response.getJSONObject("result");
					JSONArray array = result.getJSONArray("list");
					int length = array.length();
					for (int i = 0; i < length; i++) {
						JSONObject object = array.getJSONObject(i);
						String pdate = object.getString("pdate");
						String pstate = object.getString("pstate");
						String pno = object.getString("pno");
						String pcontent = object.getString("pcontent");
						// The preferences come from the app's own "setting" file. Their values do
						// not depend on the record being read.
						SharedPreferences sp = context
								.getSharedPreferences("setting",
										context.MODE_PRIVATE);
						// Missing keys fall back to an empty string, so separators remain: with
						// all five keys unset, the address is "----".
						String item = sp.getString("item", "");
						String build = sp.getString("build", "");
						String danyuan = sp.getString("danyuan", "");
						String floor = sp.getString("floor", "");
						String rno = sp.getString("rno", "");
						Log.i("message", item + "-" + build + "-" + danyuan
								+ "-" + floor + "-" + rno);

						// For example, item "A", build "3", danyuan "2", floor "5" and rno "501"
						// give "A-3-2-5-501".
						String address = item + "-" + build + "-" + danyuan
								+ "-" + floor + "-" + rno;
						String ptype = object.getString("ptype");
						String prid = object.getString("prid");
						String proomid = object.getString("proomid");
						String ppid = object.getString("ppid");
						String pcid = object.getString("pcid");
						String phid = object.getString("phid");
						String pphone = object.getString("pphone");
						String prange = object.getString("prange");
						String pjname = object.getString("pjname");
						String preason = object.getString("preason");
						String pftime = object.getString("pftime");
						String pytime = object.getString("pytime");
						String prequest = object.getString("prequest");
						String space1 = object.getString("space1");
						String space2 = object.getString("space2");
						String space3 = object.getString("space3");
						String space4 = object.getString("space4");
						String space5 = object.getString("space5");
						String space6 = object.getString("space6");
						String bftype = object.getString("bftype");
						String remark = object.getString("remark");
						String dispatching = object.getString("dispatching");
						String urgencylevel = object.getString("urgencylevel");

						String daturl = object.getString("daturl");

						String statusbit = object.getString("statusbit");
						String statusbit2 = object.getString("statusbit2");
						String dname = object.getString("dname");
						String did = object.getString("did");
						String id = object.getString("id");
						String comment = object.getString("comment");
						String fraction = object.getString("fraction");
						String satisfied = object.getString("satisfied");
						String ename = object.getString("ename");
						String jname = object.getString("jname");
						String wname = object.getString("wname");
						String wcont = object.getString("wcont");
						String eid = object.getString("eid");
						// The build in this log comes from the preferences, not from the record.
						Log.i("message", "1" + ptype + "-" + build + "-"
								+ proomid + "-" + ppid + "-" + pcid);
						// The argument order differs from the reading order: comment, fraction,
						// satisfied and id come first, and address is ninth. The 38th of the 43
						// arguments is passed as null and is not read from the reply.
						list.add(new BaoXiuMessage(comment, fraction,
								satisfied, id, pcontent, pdate, pstate, pno,
								address, ptype, prid, proomid, ppid, pcid,
								phid, pphone, prange, pjname, preason, pftime,
								pytime, prequest, space1, space2, space3,
								space4, space5, space6, bftype, remark,
								dispatching, urgencylevel, daturl, statusbit,
								statusbit2, dname, did, null, ename, jname,
								wname, wcont, eid));
					}
					Log.i("message", "net返回的数据集合--" + list.size());
					// The reason is always "ok" here, so callers can test the reason alone to know
					// the list is non-null.
					listener.onRepairList2(reason, list);
				} else {
					// The server's reason reaches the caller unchanged here, while parse errors
					// below use the fixed "fail".
					listener.onRepairList2(reason, null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				listener.onRepairList2("fail", null);
			}
		}

		/**
		 * A failed request logs, shows a toast and calls the listener with a reason other than
		 * "ok" and a null list.
		 */
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Log.i("message", "onFailure");
			// Shown before the listener runs, so the context must still be able to show a toast.
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.onRepairList2("fail", null);
		}

	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
