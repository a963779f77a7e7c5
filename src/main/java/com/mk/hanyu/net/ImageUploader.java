/*
 * Uploads a message with up to three pictures as a form POST and reports the server's "reason"
 * string to an OnResultListener. upload stores the callback, fills the text fields and turns each
 * bitmap into a string through encodeBitmap. encodeBitmap first shrinks large images via
 * compressBitmap and scaleBitmap, then JPEG-encodes them and passes the bytes to ByteArrayEncoder.
 * UploadHandler maps HTTP failures and a missing "reason" to "fail".
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.utils.ByteArrayEncoder;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploader {
    public OnResultListener callback;
    AsyncHttpClient client = new AsyncHttpClient();

    public class UploadHandler extends JsonHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                callback.onResult(response.getString("reason"));
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult("fail");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            callback.onResult("fail");
        }
    }

    public interface OnResultListener {
        void onResult(String reason);
    }

    public void cancel() {
        this.client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return this.client;
    }

    public void upload(Context context, OnResultListener callback, int fachongchang, String name, String phone, String content, List<Bitmap> bitmaps, String url) {
        this.callback = callback;
        RequestParams params = new RequestParams();
        params.put("shu", fachongchang);
        params.put("userName", name);
        params.put("userPhone", phone);
        params.put("content", content);
        String file1 = null;
        String file2 = null;
        String file3 = null;
        // Bitmaps fill file1, file2 and file3 in list order, and the unused fields are sent as
        // null. A list longer than three matches no branch, so all three fields stay null.
        if (bitmaps.size() == 0) {
            file3 = null;
            file2 = null;
            file1 = null;
        } else if (bitmaps.size() == 1) {
            file1 = encodeBitmap(bitmaps.get(0));
            file2 = null;
            file3 = null;
        } else if (bitmaps.size() == 2) {
            file1 = encodeBitmap(bitmaps.get(0));
            file2 = encodeBitmap(bitmaps.get(1));
            file3 = null;
        } else if (bitmaps.size() == 3) {
            file1 = encodeBitmap(bitmaps.get(0));
            file2 = encodeBitmap(bitmaps.get(1));
            file3 = encodeBitmap(bitmaps.get(2));
        }
        params.put("file1", file1);
        params.put("file2", file2);
        params.put("file3", file3);
        this.client.post(context, url, params, new UploadHandler());
    }

    public String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        compressBitmap(bitmap).compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return ByteArrayEncoder.encode(baos.toByteArray());
    }

    private Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The byte count is divided by 1024 as an integer before the cast, so the size is in whole
        // kilobytes. For example, 102,399 bytes gives 99 and no scaling.
        double size = (double) (baos.toByteArray().length / 1024);
        if (size > 100.0d) {
            // Each side is divided by the square root of the ratio, so the pixel count drops by
            // the ratio itself. At 400 KB, i is 4, and a 2000x1000 image becomes 1000x500.
            double i = size / 100.0d;
            bitmap = scaleBitmap(bitmap, ((double) bitmap.getWidth()) / Math.sqrt(i), ((double) bitmap.getHeight()) / Math.sqrt(i));
        }
        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, double w, double h) {
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each scale factor is the target size over the current size, so a 2000x1000 bitmap with w
        // 1000 and h 500 gets 0.5 on both axes. createBitmap then applies the matrix, with
        // filtering, to the whole source.
        matrix.postScale(((float) w) / width, ((float) h) / height);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
    }
}
