/*
 * Posts an order number, order time and creating IP to the given URL at construction, and extracts
 * a single prepay id from the reply. The handler reports through PrepayCallback. Reason "success"
 * yields the prepay_id of the first element of result.list, and other reasons pass through with
 * null. JSON errors and failed requests give "fail", and a failed request also shows a toast.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrepayLoader {
	public PrepayCallback callback;
	Context context;

	public AsyncHttpClient getClient() {
		return client;
	}

	AsyncHttpClient client = new AsyncHttpClient();

	public PrepayLoader(PrepayCallback callback, Context context,
			String orderNo, String create_ip, String orderTime, String url) {
		this.context = context;
		this.callback = callback;
		RequestParams par = new RequestParams();
		par.put("orderNo", orderNo);
		par.put("orderTime", orderTime);
		par.put("create_ip", create_ip);
		// The request starts here, after callback and context are stored.
		client.post(context, url, par, new PrepayHandler());
	}

	public interface PrepayCallback {
		void onResult(String reason, String prepay_id);
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class PrepayHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
			try {
				String reason = json.getString("reason");
				if (reason.equals("success")) {
					JSONArray list = json.getJSONObject("result").getJSONArray(
							"list");
					// Only the first element is read. An empty list makes getJSONObject(0) throw,
					// which lands in the catch and reports "fail".
					JSONObject prepay = list.getJSONObject(0);
					String prepayId = prepay.getString("prepay_id");
					callback.onResult(reason, prepayId);
				} else {
					callback.onResult(reason, null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult("fail", null);
			}

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable error,
				JSONObject json) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onResult("fail", null);
		}

	}

}
