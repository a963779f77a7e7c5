/*
 * Loads the project list with a GET issued from the constructor and hands it to
 * ProjectListCallback. Only a reason of exactly "返回成功" counts as success. Each result.list entry
 * becomes a Project from its id, ino and iname, kept in server order. Null signals any failure,
 * including an HTTP error that also shows a short toast, while an empty list means the server
 * returned no projects.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.Project;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectListLoader {
	public ProjectListCallback callback;
	AsyncHttpClient httpClient = new AsyncHttpClient();
	Context context;
	/**
	 * Filled by the handler and passed on to the callback as this same object.
	 */
	List<Project> projects = new ArrayList<Project>();

	public interface ProjectListCallback {
		void onProjectsLoaded(List<Project> projects);
	}

	/**
	 * 构造函数
	 * 
	 */

	public ProjectListLoader(ProjectListCallback callback, Context context,
			String url) {
		this.context = context;
		this.callback = callback;
		httpClient.get(context, url, new ProjectListResponseHandler());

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

	public class ProjectListResponseHandler extends
			JsonHttpResponseHandler {
		

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			Toast.makeText(context, "服务器连接失败", Toast.LENGTH_SHORT).show();
			callback.onProjectsLoaded(null);
		}

		@Override
		public void onSuccess(int statusCode,
				Header[] headers, JSONObject response) {

			try {
				String reason = response.getString("reason");
				if (reason.equals("返回成功")) {
					JSONObject result = response.getJSONObject("result");
					JSONArray listArray = result.getJSONArray("list");
					// One entry lacking id, ino or iname throws, and the callback then gets null
					// even though earlier entries were already added.
					for (int i = 0; i < listArray.length(); i++) {

						JSONObject receipt = listArray.getJSONObject(i);
						String pName = receipt.getString("iname");
						String id = receipt.getString("id");
						String ino = receipt.getString("ino");

						Project eachProject = new Project(id, ino, pName);
						projects.add(eachProject);
					}
					callback.onProjectsLoaded(projects);
				} else {
					callback.onProjectsLoaded(null);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onProjectsLoaded(null);
			}
		}
	}

}
