/*
 * Requests a payment prepay id for an order with a POST started in the constructor, and returns
 * the reason, prepay_id and code_url through a callback. The constructor copies OrderMsg fields
 * and the caller's values into form parameters. PrepayResponseHandler reads the first entry of
 * result.list when the reason is "success". On a network failure it shows a toast through the
 * stored context and reports "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.OrderMsg;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WxPrepayClient {
	/**
	 * Used for the failure toast, so it must still be usable for UI when the reply arrives.
	 */
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Set before the post, because the handler reads it when the reply comes back.
	 */
	public PrepayCallback listener;

	public interface PrepayCallback {
		/**
		 * prepay_id and code_url are non-null only when reason is "success". In every other case
		 * both are null.
		 */
		void onResult(String reason, String prepay_id, String code_url);
	}

	public WxPrepayClient(final PrepayCallback listener, Context context,
			OrderMsg om, String create_ip,String type,String uid,String ifclient,String url,String name) {
		this.context =context;
		this.listener = listener;
		RequestParams params = new RequestParams();
		params.put("manner", "android");
		params.put("type", type);
		params.put("feesinfoId", om.getFeesinfoId());
		params.put("orderPeople", om.getOrderPeople());
		params.put("orderNo", om.getOrderNo());
		params.put("newPrice", om.getYs());
		params.put("payInfo", om.getPayInfo());
		params.put("orderStruts", om.getOrderStruts());
		params.put("orderName", om.getOrderName());
		params.put("orderTime", om.getOrderTime());
		params.put("roomId", om.getRoomId());
		params.put("orderRemark", om.getOrderRemark());
		params.put("create_ip", create_ip);
		params.put("uid", uid);
		params.put("ifclient", ifclient);
		params.put("name", name);
		params.put("ys", om.getNewPrice());
		// The reply arrives on PrepayResponseHandler after the constructor returns.
		client.post(context, url, params,
				new PrepayResponseHandler());

	}

	public class PrepayResponseHandler extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// The toast is shown before the listener is told "fail".
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			listener.onResult("fail", null, null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				// Success here is the exact string "success", not "ok". Any other reason goes to
				// the listener with null ids.
				if (reason.equals("success")) {
					JSONObject result = response.getJSONObject("result");
					JSONArray list = result.getJSONArray("list");
					// Only the first list entry is read. An empty list throws, and like any
					// missing field ends in the catch below, which reports "fail".
					JSONObject json = list.getJSONObject(0);
					String prepay_id = json.getString("prepay_id");
					String code_url = json.getString("code_url");
					Log.i("message", "prepay_id" + prepay_id);
					listener.onResult(reason, prepay_id, code_url);
				} else {
					listener.onResult(reason, null, null);
				}
			} catch (JSONException e) {
				// On a parse error the listener gets "fail" with no ids.
				e.printStackTrace();
				listener.onResult("fail", null, null);
			}

		}
	}
	/**
	 * Cancels all requests of this client and interrupts a running one, which here can only be the
	 * constructor's post.
	 */
	public void cancel(){
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getClient(){
		return client;
	}
}
