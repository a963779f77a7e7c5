/*
 * Sends a parameterless POST to the given URL and shows a short toast for success or for failure.
 * There is no callback, so the handler uses the Context saved by mark to show the toast. Any JSON
 * object reply counts as success regardless of its contents.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

public class MarkRequest {
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public void mark(Context context, String url) {
		this.context = context;
		client.post(context, url, null, new MarkHandler());
	}

	public class MarkHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			Toast.makeText(context, "标记成功", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
			Toast.makeText(context, "标记失败", Toast.LENGTH_SHORT).show();
		}
	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
