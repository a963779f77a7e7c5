/*
 * Fetches the houses linked to a user name and password and converts the JSON reply into FangCan
 * objects for the callback. fetchHouseList saves the callback, context and credentials in fields,
 * then posts uname and password. The inner handler parses the response later. A "reason" of "ok"
 * yields the list from result.list. Any other reason is passed through with a null list, and
 * network or parse errors report "error" with null.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.FangCan;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseListRequest {
	AsyncHttpClient client = new AsyncHttpClient();
	public HouseListCallback callback;
	Context context;
	String username, password;

	public interface HouseListCallback {
		public void onResult(String reason, List<FangCan> list);
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public void fetchHouseList(HouseListCallback callback, Context context, String username, String password, String url) {
		this.callback = callback;
		this.context = context;
		this.username = username;
		this.password = password;
		RequestParams params = new RequestParams();
		params.put("uname", username);
		params.put("password", password);
		client.post(context, url, params, new HouseListHandler());
	}

	public class HouseListHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				// Only the exact string "ok" counts as success; for example "OK" takes the else
				// branch and delivers a null list.
				if (reason.equals("ok")) {
					JSONObject jResult = response.getJSONObject("result");
					JSONArray array = jResult.getJSONArray("list");
					// An empty "list" array gives an empty, non-null list together with reason
					// "ok".
					List<FangCan> list = new ArrayList<FangCan>();
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						// All ten keys must be present in every element; one missing key throws,
						// and the whole result becomes "error" with null, discarding elements
						// already parsed.
						String iname = object.getString("iname");
						String fname = object.getString("fname");
						String unit = object.getString("unit");
						String rfloor = object.getString("rfloor");
						String rno = object.getString("rno");
						String roomid = object.getString("roomid");
						String areaid = object.getString("areaid");
						String ino = object.getString("ino");
						String fno = object.getString("fno");
						String fid = object.getString("fid");

						Log.i("message", "areaid" + areaid);
						Log.i("message", "rno" + rno);

						// The constructor takes its arguments in a different order from the reads
						// above, starting iname, ino, areaid, fname, so changes here must follow
						// FangCan's parameter order.
						FangCan fangCan = new FangCan(iname, ino, areaid, fname, fno, fid, rfloor, unit, rno, roomid);
						list.add(fangCan);
					}

					callback.onResult(reason, list);
				} else {
					callback.onResult(reason, null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult("error", null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
			callback.onResult("error", null);
		}
	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
