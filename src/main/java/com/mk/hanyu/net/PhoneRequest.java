package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the phone number stored for a room. As in StringResultLoader, the number is the string
 * in result.list when the reason is "ok"; anything else, and a failed request, report null.
 */
public class PhoneRequest {
	public PhoneCallback callback;
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;

	public interface PhoneCallback {
		void onPhoneLoaded(String phone);
	}

	public PhoneRequest(PhoneCallback callback, Context context, String url) {
		this.context = context;
		this.callback = callback;
		client.get(context, url, new PhoneResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public class PhoneResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				if ("ok".equals(reason)) {
					callback.onPhoneLoaded(response.getJSONObject("result").getString("list"));
				} else {
					callback.onPhoneLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onPhoneLoaded(null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onPhoneLoaded(null);
		}
	}
}
