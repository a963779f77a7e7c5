/*
 * Starts a GET as soon as it is built and answers once through RepairmanCallback: the handler
 * reads reason, turns each entry of result.list into a WeiXiuMan, and passes the list, or null on
 * any other outcome. The caller keeps getClient or getRequestHandle to reach the client that runs
 * the request.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.WeiXiuMan;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the repairmen (uid, name, index, maximum) that a repair can be given to. Any reason other
 * than "ok", and a failed request, report null.
 */
public class RepairmanRequest {
	public RepairmanCallback callback;
	AsyncHttpClient client = new AsyncHttpClient();
	Context context;

	public interface RepairmanCallback {
		void onRepairmenLoaded(List<WeiXiuMan> repairmen);
	}

	public RepairmanRequest(RepairmanCallback callback, Context context, String url) {
		// The handler reads context for its Toast and callback for every answer, so both are set
		// before the request starts.
		this.context = context;
		this.callback = callback;
		client.get(context, url, new RepairmanResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	/**
	 * The same handle as getClient.
	 */
	public AsyncHttpClient getRequestHandle() {
		return client;
	}

	public class RepairmanResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				if ("ok".equals(reason)) {
					JSONArray array = response.getJSONObject("result").getJSONArray("list");
					List<WeiXiuMan> repairmen = new ArrayList<WeiXiuMan>();
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						// A missing key in any one entry throws JSONException, so the whole answer
						// becomes null rather than a partial list. An empty list with reason "ok"
						// gives an empty list, not null.
						repairmen.add(new WeiXiuMan(object.getString("uid"), object.getString("name"),
								object.getString("index"), object.getString("maximum")));
					}
					callback.onRepairmenLoaded(repairmen);
				} else {
					callback.onRepairmenLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onRepairmenLoaded(null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onRepairmenLoaded(null);
		}
	}
}
