package com.mk.hanyu.net;

import android.content.Context;

/**
 * Updates an unpaid order and reports its new prepay_id. This is PrepayLoader's job under the
 * name the pay screen uses: the same post (orderNo, the second value as create_ip, orderTime) and
 * the same reply ("success" with result.list[0].prepay_id, otherwise the reason and null; "fail"
 * when the request fails).
 */
public class OrderUpdateLoader extends PrepayLoader {

	public interface OnResultListener extends PrepayCallback {
	}

	public OrderUpdateLoader(OnResultListener listener, Context context,
			String orderNo, String nonce, String orderTime, String url) {
		super(listener, context, orderNo, nonce, orderTime, url);
	}
}
