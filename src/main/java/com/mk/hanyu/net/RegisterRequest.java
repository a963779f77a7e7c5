/*
 * Registers an account by posting area and room ids taken from a UserMessage, together with the
 * user name, password and telephone. The server's "status" is forwarded to the callback. A network
 * failure or a reply lacking "status" reports "fail". The callback is kept in a field that the
 * handler reads when the response comes in.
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

public class RegisterRequest {
	AsyncHttpClient client = new AsyncHttpClient();
	public RegisterCallback callback;

	public interface RegisterCallback {
		public void onResult(String reson);
	}

	public void register(Context context,RegisterCallback callback,String url,UserMessage userMesage,String uname,String password,String telephone) {
		this.callback = callback;
		RequestParams params = new RequestParams();
		// Only areaid and roomid come from userMesage, which must therefore be non-null. The
		// account fields come from the separate arguments.
		params.put("areaid", userMesage.getAreaid());
		params.put("roomid", userMesage.getRoomid());
		params.put("uname", uname);
		params.put("password", password);
		params.put("telephone", telephone);
		client.post(context,url,params, new RegisterHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	/**
	 * Reports whatever "status" text the server returns; the caller decides which values mean
	 * success.
	 */
	public class RegisterHandler extends JsonHttpResponseHandler {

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
