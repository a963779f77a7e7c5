/*
 * Posts a user id and area id to a given URL as soon as it is constructed, and turns the JSON
 * reply into a list of Department objects for the caller. The nested handler parses the reply and
 * reports through DepartmentCallback. On "ok" it passes the server's reason with a list; on any
 * other reason it passes that reason with null. Transport failures and parse failures both report
 * "fail". cancel() aborts any request still in flight on the shared client.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.Department;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentLoader {
	public interface DepartmentCallback {
		void onResult(String reason, List<Department> departments);
	}

	public DepartmentCallback callback;

	public AsyncHttpClient getClient() {
		return client;
	}

	AsyncHttpClient client = new AsyncHttpClient();

	public DepartmentLoader(Context context, DepartmentCallback callback,
			String uid, String area_id, String url) {
		this.callback = callback;
		// this instance is created but never used; requests go through the field
		new AsyncHttpClient();
		RequestParams par = new RequestParams();
		par.put("uid", uid);
		par.put("areaid", area_id);
		// The request starts here, so the callback must be set before this call, because the
		// handler reads the callback field assigned just above.
		client.post(context, url, par, new DepartmentHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class DepartmentHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject obj) {
			try {
				String reason = obj.getString("reason");
				Log.i("onsuccess--regist--", reason);
				List<Department> list = new ArrayList<Department>();
				if (reason.equals("ok")) {
					JSONArray dpts = obj.getJSONObject("result")
							.getJSONArray("list");
					for (int i = 0; i < dpts.length(); i++) {
						JSONObject dpt = dpts.getJSONObject(i);
						String dname = dpt.getString("dname");
						// The numeric id becomes a String for Department, so an id of 7 becomes
						// "7".
						int did = dpt.getInt("id");
						Department dp = new Department(did + "", dname);
						list.add(dp);
					}
					callback.onResult(reason, list);
				} else {
					callback.onResult(reason, null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult("fail", null);
			}

		}

		@Override
		public void onFailure(int arg0, Header[] arg1, Throwable arg2, JSONObject arg3) {
			callback.onResult("fail", null);
		}

	}

}
