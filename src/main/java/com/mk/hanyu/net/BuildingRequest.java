/*
 * Each instance sends one GET to the given url as soon as it is constructed and answers through
 * BuildingCallback, with the parsed buildings or with null. The reply must hold reason and
 * result.list, and each entry must carry id and iname. A missing key anywhere throws
 * JSONException, which also ends in null.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.Building;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the buildings of an area (id, iname) for the property cascade, after the company and
 * project lists. Any reason other than "返回成功", and a failed request, report null.
 */
public class BuildingRequest {
	public BuildingCallback callback;
	AsyncHttpClient httpClient = new AsyncHttpClient();
	Context context;

	public interface BuildingCallback {
		void onBuildingsLoaded(List<Building> buildings);
	}

	public BuildingRequest(BuildingCallback callback, Context context, String url) {
		// Context and callback are stored before the request starts, because the handler reads
		// both when the reply comes in.
		this.context = context;
		this.callback = callback;
		httpClient.get(context, url, new BuildingResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return this.httpClient;
	}

	public class BuildingResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// The toast is shown before the callback receives null.
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onBuildingsLoaded(null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				if (reason.equals("返回成功")) {
					JSONArray listArray = response.getJSONObject("result").getJSONArray("list");
					// For example, a list of [{"id":"3","iname":"A"}] gives one Building, while an
					// empty list gives an empty list, not null, so callers can tell no buildings
					// from a failure.
					List<Building> buildings = new ArrayList<Building>();
					for (int i = 0; i < listArray.length(); i++) {
						JSONObject receipt = listArray.getJSONObject(i);
						buildings.add(new Building(receipt.getString("id"), receipt.getString("iname")));
					}
					callback.onBuildingsLoaded(buildings);
				} else {
					callback.onBuildingsLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onBuildingsLoaded(null);
			}
		}
	}

}
