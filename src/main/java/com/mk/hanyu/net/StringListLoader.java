/*
 * Fetches a list of strings with a GET and reports it along with the server's reason. On "ok" each
 * element of result.list is added in order. Any other reason comes with null; a JSONException or
 * an HTTP failure reports "fail" with null, plus a toast on failure.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringListLoader {

	public StringListCallback callback;
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();

	public interface StringListCallback {
		public void onListLoaded(String reason,List<String> values);
	}

	public StringListLoader(StringListCallback callback, Context context, String path) {
		this.context = context;
		this.callback = callback;
		// Fields are assigned first because the handler reads them when the response arrives.
		client.get(context, path, new StringListResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return client;
	}
	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class StringListResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				// Only the "ok" path fills and passes this list; an empty result.list gives an
				// empty list rather than null.
				List<String> values=new ArrayList<String>();
				if (reason.equals("ok")) {
					JSONArray array = response.getJSONObject("result").getJSONArray(
							"list");
					for (int i = 0; i < array.length(); i++) {
						values.add(array.getString(i));
					}
					callback.onListLoaded(reason,values);
				} else {
					callback.onListLoaded(reason,null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onListLoaded("fail",null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			// The callback runs before the toast is shown.
			callback.onListLoaded("fail",null);
			Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
		}
	}
}
