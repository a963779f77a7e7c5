/*
 * Sends a GET in the constructor and reduces the server's "status" field to one of two strings for
 * StatusCallback. A missing field or an HTTP failure is also reported as "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusRequester {

	public StatusCallback callback;

	List<String> values = new ArrayList<String>();

	AsyncHttpClient client = new AsyncHttpClient();

	public interface StatusCallback {
		public void onStatus(String status);
	}

	public StatusRequester(Context context, StatusCallback callback,
			String uri) {
		this.callback = callback;
		// The callback is set before the request starts because the handler reads it on response.
		client.get(context, uri, new StatusResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class StatusResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String status = response.getString("status");
				Log.i("message",status);
				// Only an exact "success" passes; "Success", "ok" or any other value becomes
				// "fail".
				if(status.equals("success")){
					callback.onStatus("success");
				}else {
					callback.onStatus("fail");
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onStatus("fail");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			callback.onStatus("fail");
		}
	}

}
