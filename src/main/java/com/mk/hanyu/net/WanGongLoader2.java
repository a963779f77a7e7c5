/*
 * Fetches one WanGongMessage with a bodiless POST started in the constructor and returns it with a
 * status string through WanGongCallback. On a parsed reply the status is the server's reason, with
 * a message only when it is "ok". An HTTP failure, which also shows a toast, or a reply missing an
 * expected key reports "onFailure" with null. The message is built from eleven string fields of
 * the first result.list entry.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.WanGongMessage;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WanGongLoader2 {
	public WanGongCallback callback;
	AsyncHttpClient httpClient = new AsyncHttpClient();
	Context context;

	public interface WanGongCallback {
		void onWanGongLoaded(String s, WanGongMessage pgm);
	}

	/**
	 * 构造函数
	 * 
	 */

	public WanGongLoader2(WanGongCallback callback, Context context, String url) {
		this.context = context;
		this.callback = callback;
		httpClient.post(context, url, null, new WanGongResponseHandler());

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

	public class WanGongResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject response) {
			Log.i("message", "onFailure");
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onWanGongLoaded("onFailure", null);

		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {

				String reason = response.getString("reason");
				Log.i("message", reason);
				if (reason.equals("ok")) {

					JSONObject result = response.getJSONObject("result");
					JSONArray list = result.getJSONArray("list");
					// Only the first entry is used; an empty list throws and is reported as
					// "onFailure".
					JSONObject receipt = list.getJSONObject(0);
					String space1 = receipt.getString("space1");
					// cwid and ctype go into the second and third constructor arguments under the
					// local names com1 and com2.
					String com1 = receipt.getString("cwid");
					String com2 = receipt.getString("ctype");
					String cfees = receipt.getString("cfees");
					String fees = receipt.getString("fees");
					String rcont = receipt.getString("rcont");
					String materials = receipt.getString("materials");
					String cdegree = receipt.getString("cdegree");
					String ctime = receipt.getString("ctime");
					String comments = receipt.getString("comments");
					String wtime = receipt.getString("wtime");

					// Arguments are positional strings in the order read above, so reordering the
					// reads or the constructor parameters silently swaps fields.
					WanGongMessage pgm = new WanGongMessage(space1, com1,
							com2, cfees, fees, rcont, materials, cdegree,
							ctime, comments, wtime);

					callback.onWanGongLoaded(reason, pgm);
				} else {
					callback.onWanGongLoaded(reason, null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onWanGongLoaded("onFailure", null);
			}
		}
	}

}
