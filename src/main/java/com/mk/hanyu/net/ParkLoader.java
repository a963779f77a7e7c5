/*
 * Fetches park entries with a GET, builds one Park per entry of result.list, and reports them
 * together with the server's reason string. On "ok" the callback gets the reason and the list. Any
 * other reason comes with null. A JSONException or HTTP failure reports "fail" with null, so a
 * server reason of "fail" looks the same as a local failure.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.Park;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParkLoader {
	public ParkCallback callback;
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();

	public interface ParkCallback {
		public void onParksLoaded(String reason, List<Park> parks);
	}

	public ParkLoader(ParkCallback callback, Context context, String path) {
		this.context = context;
		this.callback = callback;
		// Fields are set first because the handler reads them on response.
		client.get(context, path, new ParkResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class ParkResponseHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				// Only the "ok" path fills or passes this list.
				List<Park> parks = new ArrayList<Park>();
				if (reason.equals("ok")) {
					JSONArray array = response.getJSONObject("result")
							.getJSONArray("list");
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						// A missing key on any entry throws, and the catch replaces the whole
						// result with "fail" and null.
						String pid = object.getString("pid");
						String pname = object.getString("pname");
						String ptype = object.getString("ptype");
						String pnum = object.getString("pnum");
						String psize = object.getString("psize");
						String pnote = object.getString("pnote");
						String islane = object.getString("purl");
						String areaName=object.getString("areaName");
						String ptel=object.getString("ptel");
						String pushdate=object.getString("pushdate");
						// For example, "a.png,,b.png" splits into three strings, and the loop
						// keeps only "a.png" and "b.png"; an empty value gives one empty string
						// and therefore an empty urls list.
						String splits[] = islane.split(",");
						List<String> urls = new ArrayList<String>();
						for (int j = 0; j < splits.length; j++) {
							if (!TextUtils.isEmpty(splits[j])) {
								urls.add(splits[j]);
							}
						}
						Park park = new Park(areaName,pname, ptype, pnum, psize, 
								ptel,pnote, urls, pushdate);
						parks.add(park);
					}
					callback.onParksLoaded(reason, parks);
				} else {
					callback.onParksLoaded(reason, null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// "fail" is sent even if the server's reason was read successfully before the
				// exception.
				callback.onParksLoaded("fail", null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			callback.onParksLoaded("fail", null);
			Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
		}
	}
}
