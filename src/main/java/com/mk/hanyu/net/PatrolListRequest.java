/*
 * Posts an empty form to the given URL as soon as the object is built and turns the returned list
 * into PatorMsg objects for the callback, one per entry in server order. A reply whose reason is
 * "success" yields the list and that reason. Any other reason is passed through with a null list.
 * Parse errors give "fail" with null, and a failed request shows a toast first and then also gives
 * "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.PatorMsg;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取巡更列表
 */
public class PatrolListRequest {

	AsyncHttpClient client;
	private Context context;
	private PatrolListCallback listener;

	public PatrolListRequest(String url, Context context,
			PatrolListCallback listener) {
		this.client = new AsyncHttpClient();
		this.context = context;
		this.listener = listener;
		// Empty params: the POST carries no form fields.
		RequestParams params = new RequestParams();
		client
				.post(context, url, params,
						new PatrolListHandler());
	}

	public class PatrolListHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				// This endpoint signals success with "success", not "ok". An empty "list" still
				// counts and gives an empty, non-null list.
				if ("success".equals(reason)) {

					JSONObject result = response.getJSONObject("result");
					JSONArray array = result.getJSONArray("list");
					List<PatorMsg> list = new ArrayList<PatorMsg>();
					// Each entry needs all five fields. One missing field throws JSONException,
					// drops the whole list and is reported as "fail".
					for (int i = 0; i < array.length(); i++) {
						JSONObject item = array.getJSONObject(i);
						String id = item.getString("id");
						String ename = item.getString("ename");
						String struts = item.getString("struts");
						String mhdate = item.getString("mhdate");
						String medate = item.getString("medate");
						PatorMsg patorMsg = new PatorMsg(id, ename,
								struts, mhdate, medate);
						list.add(patorMsg);
					}
					listener.onPatrolList(list, reason);
				} else {
					// The list is null here, so callers must test the reason before using it.
					listener.onPatrolList(null, reason);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				listener.onPatrolList(null, "fail");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			// Network failure and parse failure both report "fail". Only the toast shows that the
			// request itself failed.
			listener.onPatrolList(null, "fail");
		}

	}

	public interface PatrolListCallback {
		void onPatrolList(List<PatorMsg> list, String result);
	}

	public void cancelRequests() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
