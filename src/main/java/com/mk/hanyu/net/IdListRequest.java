/*
 * Fetches a list of id strings with a GET that starts as soon as the object is built, and hands
 * the list to the callback, or null when anything fails. The constructor stores the callback
 * before it starts the request so that the handler can read it. cancelRequests and getClient then
 * act on that same client. The handler turns each entry of the "list" array under "result" into
 * its "id" string, keeping server order.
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

/**
 * ID列表的请求
 */
public class IdListRequest {

	AsyncHttpClient client;

	public interface IdListCallback {
		void onIdList(List<String> list);
	}

	public IdListCallback listener;

	public IdListRequest(Context context, IdListCallback listener, String url) {
		this.client = new AsyncHttpClient();
		this.listener = listener;
		// There is no separate send method, so building the object is the request itself.
		client.get(context, url, new IdListHandler());

	}

	public void cancelRequests() {
		client.cancelAllRequests(true);
	}

	public class IdListHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				if (reason.equals("ok")) {
					JSONObject result = response.getJSONObject("result");
					JSONArray array = result.getJSONArray("list");
					int length = array.length();
					List<String> list = new ArrayList<String>();
					for (int i = 0; i < length; i++) {
						// One entry without "id" throws JSONException and drops the whole list;
						// the listener then gets null.
						JSONObject item = array.getJSONObject(i);
						String name = item.getString("id");
						list.add(name);
					}
					// Reached only with reason "ok". An empty server list gives an empty list
					// here, not null.
					listener.onIdList(list);
				} else {
					// A reason other than "ok" is not passed on. The caller sees null, exactly as
					// for a network failure.
					listener.onIdList(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				listener.onIdList(null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.onIdList(null);
		}

		/**
		 * This overload covers failures whose body is not JSON, so those also reach the listener
		 * as null.
		 */
		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			listener.onIdList(null);
		}

	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
