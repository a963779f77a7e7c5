/*
 * Logs a user in by posting uname and password. On an "ok" reply it writes each list entry's
 * address and account fields, including the user name and password passed to login, into the
 * "setting" SharedPreferences, then hands the raw result text to the callback. login stores the
 * callback, context and credentials in fields because the handler, running when the response
 * arrives, needs them to write the preferences. Other reasons pass the server's "result" text
 * through; parse errors and network failures report "error" with a fixed message.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest {
	AsyncHttpClient client = new AsyncHttpClient();
	public LoginCallback callback;
	Context context;
	String username,password;

	public interface LoginCallback {
		public void onResult(String reson,String result);
	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public void login(LoginCallback callback, Context context,String username, String password,String url) {
		this.callback = callback;
		this.context = context;
		this.username = username;
		this.password = password;
		RequestParams params = new RequestParams();
		params.put("uname", username);
		params.put("password", password);
		client.post(context,url,params, new LoginHandler());
	}

	public class LoginHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				if (reason.equals("ok")) {
					// "result" is read twice: as a string for the callback and as an object whose
					// list is walked; getString on an object value returns its JSON text.
					String result = response.getString("result");
					JSONObject jResult = response.getJSONObject("result");
					JSONArray array = jResult.getJSONArray("list");
					// Every entry writes the same keys, so with several entries the preferences
					// end up holding the last one. An empty list writes nothing, and the callback
					// still gets "ok".
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						String iname = object.getString("iname");
						String fname = object.getString("fname");
						String unit = object.getString("unit");
						String rfloor = object.getString("rfloor");
						String rno = object.getString("rno");
						String roomid = object.getString("roomid");
						String areaid = object.getString("areaid");
						String cphone = object.getString("cphone");
						String name = object.getString("name");
						String ifclient = object.getString("ifclient");
						String  uid = object.getString("uid");
						String  orgid = object.getString("orgid");
						// Each entry commits separately, so if a later entry is missing a key, the
						// earlier commits stay saved while the callback receives "error".
						SharedPreferences sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = sp.edit();
						editor.putString("item", iname);// 小区
						editor.putString("build", fname);// 楼号
						editor.putString("danyuan", unit);// 单元号
						editor.putString("floor", rfloor);// 楼层
						editor.putString("rno", rno);// 门牌号
						editor.putString("roomid", roomid);// 房产id
						Log.i("message", "roomid---"+roomid);
						editor.putString("name", name);

						editor.putString("uname",username);
						editor.putString("password",password);
						editor.putString("telephone", cphone);// 电话
						editor.putString("areaid", areaid);

						editor.putString("ifclient",ifclient);
						editor.putString("uid",uid);
						editor.putString("orgid",orgid);
						// commit writes synchronously and returns only after the write, so the
						// callback below runs with the new values already stored.
						editor.commit();
					}
					callback.onResult(reason, result);
				} else {
					// A non-"ok" reply must still carry "result"; without it the catch reports
					// "error" with the fixed message instead.
					String result = response.getString("result");
					callback.onResult(reason, result);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult("error","数据异常");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
			callback.onResult("error","网络故障");
		}
	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
