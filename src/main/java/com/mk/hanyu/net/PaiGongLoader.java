/*
 * Fetches one PaiGongMessage with a bodiless POST started in the constructor and passes it to
 * PaiGongCallback. Only a reason of "ok" yields a message, built from the first entry of
 * result.list. A different reason, an HTTP failure, an empty list or a missing key all give null,
 * so the callback alone cannot tell them apart. On HTTP failure the callback runs before the toast
 * is shown.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.PaiGongMessage;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaiGongLoader {
	public PaiGongCallback callback;
	AsyncHttpClient httpClient = new AsyncHttpClient();
	Context context;

	public interface PaiGongCallback {
		void onPaiGongLoaded(PaiGongMessage  pgm);
	}

	/**
	 * 构造函数
	 * 
	 */

	public PaiGongLoader(PaiGongCallback callback, Context context, String url) {
		this.context = context;
		this.callback = callback;
		httpClient.post(context, url, null,
				new PaiGongResponseHandler());

	}

	/**
	 * 取消网络请求
	 */
	public void cancel() {
		httpClient.cancelAllRequests(true);

	}

	public AsyncHttpClient getClient() {
		return this.httpClient;
	}

	public class PaiGongResponseHandler extends
			JsonHttpResponseHandler {
		

		@Override
		public void onFailure(int statusCode, Header[] headers,Throwable throwable, JSONObject response) {
			Log.i("message", "onFailure");
			// Null is the only failure signal here; the toast is the sole hint that the cause was
			// the connection.
			callback.onPaiGongLoaded(null);
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
		}
		@Override
		public void onSuccess(int statusCode,
				Header[] headers, JSONObject response) {
			try {

				String reason = response.getString("reason");
				Log.i("message", reason);
				if (reason.equals("ok")) {
					JSONObject result = response.getJSONObject("result");
					JSONArray list = result.getJSONArray("list");
					// An empty list throws JSONException here, which is reported as null like any
					// other failure.
					JSONObject receipt = list.getJSONObject(0);
					
					// Every value is read with getString, so a numeric value arrives as its text
					// form and a missing key aborts the whole record.
					String dtime = receipt.getString("dtime");
					String wname = receipt.getString("wname");
					String wcont = receipt.getString("wcont");
					String jname = receipt.getString("jname");
					String pbei = receipt.getString("pbei");
					String space1 = receipt.getString("space1");
				
					
				
					PaiGongMessage  pgm=new PaiGongMessage(dtime, wname, wcont, jname, pbei, space1);
					
					
					Log.i("message", "dtime=" + dtime + "wname=" + wname + "wcont="
							+ wcont + "jname=" + jname + "pbei=" + pbei);
					callback.onPaiGongLoaded(pgm);
				}
				else{
					callback.onPaiGongLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onPaiGongLoaded(null);
			}
		}
	}

}
