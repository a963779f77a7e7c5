/*
 * Loads a list of remark strings. Nothing is sent on construction; the request is made by load(),
 * which stores the callback and posts with no parameters. The handler collects the rmark value of
 * each element of result.list. A reason other than "ok" is replaced by "fail", so callers only
 * ever see "ok" or "fail" as the reason.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemarkLoader {
	public interface RemarkCallback {
		void onResult(String reason, List<String> remarks);
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	AsyncHttpClient client = new AsyncHttpClient();
	public RemarkCallback callback;

	public void load(Context c, RemarkCallback callback, String url) {
		// Calling load again replaces the callback, so replies to an earlier request still in
		// flight go to the new one.
		this.callback = callback;
		client.post(c, url, null, new RemarkHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class RemarkHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
			try {
				String reason = json.getString("reason");
				List<String> list = new ArrayList<String>();
				if (reason.equals("ok")) {
					JSONObject result = json.getJSONObject("result");
					JSONArray array = result.getJSONArray("list");
					for (int j = 0; j < array.length(); j++) {
						JSONObject reMark = array.getJSONObject(j);
						String rMark = reMark.getString("rmark");
						list.add(rMark);
					}
					callback.onResult(reason, list);
				} else {
					callback.onResult("fail", null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult("fail", null);
			}

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable error,
				JSONObject json) {
			callback.onResult("fail", null);
		}

	}

}
