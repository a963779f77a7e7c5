/*
 * Posts an empty form to the given URL as soon as the object is built and passes the reply's
 * "reason" to the callback without checking it. A missing "reason" and a failed request both give
 * "fail". A caller that needs success must therefore compare the string itself.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册请求
 */
public class RegisterRequest2 {
	AsyncHttpClient client;

	public interface RegisterCallback {
		void onResult(String result);
	}

	public RegisterCallback listener;

	public RegisterRequest2(Context context, RegisterCallback listener,
			String url) {
		this.client = new AsyncHttpClient();
		this.listener = listener;

		// No fields are added, so the POST body is empty.
		RequestParams params = new RequestParams();
		client.post(context, url, params,
				new RegisterHandler());

	}

	public void cancelRequests() {
		client.cancelAllRequests(true);
	}

	public class RegisterHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String result = response.getString("reason");
				// The raw reason is logged before it is handed on.
				Log.i("onsuccess--regist--", result);
				listener.onResult(result);
			} catch (JSONException e) {
				e.printStackTrace();
				listener.onResult("fail");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// No toast is shown on failure; only the callback is told.
			listener.onResult("fail");
		}

	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
