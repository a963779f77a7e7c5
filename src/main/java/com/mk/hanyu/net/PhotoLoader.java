package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.utils.Base64Coder;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one picture: when the reason is "ok", the Base64 "file" of the first entry of
 * result.list, as in MainPicLoader. The reason always comes with it ("fail" when the request
 * fails); the bitmap is null unless the reason is "ok".
 */
public class PhotoLoader {
	public BitmapCallback callback;
	AsyncHttpClient client = new AsyncHttpClient();

	public interface BitmapCallback {
		void onBitmapLoaded(String reason, Bitmap bitmap);
	}

	public PhotoLoader(BitmapCallback callback, String url, Context context) {
		this.callback = callback;
		client.get(context, url, new PhotoResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public class PhotoResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				if ("ok".equals(reason)) {
					String content = response.getJSONObject("result").getJSONArray("list")
							.getJSONObject(0).getString("file");
					byte[] data = Base64Coder.decodeIgnoringWhitespace(content);
					callback.onBitmapLoaded(reason, BitmapFactory.decodeByteArray(data, 0, data.length));
				} else {
					callback.onBitmapLoaded(reason, null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onBitmapLoaded(response.optString("reason", "fail"), null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			callback.onBitmapLoaded("fail", null);
		}
	}
}
