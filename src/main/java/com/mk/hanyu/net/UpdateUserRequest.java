/*
 * Updates a user's profile by posting area, room number, room id, name, user name and password
 * taken from a UserMessage. The server's "status" is forwarded to the callback, or "fail" on
 * network error or a reply without "status". The callback is stored in a field that the handler
 * reads when the response arrives.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.UserMessage;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserRequest {
	AsyncHttpClient client = new AsyncHttpClient();
	public UpdateCallback callback;

	public interface UpdateCallback {
		public void onResult(String reson);
	}

	public void updateUser(Context context, UpdateCallback callback, UserMessage userMessage, String url) {
		this.callback = callback;
		RequestParams params = new RequestParams();
		// These four getters must return non-null values, because Android's Log rejects a null
		// message, which would throw before anything is posted.
		Log.i("message--roomid", userMessage.getRoomid());
		Log.i("message--name", userMessage.getName());
		Log.i("message--uname", userMessage.getUname());
		Log.i("message--areaid", userMessage.getAreaid());

		// All six fields come from userMessage alone; no other argument supplies request data.
		params.put("areaid", userMessage.getAreaid());

		params.put("rno", userMessage.getRno());
		params.put("roomid", userMessage.getRoomid());
		params.put("name", userMessage.getName());
		params.put("uname", userMessage.getUname());
		params.put("password", userMessage.getPassword());
		client.post(context, url, params, new UpdateHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	/**
	 * Handles the reply in the same way as the other status-based requests in this package.
	 */
	public class UpdateHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String status = response.getString("status");
				Log.i("onsuccess--regist--", status);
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
