/*
 * Sends a POST to a given URL and ignores the reply. Both handler methods are empty, so neither
 * success nor failure reaches the caller. One client is created with the object and reused by
 * every requestData call, so cancelRequests stops all of them together.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 静默请求，不处理服务器返回的任何信息。
 */
public class SilentRequest {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;

	public SilentRequest() {

	}

	public void cancelRequests() {
		client.cancelAllRequests(true);
	}

	public void requestData(Context context, String url) {
		this.context = context;
		// Null params mean nothing is sent in the body; any values the server needs have to be
		// carried in the URL itself.
		client.post(context, url, null,
				new SilentHandler());
	}

	public class SilentHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			
		}
	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
