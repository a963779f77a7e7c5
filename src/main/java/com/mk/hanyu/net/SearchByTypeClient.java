/*
 * Posts a search made of user name, content, a number and type, without an area id, and returns
 * SouSuo records from the JSON reply. search saves the listener in a field and starts the post,
 * and SearchByTypeResponseHandler reads the field when the reply comes. A second search before the
 * first reply sends both replies to the latest listener, since the field is shared.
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

public class SearchByTypeClient {
	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Overwritten by every search call and read at reply time.
	 */
	public SearchByTypeCallback listener;

	public interface SearchByTypeCallback {
		/**
		 * list_regist2 is non-null only for reason "ok". Then it holds one SouSuo per list item,
		 * or none for an empty list.
		 */
		void onResult(String reason, List<SouSuo> list_regist2);
	}

	/**
	 * Cancels all requests of this client and interrupts one that is running.
	 */
	public void cancel() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public void search(Context context, SearchByTypeCallback listener,
			String uname, String content, int tnumber,String type,
			String url) {
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("uname", uname);
		params.put("content", content);
		params.put("tnumber", tnumber);
		// Unlike the other query parameters here, no areaid is sent.
		params.put("type", type);
		client.post(context, url, params,
				new SearchByTypeResponseHandler());
	}

	public class SearchByTypeResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.onResult("fail", null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				Log.i("onsuccess--regist--", reason);
				List<SouSuo> list_regist2 = new ArrayList<SouSuo>();
				// Parsing runs only for the exact reason "ok". Other reasons go to the listener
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
						Log.i("message", "cbackup5" + cbackup5+"ccdate"+ccdate);
						// Four fields per item are kept, in SouSuo constructor order.
						list_regist2.add(new SouSuo(cbackup5, ccdate,compstate,cresult));
					}
					listener.onResult(reason, list_regist2);
				} else {
					listener.onResult(reason, null);
				}
			} catch (JSONException e) {
				// A single malformed item drops everything parsed so far, and "fail" is reported.
				e.printStackTrace();
				listener.onResult("fail", null);
			}
		}
	}
}
