/*
 * Sends an energy payment order to the server in a POST that starts as soon as the object is
 * constructed, and reports the reply through one callback. The constructor turns an OrderMsg and
 * the caller's extra values into form parameters. EnergyPayResponseHandler then reads the JSON
 * reply and passes a single reason string to the listener. Only the constructor issues a request,
 * so cancel can stop only that one reply while it is pending.
 */
package com.mk.hanyu.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.OrderMsg;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class EnergyPayClient {
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Set before the post is issued, because the handler reads this field when the reply comes
	 * back.
	 */
	public EnergyPayCallback listener;

	public interface EnergyPayCallback {
		/**
		 * Gets the server's reason string as sent, or "fail" when the request itself fails.
		 */
		void onResult2(String reason);
	}

	public EnergyPayClient(final EnergyPayCallback listener, Context context,
			OrderMsg om, String create_ip,String type,String uid,String ifclient,String url,String name,String energyId) {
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
		params.put("energyId", energyId);
		// The reply arrives later on EnergyPayResponseHandler, after the constructor has returned.
		client.post(context, url, params,
				new EnergyPayResponseHandler());

	}

	public class EnergyPayResponseHandler extends JsonHttpResponseHandler {
		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			listener.onResult2("fail");
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			try {
				String reason = response.getString("reason");
				listener.onResult2(reason);
			} catch (JSONException e) {
				// A reply without "reason" ends here, and onResult2 gets "fail" for it.
				e.printStackTrace();
				listener.onResult2("fail");
			}

		}
	}
	/**
	 * Cancels every request of this client and interrupts one that is running.
	 */
	public void cancel(){
		client.cancelAllRequests(true);
	}
	
	public AsyncHttpClient getClient(){
		return client;
	}
}
