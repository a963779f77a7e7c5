/*
 * Posts a search built from user name, content, a number, type and area id, and returns the SouSuo
 * records parsed from the JSON reply. find stores the listener in a field and starts the post, and
 * FindResponseHandler reads that field when the reply arrives. Calling find again before a reply
 * arrives redirects that reply to the newer listener, because the field is shared.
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

public class FindClient {
	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Set by each find call and read later by the handler.
	 */
	public FindCallback listener;

	public interface FindCallback {
		/**
		 * list_regist4 is non-null only for reason "ok". An "ok" reply with an empty list yields
		 * an empty list.
		 */
		void onResult4(String reason, List<SouSuo> list_regist4);
	}

	/**
	 * Cancels all requests of this client and interrupts a running one.
	 */
	public void cancel() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public void find(Context context, FindCallback listener,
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
				new FindResponseHandler());
	}

	public class FindResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.onResult4("fail", null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				Log.i("onsuccess--regist--", reason);
				List<SouSuo> list_regist4 = new ArrayList<SouSuo>();
				// Parsing happens only for the exact reason "ok". Other reasons reach the listener
				// with a null list.
				if (reason.equals("ok")) {
					JSONObject result = response.getJSONObject("result");
					JSONArray list = result.getJSONArray("list");
					for (int i = 0; i < list.length(); i++) {
						JSONObject json = list.getJSONObject(i);
						String cbackup5 = json.getString("cbackup5");
						String ccdate = json.getString("ccdate");
						String compstate = json.getString("compstate");
						String cresult = json.getString("cresult");
						// Logs two of the four fields of each item as it is read.
						Log.i("message", "cbackup5" + cbackup5+"ccdate"+ccdate);
						// Each item keeps four fields, in the order the SouSuo constructor takes
						// them.
						list_regist4.add(new SouSuo(cbackup5, ccdate,compstate,cresult));
					}
					listener.onResult4(reason, list_regist4);
				} else {
					listener.onResult4(reason, null);
				}
			} catch (JSONException e) {
				// A malformed item discards every parsed item, and onResult4 gets "fail".
				e.printStackTrace();
				listener.onResult4("fail", null);
			}
		}
	}
}
