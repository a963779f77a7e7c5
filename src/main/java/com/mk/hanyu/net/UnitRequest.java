/*
 * Fetches the unit names with a GET started in the constructor and reports them once to
 * UnitCallback as plain strings, in server order, with no id beside each name.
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
 * Loads the unit names ("unit") of a building for the property cascade. Any reason other than
 * "返回成功", and a failed request, report null.
 */
public class UnitRequest {
	public UnitCallback callback;
	AsyncHttpClient httpClient = new AsyncHttpClient();
	Context context;

	public interface UnitCallback {
		void onUnitsLoaded(List<String> units);
	}

	public UnitRequest(UnitCallback callback, Context context, String url) {
		this.context = context;
		this.callback = callback;
		httpClient.get(context, url, new UnitResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return this.httpClient;
	}

	public class UnitResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// The Toast appears only here, for failed requests.
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onUnitsLoaded(null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				if (reason.equals("返回成功")) {
					JSONArray listArray = response.getJSONObject("result").getJSONArray("list");
					List<String> units = new ArrayList<String>();
					for (int i = 0; i < listArray.length(); i++) {
						// Each entry must be an object with "unit"; a bare string in the list or a
						// missing key throws, and the catch turns the whole answer into null.
						units.add(listArray.getJSONObject(i).getString("unit"));
					}
					// An empty result.list with the success reason gives an empty list, so a
					// caller can tell "no units" from null, which means failure.
					callback.onUnitsLoaded(units);
				} else {
					callback.onUnitsLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onUnitsLoaded(null);
			}
		}
	}

}
