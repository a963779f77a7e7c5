/*
 * Posts to the given URI and turns each entry of result.list into a PayMessage, logging every
 * parsed field. The list goes to PayHistoryCallback on "ok". Null is delivered for any other
 * reason, for a JSONException, or after a toast on HTTP failure.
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

public class PayHistoryLoader {
	public PayHistoryCallback callback;
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();

	public interface PayHistoryCallback {
		public void onPayHistoryLoaded(List<PayMessage> payMessages);
	}

	public PayHistoryLoader(PayHistoryCallback callback, Context context,
			String uri) {
		this.context = context;
		this.callback = callback;
		// The POST starts in the constructor with null params, after the fields the handler uses
		// are set.
		client.post(context, uri, null, new PayHistoryResponseHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public class PayHistoryResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable error,
				JSONObject response) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onPayHistoryLoaded(null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				if (reason.equals("ok")) {
					JSONObject resultObject = response.getJSONObject("result");
					JSONArray array = resultObject.getJSONArray("list");
					// Built only on the "ok" path, so an empty result.list reaches the callback as
					// an empty list, while every failure gives null.
					List<PayMessage> messages = new ArrayList<PayMessage>();
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						// A missing key on any entry throws, and the whole list is then replaced
						// by null.
						String endDate = object.getString("edate");
						String startDate = object.getString("fdate");
						// A non-numeric id throws a JSONException; the trace is printed and the
						// callback gets null.
						int feeId = object.getInt("id");
						String idString = object.getString("inname");
						String sumString = object.getString("receivables");
						String payMessage = object.getString("fmark");
						// These log lines only write each field to the log and do not change the
						// result.
						Log.i("message", "fmark" + payMessage);
						Log.i("message", "edate" + endDate);
						Log.i("message", "fdate" + startDate);
						Log.i("message", "id" + feeId);
						Log.i("message", "inname" + idString);
						Log.i("message", "receivables" + sumString);
						// The first constructor argument is false for every entry built here.
						PayMessage payMessage2 = new PayMessage(false,endDate, startDate,
								feeId, idString, sumString, payMessage);
						messages.add(payMessage2);
					}
					callback.onPayHistoryLoaded(messages);
				} else {
					callback.onPayHistoryLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onPayHistoryLoaded(null);
			}
		}
	}
}
