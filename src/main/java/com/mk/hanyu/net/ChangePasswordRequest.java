/*
 * Posts a password change for a user name, sending the new and old passwords as the form fields
 * "passwordNew" and "passwordOld". The server's "status" string is passed to a callback supplied
 * by the caller. changePassword stores that callback in a field, and the inner handler reads the
 * field only when the async response arrives. A second call made before the first reply arrives
 * therefore sends both results to the newer callback.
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

public class ChangePasswordRequest {
	AsyncHttpClient client = new AsyncHttpClient();
	public ChangePasswordCallback callback;
	
	public interface ChangePasswordCallback {
		public void onResult(String reson);
	}
	
	public void changePassword(Context context, ChangePasswordCallback callback, String url, String uname, String newPswd, String oldPswd) {
		this.callback = callback;
		RequestParams params = new RequestParams();

		params.put("uname", uname);
		params.put("passwordNew", newPswd);
		params.put("passwordOld", oldPswd);
		client.post(context, url, params, new ChangePasswordHandler());
	}
	
	public void cancel() {
		client.cancelAllRequests(true);
	}

	/**
	 * Reply JSON is passed to the callback unchanged as the "status" text; only a network failure
	 * or a reply missing "status" produces "fail".
	 */
	public class ChangePasswordHandler extends JsonHttpResponseHandler {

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
