/*
 * Posts to the given URL with no parameters at construction and builds a single WanGongMsg from
 * the first element of result.list. Picture addresses arrive as one comma-separated string and are
 * split into an array, or left null when empty. Non-ok reasons pass through with null. JSON errors
 * and failed requests report "onFailure", not "fail" as in the other loaders, and a failed request
 * also shows a toast.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.WanGongMsg;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class WanGongLoader {
	public WanGongCallback callback;
	Context context;

	public AsyncHttpClient getClient() {
		return client;
	}

	AsyncHttpClient client = new AsyncHttpClient();

	public WanGongLoader(WanGongCallback callback, Context context, String url) {
		this.context = context;
		this.callback = callback;
		client.post(context, url, null, new WanGongHandler());
	}

	public interface WanGongCallback {
		void onResult(String reason, WanGongMsg msg);
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class WanGongHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
			try {
				String reason = json.getString("reason");
				Log.i("message", reason);
				if (reason.equals("ok")) {
					JSONObject object = json.getJSONObject("result")
							.getJSONArray("list").getJSONObject(0);
					String picture = object.getString("cPictureAddress");
					String ctype = object.getString("ctype");
					String chargingStd = object.getString("materials");
					String amount = object.getString("fees");
					String csource = object.getString("csource");
					WanGongMsg msg;
					String[] pictures;
					if (picture == null||picture.equals("")) {
						msg = new WanGongMsg(null, ctype, chargingStd, amount,
								csource);
					} else {
						// For example, "a.jpg,b.jpg" gives a two-element array. A trailing comma
						// adds no empty entry, since split drops trailing empty strings.
						pictures = picture.split(",");
						msg = new WanGongMsg(pictures, ctype, chargingStd,
								amount, csource);
					}
					callback.onResult(reason, msg);
				} else {
					callback.onResult(reason, null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult("onFailure", null);
			}

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable error,
				JSONObject json) {
			callback.onResult("onFailure", null);
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
		}

	}

}
