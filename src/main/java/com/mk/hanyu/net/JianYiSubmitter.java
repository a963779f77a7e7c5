/*
 * Posts a JianYi as form parameters and reports the server's status string through JianYiCallback.
 * Unlike the constructor-driven loaders in this package, nothing is sent until submit is called.
 * Submit stores the callback first so the handler can reach it. Any HTTP failure or a reply
 * without status yields "fail"; otherwise the status is passed through unchanged, so callers must
 * know the server's own success value.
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

public class JianYiSubmitter {

	public JianYiCallback callback;
	AsyncHttpClient httpClient = new AsyncHttpClient();

	public interface JianYiCallback {
		public void onResult(String s);
	}

	public void cancel() {
		httpClient.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return httpClient;
	}

	public void submit(Context con, JianYiCallback cb, JianYi jy, String url) {

		// Each submit replaces the stored callback, so two overlapping submits both report to the
		// latest one.
		this.callback = cb;
		RequestParams params = new RequestParams();
		params.put("pphone", jy.getPphone());
		params.put("paddress", jy.getPaddress());
		params.put("abackup3", jy.getAbackup3());
		params.put("adate", jy.getAdate());
		params.put("rno", jy.getRno());
		params.put("aid", jy.getAid());
		params.put("uname", jy.getUname());
		params.put("atitle", jy.getAtitle());
		params.put("ano", jy.getAno());
		params.put("acont", jy.getAcont());
		
		
		

		
		httpClient.post(con, url, params, new JianYiResponseHandler());
	}

	public class JianYiResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] arg1, Throwable e, JSONObject obj) {
			callback.onResult("fail");
		}

		@Override
		public void onSuccess(int statusCode,
				Header[] headers, JSONObject json) {
			try {
				String status = json.getString("status");
				Log.i("onsuccess--regist--", status);
				callback.onResult(status);
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult("fail");
			}
		}

	}
}
