/*
 * Performs a GET for GongGao records as soon as it is constructed and hands them to
 * GongGaoRefreshCallback.onResult. Each record from result.list is parsed into a GongGao and
 * appended to the orders field. The callback receives that field itself, not a copy. A reason
 * other than "ok", a JSON error, or a failed request each produce a null argument.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.GongGao;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GongGaoRefreshLoader {
	public interface GongGaoRefreshCallback {
		void onResult(List<GongGao> orderMsgs);
	}

	public GongGaoRefreshCallback callback;

	public AsyncHttpClient getClient() {
		return client;
	}

	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	List<GongGao> orders = new ArrayList<GongGao>();

	public GongGaoRefreshLoader(GongGaoRefreshCallback callback,
			Context context, String url) {
		this.context = context;
		this.callback = callback;
		// The handler is attached here, so callback must already be set for any reply to reach it.
		client.get(context, url, new GongGaoRefreshHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class GongGaoRefreshHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
			try {
				String reason = json.getString("reason");
				Log.i("message--gonggao", reason);
				String formId;
				String ntitle;
				String nstate;
				String nend;
				String ntime;
				String ncontent;
				String nremark;
				String ntype;
				String npicture;
				if (reason.equals("ok")) {
					JSONObject d = json.getJSONObject("result");
					JSONArray ja = d.getJSONArray("list");
					// An empty list still reaches the callback as an empty, non-null list. Only a
					// missing key or a non-ok reason turns the result into null.
					for (int a = 0; a < ja.length(); a++) {
						JSONObject d1 = ja.getJSONObject(a);
						formId = d1.getString("formid");
						ntitle = d1.getString("ntitle");
						nstate = d1.getString("nstate");
						nend = d1.getString("nend");
						ntime = d1.getString("ntime");
						ncontent = d1.getString("ncontent");
						nremark = d1.getString("nremark");
						ntype = d1.getString("ntype");
						npicture = d1.getString("nPicture");
						GongGao g = new GongGao(formId, null, ntitle, nstate,
								nend, ntime, ncontent, null, nremark, null,
								null, null, null, null, ntype, null, npicture);
						orders.add(g);
					}
					Log.i("message---gonggao", orders.size() + "");
					callback.onResult(orders);
				} else {
					// The size logged here is that of the orders field, which holds nothing added
					// by this reply.
					Log.i("message---gonggao", "不等于" + "ok" + orders.size() + "");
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
		}

	}

}
