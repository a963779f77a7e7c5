/*
 * Creates a payment order. The constructor posts the fee, room, amount, orderer, time and
 * client-type fields, so building an instance sends the request at once. The handler reads
 * result.list from an "ok" reply into an OrderMsg, saves its APP_ID to the "wx" SharedPreferences
 * and passes the order to the callback. Other reasons arrive with a null order. Parse errors and
 * network failures report "fail", and a network failure also shows a toast.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.OrderMsg;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

// 微信下单
public class OrderRequest  {
	AsyncHttpClient client = new AsyncHttpClient();
	public OrderCallback callback;
	Context context;

	public interface OrderCallback {
		public void onResult(String reson, OrderMsg order);
	}

	public OrderRequest(OrderCallback callback, Context context,String feesInfoId,String roomId,double money,String orderPeople,String orderTime,String url,String ifclient) {
		this.context = context;
		this.callback = callback;
		RequestParams params = new RequestParams();
		params.put("feesinfoId", feesInfoId);
		params.put("roomId", roomId);
		// money is boxed to Double so that it goes through the Object overload of put.
		params.put("ordermount", Double.valueOf(money));
		params.put("orderPeople", orderPeople);
		params.put("orderTime", orderTime);
		// "manner" and "type" are fixed and are the same for every order sent from this class.
		params.put("manner", "android");
		params.put("type", "w");
		params.put("ifclient",ifclient);
		Log.i("message", "feesinfoId"+feesInfoId+"orderPeople"+orderPeople+"roomId"+roomId+"orderTime"+orderTime+"money"+money);
		client.post(context,url,params, new OrderHandler());
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class OrderHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				Log.i("message", reason);
				if(reason.equals("ok")){
					JSONObject jResult = response.getJSONObject("result");
					// Despite its name, jArray holds "list" read as a single object; a reply where
					// "list" is an array throws and is reported as "fail".
					JSONObject jArray = jResult.getJSONObject("list");
					String feesinfoId = jArray.getString("feesinfoId");
					String orderPeople = jArray.getString("orderPeople");
					String orderNo = jArray.getString("orderNo");
					String newPrice = jArray.getString("newPrice");
					String payInfo = jArray.getString("payInfo");
					String orderStruts = jArray.getString("orderStruts");
					String orderName = jArray.getString("orderName");
					String roomId = jArray.getString("roomId");
					String orderTime = jArray.getString("orderTime");
					String orderRemark = jArray.getString("orderRemark");
					String APP_ID = jArray.getString("APP_ID");
					String MCH_ID = jArray.getString("MCH_ID");
					String API_KEY = jArray.getString("API_KEY");
					String receivables = jArray.getString("receivables");
					// Every key read here must exist; a single missing one yields "fail" rather
					// than a partly filled order.
					String isUse = jArray.getString("isUse");
					String ys= jArray.getString("ys");


					// APP_ID is committed before the callback fires, so code reacting to the
					// callback can already read it from "wx".
					SharedPreferences sp = context.getSharedPreferences("wx",
							Context.MODE_PRIVATE);
					SharedPreferences.Editor e = sp.edit();
					e.putString("APP_ID", APP_ID);
					e.commit();


					// The nulls fill OrderMsg slots that this reply does not supply; positions
					// must match OrderMsg's constructor exactly.
					OrderMsg order = new OrderMsg(feesinfoId, orderPeople, orderNo, newPrice, payInfo, orderStruts, orderName, roomId, orderTime, orderRemark
							, null, APP_ID, MCH_ID, API_KEY,null, null, null, null, null,receivables,isUse,ys);

					callback.onResult(reason, order);
				}else{
					callback.onResult(reason, null);
				}

			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult("fail", null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
			// Uses the Context given to the constructor, and the callback still runs after the
			// toast.
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onResult("fail", null);
		}
	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
