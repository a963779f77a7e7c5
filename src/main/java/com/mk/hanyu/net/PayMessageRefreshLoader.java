/*
 * Repeats the fee-list POST and parsing used for pay messages, but reports through
 * onPayMessagesRefreshed, so a caller can tell a refresh from a first load. Each entry of
 * result.list becomes a PayMessage, and its fields are logged. Null is delivered for a reason
 * other than "ok", a JSONException, or, after a toast, an HTTP failure.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.PayMessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayMessageRefreshLoader {

	public PayMessageRefreshCallback callback;
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();

	public interface PayMessageRefreshCallback {
		public void onPayMessagesRefreshed(List<PayMessage> payMessages);
	}

	public PayMessageRefreshLoader(PayMessageRefreshCallback callback,
			Context context, String uri) {
		this.context = context;
		this.callback = callback;
		// Fields are assigned before the POST because the handler reads the callback and context
		// once the response arrives.
		client.post(context, uri, null, new PayMessageRefreshResponseHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public class PayMessageRefreshResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode,
				Header[] headers, Throwable error, JSONObject response) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onPayMessagesRefreshed(null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				if (reason.equals("ok")) {
					JSONObject resultObject = response.getJSONObject("result");
					JSONArray array = resultObject.getJSONArray("list");
					// Created only after "ok" is confirmed; an empty result.list still yields an
					// empty, non-null list.
					List<PayMessage> messages = new ArrayList<PayMessage>();
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						// A missing key in any entry throws, and the catch sends null instead of
						// the partial list.
						String endDate = object.getString("edate");
						String startDate = object.getString("fdate");
						// getInt also accepts a numeric string such as "12", but throws on other
						// text, which is reported as null.
						int feeId = object.getInt("id");
						String idString = object.getString("inname");
						String sumString = object.getString("receivables");
						String payMessage = object.getString("fmark");
						// Logging only; removing these lines does not change what the callback
						// receives.
						Log.i("message", "fmark" + payMessage);
						Log.i("message", "edate" + endDate);
						Log.i("message", "fdate" + startDate);
						Log.i("message", "id" + feeId);
						Log.i("message", "inname" + idString);
						Log.i("message", "receivables" + sumString);
						// Every entry is built with false as its first argument, whatever the
						// server returns.
						PayMessage payMessage2 = new PayMessage(false,endDate, startDate,
								feeId, idString, sumString, payMessage);
						messages.add(payMessage2);
					}
					callback.onPayMessagesRefreshed(messages);
				} else {
					callback.onPayMessagesRefreshed(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onPayMessagesRefreshed(null);
			}
		}
	}
}
