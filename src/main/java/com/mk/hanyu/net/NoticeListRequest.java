/*
 * Posts to the given URL as soon as the object is built and turns the reply into BianMing items
 * for the callback, together with a reason string. On "ok" the list holds one item per server
 * entry, in order. Any other server reason is passed through with a null list. Parse errors and
 * failed requests both give "fail" with a null list.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.BianMing;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取BianMing列表
 */
public class NoticeListRequest {

	AsyncHttpClient client;
	public  NoticeListRequest(String url, Context context,
			NoticeListCallback listener) {
		this.client=new AsyncHttpClient();
		this.listener = listener;
		// No parameters are sent with this POST.
		client.post(context, url, null, new NoticeListHandler());
	}

	public class NoticeListHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				// An empty "list" still counts as "ok" and yields an empty list rather than null.
				if ("ok".equals(reason)) {
					JSONObject result = response.getJSONObject("result");
					JSONArray jsonArray = result.getJSONArray("list");
					List<BianMing> list = new ArrayList<BianMing>();
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject = jsonArray.getJSONObject(i);
						// Each entry needs both fields. One missing field throws JSONException,
						// drops the whole list and is reported as "fail".
						String broadGeading =jsonObject.getString("broadGeading");
						String logo = jsonObject.getString("logo");
						BianMing bianMing = new BianMing(broadGeading,
								logo);
						list.add(bianMing);
					}
					listener.onNoticeList(list, reason);
				} else {
					// The server's reason is passed through unchanged, so callers must check it
					// before touching the null list.
					listener.onNoticeList(null, reason);
				}

			} catch (JSONException e) {
				e.printStackTrace();
				listener.onNoticeList(null, "fail");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.onNoticeList(null, "fail");
		}

	}
	// 取消网络请求
	public void cancelRequests(){
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getClient(){
		return client;
	}
	/**
	 * Set once in the constructor and read by the handler when the reply arrives.
	 */
	private NoticeListCallback listener;

	public interface NoticeListCallback {
		void onNoticeList(List<BianMing> list, String result);
	}
}
