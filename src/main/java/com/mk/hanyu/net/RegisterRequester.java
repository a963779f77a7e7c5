/*
 * Sends a JianYi's fields as form parameters in a POST and reports the server's "status" string
 * through RegisterCallback. No request starts at construction; register stores the callback and
 * then sends. A missing "status" key or an HTTP failure reports "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.JianYi;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterRequester {

	public RegisterCallback callback;
	AsyncHttpClient client = new AsyncHttpClient();

	public interface RegisterCallback {
		public void onRegistered(String status);
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public void register(Context context, RegisterCallback callback,
			JianYi complaintOpinion, String uri) {
		// The handler reads this field on response, so calling register again before a reply
		// arrives sends the earlier reply to the newer callback.
		this.callback = callback;
		RequestParams params = new RequestParams();
		params.put("pphone", complaintOpinion.getPphone());
		params.put("paddress", complaintOpinion.getPaddress());
		params.put("abackup3", complaintOpinion.getAbackup3());
		params.put("adate", complaintOpinion.getAdate());
		params.put("rno", complaintOpinion.getRno());
		params.put("aid", complaintOpinion.getAid());
		params.put("uname", complaintOpinion.getUname());
		params.put("atitle", complaintOpinion.getAtitle());
		params.put("ano", complaintOpinion.getAno());
		params.put("acont", complaintOpinion.getAcont());
		// This local variable refers to the same client that cancel uses, so cancel still stops
		// this request.
		AsyncHttpClient client = this.client;
		client.post(context, uri, params, new RegisterResponseHandler());
	}

	public class RegisterResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				// The status text is passed through unchanged; this class does not compare it with
				// any value.
				String status = response.getString("status");
				Log.i("onsuccess--regist--", status);
				callback.onRegistered(status);
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onRegistered("fail");
			}

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			// A failed request and a server status of "fail" reach the callback as the same
			// string.
			callback.onRegistered("fail");
		}
	}

}
