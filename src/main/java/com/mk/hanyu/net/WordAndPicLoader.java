/*
 * Fetches WordAndPic records with a GET to the given URL at construction and returns them through
 * WordAndPicCallback. Each element of result.list supplies twelve string fields. The
 * comma-separated picture addresses become an array, and awhether becomes a boolean. The list is
 * local to each reply, so the callback owns it. Non-ok reasons, JSON errors and failed requests
 * all report null, and a failed request also shows a toast.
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

public class WordAndPicLoader {
	public WordAndPicCallback callback;
	Context context;

	public AsyncHttpClient getClient() {
		return client;
	}

	AsyncHttpClient client = new AsyncHttpClient();
	public WordAndPicLoader(WordAndPicCallback callback, Context context,
			String url) {
		this.context = context;
		this.callback = callback;
		// The request starts as soon as the constructor runs, with callback and context already
		// stored.
		client.get(context, url, new WordAndPicHandler());
	}

	public interface WordAndPicCallback {
		void onResult(List<WordAndPic> list);
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class WordAndPicHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
			try {
				String reason = json.getString("reason");
				JSONObject d;
				String id;
				String uid;
				String atitle;
				String astate;
				String auname;
				String atime;
				String apraise;
				String awhether;
				String apictureAddress;
				String acount;
				String abdate;
				String aedate;
				Log.i("message--gonggao", reason);
				List<WordAndPic> list = new ArrayList<WordAndPic>();
				if (reason.equals("ok")) {
					JSONArray list1 = json.getJSONObject("result").getJSONArray(
							"list");
					for (int j = 0; j < list1.length(); j++) {
						d = list1.getJSONObject(j);
						uid = d.getString("uid");
						id = d.getString("id");
						atitle = d.getString("atitle");
						astate = d.getString("astate");
						auname = d.getString("auname");
						atime = d.getString("atime");
						apraise = d.getString("apraise");
						acount = d.getString("acount");
						awhether = d.getString("awhether");
						apictureAddress = d.getString("apictureAddress");
						abdate = d.getString("abdate");
						aedate = d.getString("aedate");
						// Split always yields at least one element. An empty address gives a
						// single empty string, and "x,y" gives two.
						String[] picA = apictureAddress.split(",");
						Log.i("message", "awhether" + awhether);
						WordAndPic wordAndPic;
						// Only the exact string "1" maps to true; "0", "true" or any other value
						// gives false.
						if (awhether.equals("1")) {
							// The argument order differs from the order read: acount comes first,
							// and id comes before uid.
							wordAndPic = new WordAndPic(acount, id, uid, atitle,
									astate, auname, atime, apraise, true, picA,abdate,aedate);
						} else {
							wordAndPic = new WordAndPic(acount, id, uid, atitle,
									astate, auname, atime, apraise, false, picA,abdate,aedate);
						}
						list.add(wordAndPic);
					}
					Log.i("message---gonggao", list.size() + "");
					callback.onResult(list);
				} else {
					// The size logged here is always 0, since items are only added on the ok
					// branch.
					Log.i("message---gonggao", "不等于" + "ok" + list.size() + "");
					callback.onResult(null);
				}

			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult(null);
			}

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable error,
				JSONObject json) {
			callback.onResult(null);
			Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
		}

	}

}
