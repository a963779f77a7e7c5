/*
 * Asks the server for an order type number with a parameterless POST started in the constructor,
 * and passes the result to a callback. OrderTypeResponseHandler reads result.type from an "ok"
 * reply and reports 404 for every other outcome.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderTypeClient {
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Read by the handler when the reply comes, so it is set before the post.
	 */
	public OrderTypeCallback listener;

	public interface OrderTypeCallback {
		void onResult(int type);
	}

	public OrderTypeClient(OrderTypeCallback listener,
			Context context, String url) {
		this.context = context;
		this.listener = listener;
		// The post carries no form parameters, only the URL.
		client.post(context, url, null,
				new OrderTypeResponseHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getClient() {
		return client;
	}

	public class OrderTypeResponseHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				if (reason.equals("ok")) {
					JSONObject result = response.getJSONObject("result");
					int type = result.getInt("type");
					listener.onResult(type);
				} else {
					// 404 is what the listener gets for a non-"ok" reason, a parse error and a
					// network failure alike.
					listener.onResult(404);
				}
			} catch (JSONException e) {
				listener.onResult(404);
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.onResult(404);
		}
	}

}
