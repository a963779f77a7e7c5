/*
 * Sends a parameterless POST to a URL and passes the reply's "reason" string to the callback. It
 * gives "fail" for network errors or for a reply lacking "reason". Because it reads "reason"
 * rather than "status", it fits endpoints that answer in that form.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class SimpleRequest {
	AsyncHttpClient client = new AsyncHttpClient();
	public SimpleCallback callback;

	public interface SimpleCallback {
		public void onResult(String reason);
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	/**
	 * No body parameters are sent, so anything the server needs must already be in the URL.
	 */
	public void request(Context context, SimpleCallback callback, String url) {
		this.callback = callback;
		client.post(context, url, null, new SimpleHandler());
	}

	public class SimpleHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				Log.i("onsuccess--regist--", reason);
				callback.onResult(reason);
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

	public AsyncHttpClient getClient() {
		return client;
	}
}
