package com.mk.hanyu.utils;

import android.graphics.Bitmap;

import com.loopj.android.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Puts pictures into upload parameters as Base64 JPEG text.
 */
public class BitmapParamsFiller {

    /**
     * The bitmap as JPEG at quality 100, Base64-encoded.
     */
    public String convert(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64Coder.encodeLines(baos.toByteArray());
    }

    /**
     * Puts the bitmaps under "file0", "file1", … in list order, and their number under "count".
     */
    public void putBitmaps(RequestParams params, List<Bitmap> bitmaps) {
        params.put("count", bitmaps.size());
        for (int i = 0; i < bitmaps.size(); i++) {
            params.put("file" + i, convert(bitmaps.get(i)));
        }
    }

    public void fill(RequestParams params, List<Bitmap> bitmaps) {
        putBitmaps(params, bitmaps);
    }
}
