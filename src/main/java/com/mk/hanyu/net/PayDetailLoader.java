/*
 * Sends a POST to the given URI, reads only the first entry of result.list into one PayAllMsg, and
 * passes it to PayDetailCallback. A reason other than "ok", a JSONException, or an HTTP failure
 * delivers null; on HTTP failure a toast is shown first.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.PayAllMsg;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayDetailLoader {
	public PayDetailCallback callback;
	Context context;
	AsyncHttpClient client = new AsyncHttpClient();

	public interface PayDetailCallback {
		public void onPayDetailLoaded(PayAllMsg payAllMsg);
	}

	public PayDetailLoader(PayDetailCallback callback, Context context,
			String uri) {
		this.context = context;
		this.callback = callback;
		// Params are null, so anything the server needs must be carried in the URI itself.
		client.post(context, uri, null, new PayDetailResponseHandler());
	}

	public AsyncHttpClient getClient() {
		return client;
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public class PayDetailResponseHandler extends JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable error, JSONObject response) {
			// The toast precedes the null callback, so the message appears even if the callback
			// returns early.
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onPayDetailLoaded(null);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				if (reason.equals("ok")) {
					JSONObject resultObject = response.getJSONObject("result");
					JSONArray array = resultObject.getJSONArray("list");
					// Only element 0 is used. An empty list throws a JSONException, and the
					// callback then receives null.
					JSONObject object = array.getJSONObject(0);
					// All seven keys are required; a missing one throws and the callback receives
					// null.
					String date = object.getString("jfdate");
					String way = object.getString("manner");
					// getDouble accepts a JSON number or a numeric string, so "12.50" becomes
					// 12.5; other text throws and is reported as null, while "totalmoney" stays a
					// string.
					double sum = object.getDouble("amount");
					String extra = object.getString("remark");
					String code = object.getString("fno");
					String jfPath = object.getString("invoice");
					String jfPrice = object.getString("totalmoney");
					PayAllMsg payAllMsg = new PayAllMsg(date, way, extra, code,
							jfPath, jfPrice, sum);
					callback.onPayDetailLoaded(payAllMsg);
				} else {
					callback.onPayDetailLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onPayDetailLoaded(null);
			}
		}
	}
}
