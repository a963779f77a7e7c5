/*
 * Posts a feedback-type query built from user name, content, a number, type and area id, and
 * returns the JianYi items from the JSON reply. query saves the listener in a field and starts the
 * post. FeedbackTypeResponseHandler reads that field later, when the reply comes in. Since every
 * call replaces the field, overlapping queries all report to the listener of the last call.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.JianYi;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackTypeQueryClient {
	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Replaced on each query and read by the handler at reply time.
	 */
	public FeedbackTypeCallback listener;

	public interface FeedbackTypeCallback {
		/**
		 * list_regist2 is null unless reason is "ok". For example, an "ok" reply with a two-item
		 * list gives two JianYi objects, and one with an empty list gives an empty list.
		 */
		void onResult(String reason, List<JianYi> list_regist2);
	}

	/**
	 * Cancels all requests of this client, interrupting a running one.
	 */
	public void cancel() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public void query(Context context, FeedbackTypeCallback listener,
			String uname, String content, int tnumber,String type,String areaid,String url) {
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("uname", uname);
		params.put("content", content);
		params.put("tnumber", tnumber);
		params.put("type", type);
		params.put("areaid", areaid);
		client.post(context, url, params,
				new FeedbackTypeResponseHandler());
	}

	public class FeedbackTypeResponseHandler extends JsonHttpResponseHandler {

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
				List<JianYi> list_regist2 = new ArrayList<JianYi>();
				// The reason must equal "ok" exactly. Anything else goes to the listener unchanged
				// with a null list.
				if (reason.equals("ok")) {
					JSONObject result = response.getJSONObject("result");
					JSONArray list = result.getJSONArray("list");
					for (int i = 0; i < list.length(); i++) {
						JSONObject json = list.getJSONObject(i);
						String acont = json.getString("acont");
						String adate = json.getString("adate");
						String abackup3 = json.getString("abackup3");
						String adstate = json.getString("adstate");
						String results = json.getString("results");
						// Only acont, adate, abackup3, adstate and results are filled in, and the
						// remaining JianYi slots stay null.
						list_regist2.add(new JianYi(null, null, abackup3, adate ,null,null,null,null,null,acont,adstate,results));
					}
					listener.onResult(reason, list_regist2);
				} else {
					listener.onResult(reason, null);
				}
			} catch (JSONException e) {
				// Any item missing a field discards the whole reply, and the listener gets "fail".
				e.printStackTrace();
				listener.onResult("fail", null);
			}
		}
	}
}
