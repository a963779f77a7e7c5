/*
 * Posts a plan's fields as a form to the given URL as soon as the object is built and reports one
 * status string to the callback. The nine constructor strings are sent under lower-case keys, so
 * pName goes as "pname" and uId as "uid". The reply's "status" value reaches the callback
 * unchanged. A failed request shows a toast and reports "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交计划
 */
public class PlanSubmitRequest {

	AsyncHttpClient client;
	private Context context;
	private PlanSubmitCallback listener;

	public PlanSubmitRequest(String url, Context context,
			PlanSubmitCallback listener, String areaId, String pName,
			String pFamily, String pCategory, String bDate, String eDate,
			String content, String uName, String uId) {
		this.client = new AsyncHttpClient();
		this.context = context;
		this.listener = listener;

		// Each value is sent as given, with no formatting or checking here, including the two
		// dates bDate and eDate.
		RequestParams params = new RequestParams();
		params.put("uname", uName);
		params.put("areaid", areaId);
		params.put("pname", pName);
		params.put("pfamily", pFamily);
		params.put("pcategory", pCategory);
		params.put("bdate", bDate);
		params.put("edate", eDate);
		params.put("content", content);
		params.put("uid", uId);
		client
				.post(context, url, params,
						new PlanSubmitHandler());
	}

	public class PlanSubmitHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				// This endpoint is read through "status", not "reason". Its value is passed on
				// unchecked, and a missing field is reported as "fail".
				String status = response.getString("status");
				listener.onResult(status);
			} catch (JSONException e) {
				e.printStackTrace();
				listener.onResult("fail");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			// "fail" is also what a reply without "status" produces, so the callback alone cannot
			// tell a network failure from a malformed reply.
			listener.onResult("fail");
		}

	}

	public interface PlanSubmitCallback {
		void onResult(String result);
	}

	public void cancelRequests() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
