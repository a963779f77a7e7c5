/*
 * Fetches rooms with a GET started in the constructor and reports them once to RoomCallback; the
 * handler keeps reason, result.list and each entry's roomid and rno, in server order.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.Room;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the rooms (roomid, rno) of a floor, the last step of the property cascade. Any reason
 * other than "返回成功", and a failed request, report null.
 */
public class RoomRequest {
	public RoomCallback callback;
	AsyncHttpClient httpClient = new AsyncHttpClient();
	Context context;

	public interface RoomCallback {
		void onRoomsLoaded(List<Room> rooms);
	}

	public RoomRequest(RoomCallback callback, Context context, String url) {
		this.context = context;
		this.callback = callback;
		httpClient.get(context, url, new RoomResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return this.httpClient;
	}

	public class RoomResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// Only a failed request shows the Toast; a bad reason or bad JSON reports null without
			// a message.
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onRoomsLoaded(null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				// The reason must match exactly, so "ok", which the other requests accept, counts
				// here as a failure and gives null.
				if (reason.equals("返回成功")) {
					JSONArray listArray = response.getJSONObject("result").getJSONArray("list");
					List<Room> rooms = new ArrayList<Room>();
					for (int i = 0; i < listArray.length(); i++) {
						JSONObject receipt = listArray.getJSONObject(i);
						// For example
						// {"reason":"返回成功","result":{"list":[{"roomid":"12","rno":"301"}]}} yields
						// one Room("12", "301"); a missing field in any entry turns the whole
						// answer into null.
						rooms.add(new Room(receipt.getString("roomid"), receipt.getString("rno")));
					}
					callback.onRoomsLoaded(rooms);
				} else {
					callback.onRoomsLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onRoomsLoaded(null);
			}
		}
	}

}
