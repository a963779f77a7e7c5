/*
 * Submits a complaint as a form POST built from the TouShu entity's fields plus the did and dname
 * arguments. Up to two photos are attached, each compressed to JPEG at quality 60 and
 * Base64-encoded with Base64Coder.encodeLines, under "file" and "file1". The server's "status"
 * string goes to the callback, or "fail" on network error or a reply without "status". The
 * callback is held in a field that the inner handler reads when the response arrives.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.TouShu;
import com.mk.hanyu.utils.Base64Coder;

import java.io.ByteArrayOutputStream;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintRequest {
	AsyncHttpClient client = new AsyncHttpClient();
	public ComplaintCallback callback;

	public interface ComplaintCallback {
		public void onResult(String reson);
	}

	/**
	 * touShu must be non-null, since every one of its getters is called before any photo work.
	 */
	public void submitComplaint(Context context, ComplaintCallback callback, TouShu touShu, String url, String did, String dname, Bitmap bitmap1, Bitmap bitmap2) {
		this.callback = callback;
		RequestParams params = new RequestParams();
		params.put("aid", touShu.getAid());

		params.put("rid", touShu.getRid());

		params.put("cno", touShu.getCno());
		params.put("ctitle", touShu.getCtitle());

		params.put("cbackup5", touShu.getCbackup5());
		params.put("caddress", touShu.getCaddress());
		params.put("chdate", touShu.getChdate());
		params.put("ccdate", touShu.getCcdate());
		params.put("cjdate", touShu.getCjdate());
		params.put("cdate", touShu.getCdate());

		params.put("cphone", touShu.getCphone());
		params.put("name", touShu.getName());
		params.put("did", did);
		params.put("dname", dname);
		// Each string stays null when its bitmap is null, and is still handed to params.put, so
		// the "file"/"file1" keys are always supplied whether or not a photo exists.
		String str1 = null;
		String str2 = null;

		// One stream serves both photos, which is why its bytes are cleared before the second one
		// is written.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		if (bitmap1 != null) {
			// Quality 60 keeps the encoded upload smaller than a full-quality JPEG of the same
			// bitmap.
			bitmap1.compress(Bitmap.CompressFormat.JPEG, 60, baos);
			str1 = Base64Coder.encodeLines(baos.toByteArray());
		}
		params.put("file", str1);
		if (bitmap2 != null) {
			// drop the first image's bytes so only the second one is encoded
			baos.reset();
			bitmap2.compress(Bitmap.CompressFormat.JPEG, 60, baos);
			str2 = Base64Coder.encodeLines(baos.toByteArray());
		}
		params.put("file1", str2);

		client.post(context, url, params, new ComplaintHandler());
	}

	/**
	 * Runs when the POST completes and reports through whatever callback the latest
	 * submitComplaint stored.
	 */
	public class ComplaintHandler extends JsonHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				String status = response.getString("status");
				Log.i("onsuccess--regist--", status);
				callback.onResult(status);
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult("fail");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
			callback.onResult("fail");
		}

	}

	public void cancel() {
		client.cancelAllRequests(true);
	}

	public AsyncHttpClient getClient() {
		return client;
	}
}
