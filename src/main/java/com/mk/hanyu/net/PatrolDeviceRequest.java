/*
 * Posts an empty form to the given URL as soon as the object is built and turns the first entry of
 * the returned list into one PatorDeviceMsg. This endpoint marks success with the reason
 * "success", and the callback then receives the object and that reason. A bad or unexpected reply
 * gives a null object with "error". A failed request shows a toast and gives "fail". The stored
 * context is used only for that toast.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.PatorDeviceMsg;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取巡更设备信息
 */
public class PatrolDeviceRequest {

	AsyncHttpClient client;
	private Context context;
	private PatrolDeviceCallback listener;

	public PatrolDeviceRequest(String url, Context context,
                               PatrolDeviceCallback listener) {
		this.client = new AsyncHttpClient();
		this.context = context;
		this.listener = listener;
		// An empty RequestParams, so the POST carries no fields.
		RequestParams params = new RequestParams();
		client.post(context, url, params,
				new PatrolDeviceHandler());
	}

	public class PatrolDeviceHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				if ("success".equals(reason)) {

					JSONObject result = response.getJSONObject("result");
					JSONArray array = result.getJSONArray("list");

					new ArrayList<PatorDeviceMsg>();
					// 只取列表中的第一个设备
					JSONObject item = array.getJSONObject(0);
					// An empty list makes getJSONObject(0) throw, so it is reported as "error",
					// the same as a missing field.
					String eno = item.getString("eno");
					String id = item.getString("id");
					String status = item.getString("status");
					String ename = item.getString("ename");
					String rname = item.getString("rname");
					String pictureUrl = item.getString("pictureUrl");
					// The last two constructor arguments are passed as null. Only the six fields
					// read above come from the reply.
					PatorDeviceMsg PatorDeviceMsg = new PatorDeviceMsg(eno, id,
							status, ename, rname, pictureUrl, null, null);
					listener.onPatrolDevice(PatorDeviceMsg, reason);
				} else {
					// Unlike the list requests in this package, the server's own reason is
					// replaced by the fixed "error" here.
					listener.onPatrolDevice(null, "error");
				}
			} catch (JSONException e) {
				e.printStackTrace();
				listener.onPatrolDevice(null, "error");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			// The toast is shown before the callback runs, so the user is told even if the caller
			// shows nothing.
			listener.onPatrolDevice(null, "fail");
		}

	}

	public interface PatrolDeviceCallback {
		void onPatrolDevice(PatorDeviceMsg list, String result);
	}

	public void cancelRequests() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
