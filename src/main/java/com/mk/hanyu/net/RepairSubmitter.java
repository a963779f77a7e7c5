/*
 * Submits a repair request form with up to two photos and returns the server's reply as a
 * RepairBean through a RepairCallback. One shared instance comes from getInstance. submitRepair
 * stores the callback on it, decodes and packs the form fields, encodes the photos and starts the
 * POST. RepairHandler builds a RepairBean from "status", "retCode" and the "data" array of item
 * names and prices. On any HTTP or JSON error it builds a bean with status "fail" instead.
 */
package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.entity.RepairBean;
import com.mk.hanyu.utils.ByteArrayEncoder;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairSubmitter {
    /**
     * The instance is created lazily on the first getInstance call and then reused, so every
     * caller shares its client and callback field.
     */
    private static RepairSubmitter instance;
    /**
     * Overwritten by each submitRepair call, so replies to earlier calls that are still pending go
     * to the most recent callback.
     */
    public RepairCallback callback;
    AsyncHttpClient client = new AsyncHttpClient();

    public class RepairHandler extends JsonHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                String status = response.getString("status");
                RepairBean rb = new RepairBean();
                List<RepairBean.PayBean> payBeanList = new ArrayList<>();
                rb.setStatus(status);
                rb.setRetCode(response.getString("retCode"));
                // "data" is required, and each item needs "iname" and "price". Any missing key
                // drops the whole result, and the callback gets status "fail".
                JSONArray bf_item = response.getJSONArray("data");
                for (int i2 = 0; i2 < bf_item.length(); i2++) {
                    JSONObject ite = bf_item.getJSONObject(i2);
                    payBeanList.add(new RepairBean.PayBean(ite.getString("iname"), ite.getString("price")));
                }
                rb.setData(payBeanList);
                callback.onResult(rb);
            } catch (JSONException e) {
                e.printStackTrace();
                // The fallback bean carries only the status; retCode and data are left unset.
                RepairBean rb = new RepairBean();
                rb.setStatus("fail");
                callback.onResult(rb);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            RepairBean rb = new RepairBean();
            rb.setStatus("fail");
            callback.onResult(rb);
        }
    }

    public interface RepairCallback {
        void onResult(RepairBean repairBean);
    }

    private RepairSubmitter() {
    }

    public void cancel() {
        this.client.cancelAllRequests(true);
    }

    public AsyncHttpClient getClient() {
        return this.client;
    }

    public static RepairSubmitter getInstance() {
        if (instance == null) {
            instance = new RepairSubmitter();
        }
        return instance;
    }

    public void submitRepair(Context context, RepairCallback callback, String ph, String token, String range, String name, String roomId, String phone, String areaid, String uname, String content, String api, Bitmap photo, Bitmap photo2, String uid, boolean isNewp) {
        // content and name are URL-decoded twice. A value encoded twice by the sender, such as
        // "%2520", comes out as a plain space.
        content = URLDecoder.decode(URLDecoder.decode(content));
        name = URLDecoder.decode(URLDecoder.decode(name));
        Log.i("message", "content" + content + "name" + name);
        this.callback = callback;
        RequestParams params = new RequestParams();
        params.put("pno", ph);
        params.put("prange", range);
        params.put("bftype", "app");
        params.put("pname", name);
        // isNewp chooses the form key for roomId: "address" when true, "proomid" otherwise. Only
        // one of the two keys is sent.
        if (isNewp) {
            params.put("address", roomId);
        } else {
            params.put("proomid", roomId);
        }
        params.put("pphone", phone);
        params.put("areaid", areaid);
        params.put("pcontent", content);
        params.put("uname", uname);
        params.put("uid", uid);
        String str = null;
        String file2 = null;
        // A single photo, in either slot, is sent as "file", and "file1" stays null. With two
        // photos, photo goes to "file" and photo2 to "file1". With none, both are null.
        if (photo != null && photo2 == null) {
            str = encodeBitmap(photo);
        } else if (photo == null && photo2 != null) {
            str = encodeBitmap(photo2);
        } else if (!(photo == null || photo2 == null)) {
            str = encodeBitmap(photo);
            file2 = encodeBitmap(photo2);
        }
        params.put("file", str);
        params.put("file1", file2);
        this.client.post(context, api, params, new RepairHandler());
    }

    public String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Photos are encoded at full size with JPEG quality 100. There is no shrinking step here,
        // unlike ImageUploader.encodeBitmap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return ByteArrayEncoder.encode(baos.toByteArray());
    }

    private Bitmap compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Integer division gives whole kilobytes. A 150 KB image gives a ratio of 1.5, so each
        // side is divided by about 1.22.
        double size = (double) (baos.toByteArray().length / 1024);
        if (size > 100.0d) {
            double i = size / 100.0d;
            bitmap = scaleBitmap(bitmap, ((double) bitmap.getWidth()) / Math.sqrt(i), ((double) bitmap.getHeight()) / Math.sqrt(i));
        }
        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, double w, double h) {
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each scale factor is the target size over the current size, so a 1200x900 bitmap scaled
        // to 600 by 450 gets 0.5 on each axis.
        matrix.postScale(((float) w) / width, ((float) h) / height);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
    }
}
