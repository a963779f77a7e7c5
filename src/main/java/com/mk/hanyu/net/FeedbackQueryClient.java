/*
 * Posts a feedback query made of user name, content, a number, type and area id, and hands back
 * the JianYi items parsed from the JSON reply. query stores the listener in a shared field and
 * starts the post, and FeedbackResponseHandler reads that field when the reply arrives. Each call
 * overwrites the field. If a second query is sent before the first reply, both replies go to the
 * newest listener.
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

public class FeedbackQueryClient {
	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Holds whichever listener the latest query call passed in.
	 */
	public FeedbackCallback listener;

	public interface FeedbackCallback {
		/**
		 * list_regist3 is non-null only when reason is "ok". An "ok" reply whose list has zero
		 * items gives an empty list, not null.
		 */
		void onResult3(String reason, List<JianYi> list_regist3);
	}

	/**
	 * Cancels every request of this client and interrupts one that is running.
	 */
	public void cancel() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public void query(Context context, FeedbackCallback listener,
			String uname, String content, int tnumber,String type,String areaid,String url) {
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("uname", uname);
		params.put("content", content);
		params.put("tnumber", tnumber);
		params.put("areaid", areaid);
		params.put("type", type);
		client.post(context, url, params,
				new FeedbackResponseHandler());
	}

	public class FeedbackResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.onResult3("fail", null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				Log.i("onsuccess--regist--", reason);
				List<JianYi> list_regist3 = new ArrayList<JianYi>();
				// Only the exact string "ok" leads to parsing. Any other reason, such as "error",
				// is passed on with a null list.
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
						// Five reply fields are kept and the other JianYi constructor slots get
						// null, so code reading those slots sees null for items from this query.
						list_regist3.add(new JianYi(null, null, abackup3, adate ,null,null,null,null,null,acont,adstate,results));
					}
					listener.onResult3(reason, list_regist3);
				} else {
					listener.onResult3(reason, null);
				}
			} catch (JSONException e) {
				// A missing field in any item ends here: no partial list, and "fail" is reported.
				e.printStackTrace();
				listener.onResult3("fail", null);
			}
		}
	}
}
