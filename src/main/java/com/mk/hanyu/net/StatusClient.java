/*
 * Sends a parameterless POST from the constructor and reports the reply's "status" value through a
 * callback. StatusResponseHandler passes the status string on unchanged, and gives "fail" when the
 * request fails.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusClient {
	AsyncHttpClient client = new AsyncHttpClient();
	public StatusCallback listener;

	public interface StatusCallback {
		void onStatus(String status);
	}

	public StatusClient(Context context, StatusCallback listener,
			String url) {
		this.listener = listener;
		// The request starts here, and its reply comes after the constructor returns.
		client.post(context, url, null,new StatusResponseHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public class StatusResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.onStatus("fail");
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				// This reply is read from the "status" key, not "reason", and no value is treated
				// specially.
				String status = response.getString("status");
				listener.onStatus(status);
			} catch (JSONException e) {
				// A reply without "status" is reported as the literal "fail".
				e.printStackTrace();
				listener.onStatus("fail");
			}
		}
	}
}
