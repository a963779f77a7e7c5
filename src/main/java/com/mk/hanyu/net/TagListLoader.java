/*
 * Fetches tag strings with a GET and passes them to TagListCallback together with the server's
 * reason. The "ok" path copies result.list element by element. Other reasons arrive with null, and
 * a JSONException or HTTP failure reports "fail" with null, shown with a toast on failure.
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

public class TagListLoader {
	public TagListCallback callback;
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();

	public interface TagListCallback {
		public void onTagsLoaded(String status, List<String> tags);
	}

	public TagListLoader(TagListCallback callback, Context context, String path) {
		this.context = context;
		this.callback = callback;
		// The request starts here, after both fields the handler reads have been set.
		client.get(context, path, new TagListResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class TagListResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				// Filled only on "ok"; an empty result.list still reaches the callback as an
				// empty, non-null list.
				List<String> tags = new ArrayList<String>();
				if (reason.equals("ok")) {
					JSONArray array = response.getJSONObject("result")
							.getJSONArray("list");
					for (int i = 0; i < array.length(); i++) {
						// If one element can't be read as a string, the exception discards every
						// tag read so far.
						tags.add(array.getString(i));
					}
					callback.onTagsLoaded(reason, tags);
				} else {
					callback.onTagsLoaded(reason, null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onTagsLoaded("fail", null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			callback.onTagsLoaded("fail", null);
			Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
		}
	}
}
