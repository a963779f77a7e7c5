/*
 * Posts to the given URL as soon as the object is built and converts the returned list into
 * UserPlan objects for the callback, one per entry in server order, together with a reason. On
 * "ok" the list is non-null and possibly empty. Another server reason comes back as it is, with
 * null. Parse errors and failed requests give "fail" with null; a failed request shows a toast
 * first. The stored context is used only for that toast.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.UserPlan;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取计划列表
 */
public class UserPlanListRequest {

	AsyncHttpClient client;
	private Context context;
	private UserPlanListCallback listener;

	public UserPlanListRequest(String url, Context context,
                               UserPlanListCallback listener) {
		this.client = new AsyncHttpClient();
		this.context = context;
		this.listener = listener;
		// No form fields are sent with this POST.
		client.post(context, url, null,
				new UserPlanListHandler());
	}

	public class UserPlanListHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				if ("ok".equals(reason)) {
					JSONObject result = response.getJSONObject("result");
					JSONArray array = result.getJSONArray("list");
					// An empty server list still yields this empty, non-null list.
					List<UserPlan> list = new ArrayList<UserPlan>();
					for (int i = 0; i < array.length(); i++) {
						JSONObject item = array.getJSONObject(i);
						// getInt accepts numbers and numeric strings. Anything else throws
						// JSONException, and the whole list is dropped and "fail" reported.
						int id = item.getInt("id");
						// Unlike id, these are read with getString, so a numeric value arrives in
						// its text form.
						String pcategory = item.getString("pcategory");
						String pname = item.getString("pname");
						String psqdate = item.getString("psqdate");
						UserPlan userPlan = new UserPlan(id, pcategory, pname,
								psqdate);
						list.add(userPlan);
					}
					listener.onUserPlanList(list, reason);
				} else {
					// The server's reason is handed back unchanged; only "ok" comes with a list.
					listener.onUserPlanList(null, reason);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				listener.onUserPlanList(null, "fail");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			// Shown before the callback, so a network failure is visible to the user even though
			// the callback gets the same "fail" as a parse error.
			listener.onUserPlanList(null, "fail");
		}

	}

	public interface UserPlanListCallback {
		void onUserPlanList(List<UserPlan> list, String result);
	}

	public void cancelRequests() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
