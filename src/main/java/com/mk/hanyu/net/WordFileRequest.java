/*
 * Fetches a notice's attached files with a GET started in the constructor and reports them once to
 * WordFileCallback, each entry's fileName and fileUrl kept as a WordFile in server order.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.WordFile;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the files attached to a notice (fileName, fileUrl). Any reason other than "ok", and a
 * failed request, report null.
 */
public class WordFileRequest {
	public WordFileCallback callback;
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;

	public interface WordFileCallback {
		void onWordFilesLoaded(List<WordFile> wordFiles);
	}

	public WordFileRequest(WordFileCallback callback, Context context, String url) {
		// The handler reads context for the failure Toast and callback for every answer, so both
		// are set before the request starts.
		this.context = context;
		this.callback = callback;
		client.get(context, url, new WordFileResponseHandler());
	}

	public class WordFileResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				// Only the exact reason "ok" counts; the list is built in full before the
				// callback, so a JSONException in any entry reports null instead of a partial
				// list.
				if ("ok".equals(reason)) {
					JSONArray array = response.getJSONObject("result").getJSONArray("list");
					List<WordFile> wordFiles = new ArrayList<WordFile>();
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						wordFiles.add(new WordFile(object.getString("fileName"), object.getString("fileUrl")));
					}
					callback.onWordFilesLoaded(wordFiles);
				} else {
					callback.onWordFilesLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onWordFilesLoaded(null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			// A failed request is the only case that shows a Toast before reporting null.
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onWordFilesLoaded(null);
		}
	}
}
