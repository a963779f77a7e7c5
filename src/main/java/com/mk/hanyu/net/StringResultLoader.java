/*
 * Posts to the given URL with no parameters at construction and returns a single string read from
 * result.list. The callback's argument order is value first and reason second, the reverse of the
 * other loaders here.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class StringResultLoader {
	public interface StringResultCallback {
		void onResult(String result, String reason);
	}

	AsyncHttpClient client = new AsyncHttpClient();

	public AsyncHttpClient getClient() {
		return client;
	}

	private StringResultCallback callback;

	public StringResultLoader(String url, Context c,
			StringResultCallback callback) {
		this.callback = callback;
		// The handler is created here, so the callback field must be set before this call.
		client.post(c, url, null, new StringResultHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class StringResultHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
			try {
				String r = json.getString("reason");
				if ("ok".equals(r)) {
					JSONObject result = json.getJSONObject("result");
					String ss = result.getString("list");
					callback.onResult(ss, r);
				} else {
					// Non-ok reasons pass through unchanged with a null value. JSON errors and
					// failed requests use "fail".
					callback.onResult(null, r);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult(null, "fail");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable error,
				JSONObject json) {
			callback.onResult(null, "fail");
		}

	}

}
