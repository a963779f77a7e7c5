/*
 * Loads the company list with a GET issued from the constructor and hands it to
 * CompanyListCallback. On success, only a reason of exactly "返回成功" counts. Each entry of
 * result.list becomes a Company built from its id and fullName, appended in server order. An HTTP
 * failure shows a short toast and, like a non-matching reason or a bad entry, passes null. Null
 * therefore means failure, while an empty list means success with no companies.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.Company;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanyListLoader {
	public CompanyListCallback callback;
	AsyncHttpClient httpClient = new AsyncHttpClient();
	Context context;
	/**
	 * Filled by the handler and passed to the callback as is, so the callback receives this same
	 * list object.
	 */
	List<Company> companies = new ArrayList<Company>();

	public interface CompanyListCallback {
		void onCompaniesLoaded(List<Company> companies);
	}

	/**
	 * 构造函数
	 * 
	 */

	public CompanyListLoader(CompanyListCallback callback, Context context,
			String url) {
		this.context = context;
		this.callback = callback;
		httpClient.get(context, url, new CompanyListResponseHandler());

	}

	/**
	 * 取消网络请求
	 */
	public void cancel() {
		httpClient.cancelAllRequests(true);

	}

	public AsyncHttpClient getClient() {
		return this.httpClient;
	}

	public class CompanyListResponseHandler extends
			JsonHttpResponseHandler {
		

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onCompaniesLoaded(null);
		}

		@Override
		public void onSuccess(int statusCode,
				Header[] headers, JSONObject response) {

			try {
				String reason = response.getString("reason");
				if (reason.equals("返回成功")) {
					JSONObject result = response.getJSONObject("result");
					JSONArray listArray = result.getJSONArray("list");
					// One entry lacking id or fullName throws, and the callback then gets null
					// even though earlier entries were already added.
					for (int i = 0; i < listArray.length(); i++) {

						JSONObject receipt = listArray.getJSONObject(i);
						String cName = receipt.getString("fullName");
						String id = receipt.getString("id");

						Company eachCompany = new Company(id, cName);
						companies.add(eachCompany);
					}
					callback.onCompaniesLoaded(companies);
				} else {
					callback.onCompaniesLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onCompaniesLoaded(null);
			}
		}
	}

}
