/*
 * Posts room id, user id, order status and a thread number to the given URL on construction, and
 * turns the reply into OrderMsg objects. Success is signalled by reason "success" rather than
 * "ok". In that case every element of result.list becomes an OrderMsg appended to the orders
 * field, which is passed to OrderListCallback. Other reasons are passed through with null. JSON
 * errors and failed requests report "fail", and a failed request shows a toast first.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.OrderMsg;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListLoader {
	public interface OrderListCallback {
		void onResult(String reason, List<OrderMsg> orderMsgs);
	}

	public OrderListCallback callback;

	public AsyncHttpClient getClient() {
		return client;
	}

	AsyncHttpClient client = new AsyncHttpClient();
	Context context;
	List<OrderMsg> orders = new ArrayList<OrderMsg>();

	public OrderListLoader(OrderListCallback callback, Context context,
			String roomId, String uid, String order_status,
			int threadNum, String url) {
		this.context = context;
		this.callback = callback;
		RequestParams par = new RequestParams();
		par.put("roomId", roomId);
		par.put("uid", uid);
		par.put("orderstatus", order_status);
		// threadNum is sent under the key tnumber as an int parameter.
		par.put("tnumber", threadNum);
		Log.i("message", "roomId" + roomId);
		// The request starts inside the constructor, so callback and context are assigned above
		// first.
		client.post(context, url, par, new OrderListHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class OrderListHandler extends JsonHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
			try {
				String reason = json.getString("reason");
				Log.i("message", reason);
				if (reason.equals("success")) {
					JSONArray jactory = json.getJSONObject("result")
							.getJSONArray("list");
					// Every one of the twenty keys read below must be present. One missing key
					// throws, abandons all orders and reports "fail".
					for (int a = 0; a < jactory.length(); a++) {
						JSONObject j = jactory.getJSONObject(a);
						String feesInfoId = j.getString("feesinfoId");
						String orderpeople = j.getString("orderpeople");
						String orderNO = j.getString("orderNO");
						String ordermount = j.getString("ordermount");
						String pagInfo = j.getString("pagInfo");
						String orderstatus = j.getString("orderstatus");
						String orderName = j.getString("orderName");
						String roomId = j.getString("roomId");
						String ordertime = j.getString("ordertime");
						String orderremark = j.getString("orderremark");
						String payTime = j.getString("payTime");
						String ifclient = j.getString("ifclient");
						String appId = j.getString("APP_ID");
						String merchantNumber = j.getString("MCH_ID");
						String signKey = j.getString("API_KEY");
						String weChatAddress = j.getString("WX_notifiy_url");
						String transactionNumber = j.getString("prepay_id");
						String payAddress = j.getString("address");
						String qRCodeUrl = j.getString("code_url");
						String ys = j.getString("ys");
						Log.e("message", "address" + payAddress);
						Log.e("message", "code_url" + qRCodeUrl);
						// Argument order matters here. ifclient is passed after transactionNumber,
						// not where it was read, the two slots after qRCodeUrl are null, and ys
						// goes last.
						OrderMsg o = new OrderMsg(feesInfoId, orderpeople,
								orderNO, ordermount, pagInfo, orderstatus,
								orderName, roomId, ordertime, orderremark,
								payTime, appId, merchantNumber, signKey,
								weChatAddress, transactionNumber, ifclient,
								payAddress, qRCodeUrl, null, null,ys);
						orders.add(o);
					}
					callback.onResult(reason, orders);
				} else {
					// Any reason other than "success", including "ok", is forwarded unchanged with
					// a null list.
					callback.onResult(reason, null);
				}

			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult("fail", null);
			}

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable error,
				JSONObject json) {
			// The toast uses the context kept from the constructor, and then the callback gets
			// "fail".
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onResult("fail", null);
		}

	}

}
