/*
 * Fetches a list of rental listings with a GET started in the constructor and returns them as
 * RentEntity objects through a callback. RentListResponseHandler reads fourteen string fields for
 * each item and splits the picture field into a list of URLs. On a network failure it reports
 * "fail" and also shows a short toast using the stored context.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.RentEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RentListClient {
	/**
	 * Kept for the toast shown on failure, so it must still be usable for UI when the reply
	 * arrives.
	 */
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();
	public RentListCallback listener;

	public interface RentListCallback {
		/**
		 * list_rent is null unless reason is "ok". An "ok" reply with no items gives an empty
		 * list.
		 */
		void onResult(String reason, List<RentEntity> list_rent);
	}

	public RentListClient(RentListCallback listener, Context context,
			String url) {
		this.context = context;
		this.listener = listener;
		// The request goes out as a GET with no parameters, and its reply arrives on the handler
		// after the constructor returns.
		client.get(context, url, new RentListResponseHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public class RentListResponseHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				List<RentEntity> list_rent = new ArrayList<RentEntity>();
				// Only the exact string "ok" leads to parsing. Any other reason is passed on with
				// a null list.
				if (reason.equals("ok")) {
					JSONObject result = response.getJSONObject("result");
					JSONArray list = result.getJSONArray("list");
					for (int i = 0; i < list.length(); i++) {
						JSONObject json = list.getJSONObject(i);
						String id = json.getString("id");
						String cid = json.getString("cid");
						String fullName = json.getString("fullName");
						String ban = json.getString("ban");
						String unit = json.getString("unit");
						String room = json.getString("room");
						String size = json.getString("size");
						String turn = json.getString("turn");
						String layout = json.getString("layout");
						String status = json.getString("status");
						String purl = json.getString("purl");
						String rdate = json.getString("rdate");
						String areaName = json.getString("areaName");
						String rentAdress = json.getString("rentAdress");
						// picture urls come as one comma-separated string
						String[] purl_s = purl.split(",");
						// Empty pieces are dropped. For example, "a.jpg,,b.jpg" splits into
						// "a.jpg", "" and "b.jpg" and yields [a.jpg, b.jpg], while an empty purl
						// yields an empty list.
						List<String> purls=new ArrayList<String>();
						for(int j=0;j<purl_s.length;j++){
							if(!TextUtils.isEmpty(purl_s[j])){
								purls.add(purl_s[j]);
							}
						}
						list_rent.add(new RentEntity(id, cid, fullName, ban, unit, room,
								size, turn, layout, status, purls, rdate,areaName,rentAdress));
					}
					listener.onResult(reason, list_rent);
				} else {
					listener.onResult(reason, null);
				}
			} catch (JSONException e) {
				// A missing or mistyped field in any item lands here. Items parsed so far are
				// discarded and the listener gets "fail".
				e.printStackTrace();
				listener.onResult("fail", null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// The listener is called before the toast is shown.
			listener.onResult("fail", null);
			Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
		}
	}
}
