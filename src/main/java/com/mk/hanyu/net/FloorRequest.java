/*
 * Each instance sends one GET to the given url when constructed and reports through FloorCallback.
 * It passes the rfloor string of each entry in result.list, in reply order, or null when the
 * request fails, the reason differs or a key is missing.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the floors ("rfloor") of a building unit for the property cascade. Any reason other than
 * "返回成功", and a failed request, report null.
 */
public class FloorRequest {
	public FloorCallback callback;
	AsyncHttpClient httpClient = new AsyncHttpClient();
	Context context;

	public interface FloorCallback {
		void onFloorsLoaded(List<String> rfloors);
	}

	/**
	 * Context and callback are set before the request starts, since the handler reads both once
	 * the reply arrives.
	 */
	public FloorRequest(FloorCallback callback, Context context, String url) {
		this.context = context;
		this.callback = callback;
		httpClient.get(context, url, new FloorResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return this.httpClient;
	}

	public class FloorResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onFloorsLoaded(null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				if (reason.equals("返回成功")) {
					JSONArray listArray = response.getJSONObject("result").getJSONArray("list");
					List<String> rfloors = new ArrayList<String>();
					for (int i = 0; i < listArray.length(); i++) {
						// One missing rfloor throws and drops the whole list to null, not just
						// that entry. For example, entries [{"rfloor":"1"},{}] give null, while
						// [{"rfloor":"1"}] give ["1"].
						rfloors.add(listArray.getJSONObject(i).getString("rfloor"));
					}
					callback.onFloorsLoaded(rfloors);
				} else {
					callback.onFloorsLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onFloorsLoaded(null);
			}
		}
	}

}
