/*
 * Posts a form of five string fields to a caller-given URL and reports the outcome to a callback
 * as one string: the server's "reason" or "error". submitRequest stores the callback in a field
 * that the inner handler reads only when the response arrives. A second submit before the first
 * reply therefore sends both replies to the newer callback. cancelRequests and getClient act on
 * the same client that every submit uses.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用结果请求
 */
public class GenericResultRequest {

	/**
	 * Overwritten by each submitRequest call and read by the handler at response time, not at send
	 * time.
	 */
	public GenericResultCallback listener;

	AsyncHttpClient client;

	public GenericResultRequest() {
		this.client = new AsyncHttpClient();
	}

	public void cancelRequests() {
		// Passing true lets requests already in flight be interrupted, not only those still
		// queued.
		client.cancelAllRequests(true);
	}

	public interface GenericResultCallback {
		void onResult(String result);
	}

	public void submitRequest(Context context,
			GenericResultCallback listener, String id, String phone,
			String verifyCode, String data, String type, String url) {
		this.listener = listener;

		RequestParams params = new RequestParams();
		params.put("id", id);
		params.put("phone", phone);
		params.put("verifyCode", verifyCode);
		params.put("data", data);
		params.put("type", type);
		// Asynchronous: this returns at once and the listener is called later from
		// GenericResultHandler.
		client
				.post(context, url, params,
						new GenericResultHandler());

	}

	/**
	 * The listener receives the server's reason as-is, or "error" when the request fails. A
	 * JSONException is reported as "error" too.
	 */
	public class GenericResultHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String result = response.getString("reason");
				if (result.equals("ok")) {
					listener.onResult(result);
				} else {
					listener.onResult(result);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				listener.onResult("error");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// A failed request and a reply without "reason" both end as "error", so the caller
			// cannot tell them apart.
			listener.onResult("error");
		}

	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
