/*
 * Fetches picture records with a GET that starts in the constructor, decodes each record's base64
 * "file" field into a Bitmap, and passes the resulting MainPic list to MainPicCallback. The inner
 * response handler reads the outer callback and context fields, which are assigned before the
 * request is sent. A reason other than "ok", any JSONException, or an HTTP failure delivers null
 * instead of a list, so callers must handle null.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.MainPic;
import com.mk.hanyu.utils.Base64Coder;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainPicLoader {
	public MainPicCallback callback;
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();

	public interface MainPicCallback {
		public void onMainPicsLoaded(List<MainPic> mainPics);
	}

	public MainPicLoader(MainPicCallback callback, Context context, String path) {
		this.context = context;
		this.callback = callback;
		// The request is sent here, so each instance performs one load; loading again means
		// constructing a new loader.
		client.get(context, path, new MainPicResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public void cancel() {
		// Cancels only requests started with this context, and true interrupts a request already
		// in progress.
		client.cancelRequests(context, true);
	}

	public class MainPicResponseHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				Log.i("message", "pic" + reason);
				if (reason.equals("ok")) {
					JSONArray array = response.getJSONObject("result")
							.getJSONArray("list");
					List<MainPic> pics = new ArrayList<MainPic>();
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						// Each of the four keys must be present, because getString throws on a
						// missing key and the catch then reports null for the whole batch.
						String id = object.getString("id");
						String url = object.getString("url");
						String state = object.getString("state");
						String content = object.getString("file");
						byte[] data = Base64Coder
								.decodeIgnoringWhitespace(content);
						// decodeByteArray returns null for bytes that are not a decodable image,
						// so a MainPic can carry a null bitmap.
						Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0,
								data.length);
						MainPic mainPic = new MainPic(id, url, state, bitmap);
						pics.add(mainPic);
					}
					callback.onMainPicsLoaded(pics);
				} else {
					callback.onMainPicsLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onMainPicsLoaded(null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			// The toast is shown before the callback receives null.
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onMainPicsLoaded(null);
		}
	}

}
