/*
 * Sends a registration form by POST as soon as the object is built and reports the server's status
 * string through RegisterCallback. The constructor maps name, pwd, cname, add and mobile to the
 * form fields uname, password, name, address and phone. An HTTP failure or a reply without status
 * gives "fail"; any other reply passes its status through unchanged.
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

public class RegisterLoader {

	public RegisterCallback callback;
	AsyncHttpClient httpClient = new AsyncHttpClient();

	public RegisterLoader(Context con, RegisterCallback cb, String name,
			String pwd, String cname, String add, String mobile, String url) {

		// The callback is stored before posting so the handler can reach it when the response
		// arrives.
		this.callback = cb;
		RequestParams params = new RequestParams();
		params.put("uname", name);
		params.put("password", pwd);
		params.put("name", cname);
		params.put("address", add);
		params.put("phone", mobile);
		// Logs each submitted value except the password.
		Log.i("message", name);
		Log.i("message", cname);
		Log.i("message", add);
		Log.i("message", mobile);

		httpClient.post(con, url, params, new RegisterResponseHandler());
	}

	public interface RegisterCallback {
		public void onResult(String s);
	}

	public void cancel() {
		httpClient.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return httpClient;
	}

	public class RegisterResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] arg1, Throwable e, JSONObject obj) {
			callback.onResult("fail");
		}

		@Override
		public void onSuccess(int statusCode,
				Header[] headers, JSONObject json) {
			try {
				String status = json.getString("status");
				Log.i("message", "status---" + status);
				callback.onResult(status);
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult("fail");
			}
		}

	}
}
