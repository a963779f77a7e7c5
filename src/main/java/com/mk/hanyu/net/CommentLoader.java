/*
 * Fetches one comment record with a bodiless POST started from the constructor and reports it
 * through CommentCallback. It also holds two helpers that shrink a Bitmap by encoded size or to a
 * target size. The response handler reads the first entry of result.list only when reason equals
 * "ok". From that entry it builds a PingLun with remark and both image fields, and a PLJust
 * without them, and passes both to the callback. Every failure path, whether an HTTP error, a
 * non-ok reason or a missing key, delivers (null, null), so callers must treat a null PingLun as
 * failure.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.mk.hanyu.entity.PLJust;
import com.mk.hanyu.entity.PingLun;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentLoader {
	/**
	 * Assigned in the constructor before the request is issued, so the handler can reach it once a
	 * response arrives.
	 */
	public  CommentCallback callback;
	AsyncHttpClient httpClient = new AsyncHttpClient();
	Context context;

	public  interface CommentCallback {
		void onCommentLoaded(PingLun pl,PLJust plj);
	}

	/**
	 * 构造函数
	 * 
	 */

	public CommentLoader(CommentCallback callback, Context context, String url) {
		this.context = context;
		this.callback = callback;
		// The request begins as soon as the object is built; the caller keeps the reference only
		// to cancel it or reach the client.
		httpClient.post(context, url, null,
				new CommentResponseHandler());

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

	public class CommentResponseHandler extends
			JsonHttpResponseHandler {

		@Override
		public void onFailure(int statusCode, Header[] headers,Throwable throwable, JSONObject response) {
			callback.onCommentLoaded(null,null);
		}

		@Override
		public void onSuccess(int statusCode,
				Header[] headers, JSONObject response) {
			try {
				String reason = response.getString("reason");
				Log.i("message", "reason1111" + reason);
				if (reason.equals("ok")) {
					
					
					JSONObject result = response.getJSONObject("result");
					JSONArray list = result.getJSONArray("list");
					// Only the first list entry is read; an empty list throws JSONException and
					// ends in the (null, null) branch below.
					JSONObject receipt = list.getJSONObject(0);
					String comment = receipt.getString("comment");
					String fraction = receipt.getString("fraction");
					String satisfied = receipt.getString("satisfied");
					String remark = receipt.getString("remark");
					String address = receipt.getString("paddress");
					String file = receipt.getString("fileOne");
					String file2 = receipt.getString("fileTwo");
					
					Log.i("message", "file" + file);
					Log.i("message", "file2" + file2);
					
					// Image paths keep their order, fileOne then fileTwo, and both are added even
					// when the server sends an empty value.
					List<String>com =new ArrayList<String>();
					com.add(file);
					com.add(file2);
					
					
					
					
					PLJust plj=new PLJust(comment, fraction, satisfied, address);
					PingLun pl=	new PingLun(comment, fraction, satisfied,
							address, remark, com);
					
					Log.i("message", "comment=" + comment + "fraction="
							+ fraction + "satisfied=" + satisfied);
					
				
					
					callback.onCommentLoaded(pl,plj);
				}
				else{
					callback.onCommentLoaded(null,null);
				}
			} catch (JSONException e) {
				callback.onCommentLoaded(null,null);
				e.printStackTrace();
			}
		}
	}

	/**
	 * 
	 * 图片压缩方法，如果图片大于400KB，按比例缩小图片尺寸
	 * 
	 * @param bitmap
	 *            图片
	 * @return
	 */
	private Bitmap compressBitmap(Bitmap bitmap) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
		// Compresses at full JPEG quality only to measure the size; integer division drops the
		// remainder, so 400.9 KB counts as 400 and is left unscaled.
		int con = os.toByteArray().length / 1024;// 转换成KB
		if (con > 400) {// 大于400KB
			double i = 0;
			// Scaling each side by 1/sqrt(ratio) divides the pixel count by the ratio: 1600 KB
			// gives ratio 4, so both sides are halved and the area becomes a quarter, aiming near
			// 400 KB.
			i = con / (400.0);
			bitmap = scaleBitmap(bitmap, bitmap.getWidth() / Math.sqrt(i),
					bitmap.getHeight() / Math.sqrt(i));
		}
		return bitmap;
	}

	/**
	 * .
	 * 
	 * 图片缩放方法
	 * 
	 * @param bitmap
	 *            待缩放的图片
	 * @param screenWidth
	 *            图片将被缩放的目标宽度
	 * @param screenHeight
	 *            图片将被缩放的目标高度
	 * 
	 * @return 缩放后Bitmap图像
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, double screenWidth,
			double screenHeight) {

		float originWidth = bitmap.getWidth();

		float originHeight = bitmap.getHeight();

		Matrix matrix = new Matrix();

		// Per-axis factors are target over original, so 1000x800 scaled to 500x400 gives 0.5 on
		// both; unequal factors stretch the image.
		float scaleWidth = ((float) screenWidth / originWidth);

		float scaleHeight = ((float) screenHeight / originHeight);

		matrix.postScale(scaleWidth, scaleHeight);
		// Drawing the whole source rectangle through the matrix yields a new bitmap of the target
		// size; true turns on filtering for smoother scaling.
		return bitmap = Bitmap.createBitmap(//
				bitmap, // 原始Bitmap

				0,
				0, // 从原图坐标点, 不能大于原图尺寸
				(int) originWidth,
				(int) originHeight,
				matrix, true);
	}
}
