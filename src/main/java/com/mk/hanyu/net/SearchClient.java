/*
 * Posts a search built from user name, content, a number, type and area id, and returns SouSuo
 * records parsed from the JSON reply. search stores the listener in a field and starts the post,
 * and SearchResponseHandler reads that field once the reply arrives. Since each call overwrites
 * it, replies to overlapping searches all reach the listener given last.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.SouSuo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchClient {
	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Replaced by each search call and read by the handler when the reply comes.
	 */
	public SearchCallback listener;

	public interface SearchCallback {
		/**
		 * list_regist5 is null unless reason is "ok". For an "ok" reply with three items it holds
		 * three SouSuo objects, and with none it is empty.
		 */
		void onResult5(String reason, List<SouSuo> list_regist5);
	}

	/**
	 * Cancels every request of this client, interrupting a running one.
	 */
	public void cancel() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public void search(Context context, SearchCallback listener,
			String uname, String content, int tnumber,String type,String areaid,
			String url) {
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("uname", uname);
		params.put("content", content);
		params.put("tnumber", tnumber);
		params.put("areaid", areaid);
		params.put("type", type);
		client.post(context, url, params,
				new SearchResponseHandler());
	}

	public class SearchResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.onResult5("fail", null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				Log.i("onsuccess--regist--", reason);
				List<SouSuo> list_regist5 = new ArrayList<SouSuo>();
				// Only the exact reason "ok" is parsed. Other reasons reach the listener with a
				// null list.
				if (reason.equals("ok")) {
					JSONObject result = response.getJSONObject("result");
					JSONArray list = result.getJSONArray("list");
					for (int i = 0; i < list.length(); i++) {
						JSONObject json = list.getJSONObject(i);
						String cbackup5 = json.getString("cbackup5");
						String ccdate = json.getString("ccdate");
						String compstate = json.getString("compstate");
						String cresult = json.getString("cresult");
						Log.i("message", "cbackup5" + cbackup5+"ccdate"+ccdate);
						// Keeps four fields per item, in the order the SouSuo constructor takes
						// them.
						list_regist5.add(new SouSuo(cbackup5, ccdate,compstate,cresult));
					}
					listener.onResult5(reason, list_regist5);
				} else {
					listener.onResult5(reason, null);
				}
			} catch (JSONException e) {
				// One item missing a field drops the whole response, and "fail" is reported.
				e.printStackTrace();
				listener.onResult5("fail", null);
			}
		}
	}
}
