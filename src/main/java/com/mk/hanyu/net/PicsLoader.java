/*
 * Fetches one record with a GET and decodes a counted series of base64 image fields from it into
 * Bitmaps for PicsCallback. The "shu" field gives how many fields to read. A reason other than
 * "ok", a JSONException, or an HTTP failure delivers null, with a toast after the callback on HTTP
 * failure.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.utils.Base64Coder;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PicsLoader {
	public PicsCallback callback;
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();

	public interface PicsCallback {
		public void onPicsLoaded(List<Bitmap> bitmaps);
	}

	public PicsLoader(PicsCallback callback, Context context, String path) {
		this.context = context;
		this.callback = callback;
		client.get(context, path, new PicsResponseHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public class PicsResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				Log.i("message--gonggao", reason);
				// Created before the reason check so the non-"ok" log can print its size, which is
				// 0 there.
				List<Bitmap> bitmaps = new ArrayList<Bitmap>();
				if (reason.equals("ok")) {
					JSONArray array = response.getJSONObject("result")
							.getJSONArray("list");
					// Only element 0 is read. An empty list throws a JSONException, so the
					// callback receives null.
					JSONObject object = array.getJSONObject(0);
					// "shu" sets how many keys the loop reads; for example, "3" reads file0, file1
					// and file2, and "0" yields an empty list.
					int count = Integer.valueOf(object.getString("shu"));
					Log.i("message", "num----" + count);
					for (int i = 0; i < count; i++) {
						String str = new String("file" + i);
						Log.i("message", "name----" + str);
						// Each key from file0 up to the count minus one must exist; a missing one
						// throws and discards every bitmap already decoded.
						String content = object.getString(str);
						Log.i("message", "name" + content);
						byte[] data = Base64Coder
								.decodeIgnoringWhitespace(content);
						// decodeByteArray returns null for bytes that are not an image, so the
						// list can hold null elements.
						Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0,
								data.length);
						bitmaps.add(bitmap);
						Log.i("message", "----i----" + i);
					}
					callback.onPicsLoaded(bitmaps);
				} else {
					Log.i("message---gonggao", "不等于ok" + bitmaps.size());
					callback.onPicsLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onPicsLoaded(null);
			}

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			callback.onPicsLoaded(null);
			Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
		}
	}
}
