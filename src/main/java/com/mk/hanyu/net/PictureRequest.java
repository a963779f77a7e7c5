package com.mk.hanyu.net;

import android.content.Context;
import android.graphics.Bitmap;

import com.loopj.android.http.AsyncHttpClient;

/**
 * Loads a repairman's photo. The loading is PhotoLoader's; this only drops the reason, so any
 * reason other than "ok", and a failed request, report null.
 */
public class PictureRequest {
	PhotoLoader loader;

	public interface PictureCallback {
		void onBitmapLoaded(Bitmap bitmap);
	}

	public PictureRequest(final PictureCallback callback, Context context, String url) {
		loader = new PhotoLoader(new PhotoLoader.BitmapCallback() {
			@Override
			public void onBitmapLoaded(String reason, Bitmap bitmap) {
				callback.onBitmapLoaded(bitmap);
			}
		}, url, context);
	}

	public AsyncHttpClient getClient() {
		return loader.getClient();
	}

	/**
	 * The same handle as getClient.
	 */
	public AsyncHttpClient getRequestHandle() {
		return loader.getClient();
	}
}
