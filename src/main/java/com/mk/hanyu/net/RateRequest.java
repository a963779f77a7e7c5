/*
 * Posts a rating made of an id, content text, a float score and "men". The server's "status"
 * string goes to the callback, or "fail" on network error or a reply without "status". The
 * callback field is read by the handler when the response arrives, so the most recent rate call
 * decides who is told.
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

public class RateRequest {
	AsyncHttpClient client = new AsyncHttpClient();
	public RateCallback callback;

	public interface RateCallback {
		public void onResult(String reson);
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public void rate(Context context, RateCallback callback, String id, String content, float fraction, String men, String url) {
		this.callback = callback;
		RequestParams params = new RequestParams();
		params.put("id", id);
		params.put("content", content);
		// The score is boxed to Float so that it goes through the Object overload of put.
		params.put("fraction", Float.valueOf(fraction));
		params.put("men", men);
		Log.i("message",  men);
		client.post(context, url, params, new RateHandler());
	}

	public class RateHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String status = response.getString("status");
				Log.i("onsuccess--regist--",status);
				callback.onResult(status);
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
