/*
 * Submits a repair report made of text fields plus up to three photos. Each photo is turned into a
 * quality-100 JPEG, Base64-encoded with Base64Coder.encodeLines and posted under "file0" to
 * "file2". The server's "status" goes to the callback. encodeBitmap performs the per-photo
 * encoding with a fresh stream each time, while compressBitmap and scaleBitmap shrink an image by
 * area based on its JPEG size. A network failure or a missing "status" reports "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.utils.Base64Coder;

import java.io.ByteArrayOutputStream;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairReportRequest {
	AsyncHttpClient client = new AsyncHttpClient();
	public ReportCallback callback;

	public interface ReportCallback {
		public void onResult(String reson);
	}

	public void submitReport(Context context, ReportCallback callback, String url, String pno, String wtime, String space1,
			String ctype, String csource, String materials, String fees, String cfees, int count, Bitmap bitmap0, Bitmap bitmap1,
			Bitmap bitmap2) {
		this.callback = callback;
		RequestParams params = new RequestParams();
		params.put("pno", pno);
		params.put("space1", space1);
		params.put("wtime", wtime);
		params.put("ctype", ctype);
		params.put("csource", csource);
		params.put("materials", materials);
		params.put("fees", fees);
		params.put("cfees", cfees);
		params.put("count", 3);



		// Each photo slot is independent. For example, giving only bitmap1 fills "file1" and puts
		// null for "file0" and "file2".
		String str0 = null;
		if (bitmap0 != null) {
			str0 = encodeBitmap(bitmap0);
		}
		params.put("file0", str0);
		
		String str1 = null;
		if (bitmap1 != null) {
			str1 = encodeBitmap(bitmap1);
		}
		params.put("file1", str1);
		
		String str2 = null;
		if (bitmap2 != null) {
			str2 = encodeBitmap(bitmap2);
		}
		params.put("file2", str2);

		client.post(context, url, params, new ReportHandler());
	}
	
	/**
	 * A new stream per call keeps the bytes of different photos from mixing.
	 */
	private String encodeBitmap(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		return Base64Coder.encodeLines(baos.toByteArray());
	}
	
	// scales the bitmap down so that its JPEG is roughly 100 KB
	private Bitmap compressBitmap(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		// Integer division truncates to whole kilobytes before widening. For example, 102,399
		// bytes gives 99 and is left alone, while 153,600 bytes gives 150.
		double length = baos.toByteArray().length/1024;
		if (length > 100) {
			// Dividing each side by the square root of the ratio divides the pixel count by the
			// ratio. For example, 400 KB gives a ratio of 4, so a 2000x1500 image becomes
			// 1000x750, a quarter of the pixels.
			double howSmall = length/100;
			bitmap = scaleBitmap(bitmap, bitmap.getWidth() / Math.sqrt(howSmall), bitmap.getHeight() / Math.sqrt(howSmall));
		}
		return bitmap;
	}
	
	/**
	 * Each scale factor is the target size over the current size on that axis; for example, a
	 * width of 2000 to 1000 gives 0.5. createBitmap with filtering on then draws the whole origin
	 * through the matrix into a new bitmap.
	 */
	public static Bitmap scaleBitmap(Bitmap origin, double newWidth,
			double newHeight) {
		int height = origin.getHeight();
		int width = origin.getWidth();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
		return newBM;
	}
	

	/**
	 * The inner handler forwards the server's "status" unchanged, or "fail" on parse or network
	 * errors.
	 */
	public class ReportHandler extends JsonHttpResponseHandler {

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
