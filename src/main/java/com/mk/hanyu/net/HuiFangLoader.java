/*
 * Fetches one HuiFangMessage with a bodiless POST started in the constructor and returns it with a
 * status string through HuiFangCallback. On a parsed reply the status is the server's reason, so
 * "ok" comes with a message and any other reason comes with null. "error" with null marks an HTTP
 * failure, which also shows a toast, or a reply missing an expected key. Callers can therefore
 * tell a server refusal from a transport or format problem by the first argument.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.HuiFangMessage;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HuiFangLoader {
	public HuiFangCallback callback;
	AsyncHttpClient httpClient = new AsyncHttpClient();
	Context context;

	public interface HuiFangCallback {
		void onHuiFangLoaded(String s, HuiFangMessage  hfm);
	}

	/**
	 * 构造函数
	 * 
	 */

	public HuiFangLoader(HuiFangCallback callback, Context context, String url) {
		this.context = context;
		this.callback = callback;
		httpClient.post(context, url, null,
				new HuiFangResponseHandler());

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

	public class HuiFangResponseHandler extends
			JsonHttpResponseHandler {
		

		@Override
		public void onFailure(int statusCode, Header[] headers,Throwable throwable, JSONObject response) {
			Log.i("message", "onFailure");
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onHuiFangLoaded("error", null);


		}
		@Override
		public void onSuccess(int statusCode,
				Header[] headers, JSONObject response) {
			try {

				// A reply with no reason key throws here and is reported as "error" rather than as
				// a server reason.
				String reason = response.getString("reason");
				
				Log.i("message", reason);
				if (reason.equals("ok")) {
					JSONObject result = response.getJSONObject("result");
					JSONArray list = result.getJSONArray("list");
					// Only the first list entry is used; an empty list throws and reports "error".
					JSONObject receipt = list.getJSONObject(0);
					
					String rname = receipt.getString("rname");
					String rtime = receipt.getString("rtime");
					String rtype = receipt.getString("rtype");
					String notes = receipt.getString("notes");
					String rdegree = receipt.getString("rdegree");
					String space1 = receipt.getString("space1");
				
					
				
					// All six values are strings passed by position, so swapping two reads or two
					// constructor parameters still compiles but mislabels fields.
					HuiFangMessage  hfm=new HuiFangMessage(rname, rtime, rtype, notes, rdegree, space1);
					
					
					Log.i("message", "rname--"+rname);
					callback.onHuiFangLoaded(reason, hfm);
				}
				else{
					callback.onHuiFangLoaded(reason, null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onHuiFangLoaded("error", null);
			}
		}
	}

}
