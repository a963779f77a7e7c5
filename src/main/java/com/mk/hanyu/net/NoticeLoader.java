/*
 * Each entry of result.list becomes a WordAndPic: the picture address field is split on commas
 * into an array, and "awhether" is turned into a boolean. A reason other than "ok" also yields
 * null. On an HTTP failure the callback gets null and a toast follows.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.WordAndPic;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a notice list once, starting at construction, and reports it through NoticeCallback. On a
 * JSONException the stack trace is printed and the callback gets null.
 */
public class NoticeLoader {

	public NoticeCallback callback;
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();

	public interface NoticeCallback {
		public void onNoticesLoaded(List<WordAndPic> wordAndPics);
	}

	public NoticeLoader(NoticeCallback callback, Context context, String path) {
		this.context = context;
		this.callback = callback;
		// Both fields are assigned before this call because the inner handler reads them when the
		// response arrives.
		client.get(context, path, new NoticeResponseHandler());
	}

	public void cancel() {
		// Each loader creates its own client, so cancelling all of its requests affects only this
		// loader's load.
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public class NoticeResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				Log.i("message--gonggao", reason);
				// The list is created before the reason check so the non-"ok" log can print its
				// size, which is 0 on that path.
				List<WordAndPic> wordAndPics = new ArrayList<WordAndPic>();
				if (reason.equals("ok")) {
					JSONArray array = response.getJSONObject("result")
							.getJSONArray("list");
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						// Every key read below must be present; one missing key throws, and the
						// catch discards the whole list.
						String wuid = object.getString("uid");
						String wid = object.getString("id");
						String wtitle = object.getString("atitle");
						String wstate = object.getString("astate");
						String wname = object.getString("auname");
						String wtime = object.getString("atime");
						String wpraise = object.getString("apraise");
						String wcount = object.getString("acount");
						String wwhether = object.getString("awhether");
						String wadress = object.getString("apictureAddress");
						String wbdate = object.getString("abdate");
						String wedate = object.getString("aedate");
						// For example, "a.jpg,b.jpg" gives two elements and "a.jpg," gives one,
						// because split drops trailing empty strings; an empty field gives a
						// single empty string, and empty entries are not filtered out.
						String[] adresses = wadress.split(",");
						WordAndPic wordAndPic = null;
						// Only the exact string "1" yields true; "0", "true" or any other text
						// yields false.
						if(wwhether.equals("1")){
							wordAndPic = new WordAndPic(wcount,wid,wuid,wtitle,wstate,wname,wtime,
									wpraise,true, adresses, wbdate, wedate);
						}else {
							wordAndPic = new WordAndPic(wcount,wid,wuid,wtitle,wstate,wname,wtime,
									wpraise,false, adresses, wbdate, wedate);
						}
						wordAndPics.add(wordAndPic);
					}
					Log.i("message---gonggao", wordAndPics.size() + "");
					// An empty result.list still reaches the callback as an empty list rather than
					// null.
					callback.onNoticesLoaded(wordAndPics);
				} else {
					Log.i("message---gonggao", "不等于ok" + wordAndPics.size());
					callback.onNoticesLoaded(null);
				}

			} catch (JSONException e) {
				e.printStackTrace();
				callback.onNoticesLoaded(null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			// Here the callback runs before the toast, the reverse of the order in the picture
			// loaders.
			callback.onNoticesLoaded(null);
			Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
		}
	}
}
