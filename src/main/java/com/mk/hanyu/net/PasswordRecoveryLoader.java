/*
 * Requests a stored password with a bodiless POST issued from the constructor and reports the
 * outcome through PasswordRecoveryCallback. A reason of "ok" passes ("ok", password from the first
 * entry of result.list). Every other outcome, including a different reason, a missing key, an
 * empty list or an HTTP failure, passes ("fail", null). Both handler methods call the superclass
 * first and then the callback.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PasswordRecoveryLoader {

	public PasswordRecoveryCallback callback;
	AsyncHttpClient httpClient = new AsyncHttpClient();

	public PasswordRecoveryLoader(Context con, String url,
			PasswordRecoveryCallback callback) {
		// Stored before the post is issued so the handler has it once a response arrives.
		this.callback = callback;
		httpClient.post(con, url, null, new PasswordRecoveryResponseHandler());
	}

	public interface PasswordRecoveryCallback {
		public void onResult(String reason,String pwd);
	}

	public void cancel() {
		httpClient.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return httpClient;
	}

	public class PasswordRecoveryResponseHandler extends
			JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode,
				Header[] headers, JSONObject response) {
			super.onSuccess(statusCode, headers, response);
			try {
				
				String reason=response.getString("reason");
				if(reason.equals("ok")){
					JSONObject result=response.getJSONObject("result");
					JSONArray list=result.getJSONArray("list");
					JSONObject receipt=list.getJSONObject(0);
					String pwd=receipt.getString("password");
					callback.onResult(reason, pwd);
				}else{
					callback.onResult("fail", null);
				}
				
				
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult("fail", null);
			}
		
			
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject response) {
			super.onFailure(statusCode, headers, throwable, response);
			callback.onResult("fail", null);
		}

		
	}
}
