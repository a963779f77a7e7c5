/*
 * Files a repair request by posting the pno and ename of a BaoXiuMessage, together with the uname,
 * dtime, space1 and uid arguments. The server's "status" string is forwarded to the callback. A
 * failed request or a reply without "status" is reported as "fail". submitRepair stores the
 * callback in a field that the handler reads when the response arrives.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.BaoXiuMessage;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairRequest {
	AsyncHttpClient client = new AsyncHttpClient();
	public RepairCallback callback;

	public interface RepairCallback {
		public void onResult(String reson);
	}

	/**
	 * baoXiuMessage must be non-null, and only its pno and ename are sent.
	 */
	public void submitRepair(Context context, RepairCallback callback, String url, BaoXiuMessage baoXiuMessage, String uname, String dtime, String space1, String uid) {
		this.callback = callback;
		RequestParams params = new RequestParams();
		params.put("pno", baoXiuMessage.getPno());
		params.put("ename", baoXiuMessage.getEname());
		params.put("uname", uname);
		params.put("dtime", dtime);
		params.put("space1", space1);
		params.put("uid", uid);
		// The log line covers every posted field except uid.
		Log.i("message",
				"pno" + baoXiuMessage.getPno() +
						"ename" + baoXiuMessage.getEname() +
						"uname" + uname +
						"dtime" + dtime +
						"space1" + space1
		);
		client.post(context, url, params, new RepairHandler());
	}

	/**
	 * Reads "status" from the reply, unlike SimpleRequest, which reads "reason".
	 */
	public class RepairHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String status = response.getString("status");
				Log.i("onsuccess--regist--", status);
				callback.onResult(status);
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult("fail");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
			callback.onResult("fail");
		}

	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}


}
