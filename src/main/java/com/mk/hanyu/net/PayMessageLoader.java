/*
 * Posts to the given URI and converts each entry of result.list into a PayMessage, delivering the
 * list to PayMessageCallback. A reason other than "ok", a JSONException, or an HTTP failure gives
 * the callback null. An HTTP failure also shows a toast first.
 */
package com.mk.hanyu.net;

import android.content.Context;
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

public class PayMessageLoader {

	public PayMessageCallback callback;
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();

	public interface PayMessageCallback {
		public void onPayMessagesLoaded(List<PayMessage> payMessages);
	}

	public PayMessageLoader(PayMessageCallback callback, Context context,
			String uri) {
		this.context = context;
		this.callback = callback;
		// The request begins as soon as the loader exists, so the callback should be ready to
		// receive a result at any time after construction.
		client.post(context, uri, null, new PayMessageResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class PayMessageResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable error,
				JSONObject response) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onPayMessagesLoaded(null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				if (reason.equals("ok")) {
					JSONObject resultObject = response.getJSONObject("result");
					JSONArray array = resultObject.getJSONArray("list");
					// An empty result.list produces an empty list, not null, letting callers tell
					// "no records" apart from a failure.
					List<PayMessage> messages = new ArrayList<PayMessage>();
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						// Every entry must contain all six keys read here; one missing key drops
						// the entire list.
						String endDate = object.getString("edate");
						String startDate = object.getString("fdate");
						// id must be an int or a numeric string, or getInt throws and the callback
						// gets null.
						int feeId = object.getInt("id");
						String idString = object.getString("inname");
						String sumString = object.getString("receivables");
						String payMessage = object.getString("fmark");
						// Each PayMessage is built with false as its first argument.
						PayMessage payMessage2 = new PayMessage(false,endDate, startDate,
								feeId, idString, sumString, payMessage);
						messages.add(payMessage2);
					}
					callback.onPayMessagesLoaded(messages);
				} else {
					callback.onPayMessagesLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onPayMessagesLoaded(null);
			}
		}
	}
}
