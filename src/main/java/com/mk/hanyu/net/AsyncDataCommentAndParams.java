package com.mk.hanyu.net;

/**
 * Holds the callback names that the screens use for utils.NetWithParams. Both are
 * TimedGsonLoader.TimedGsonCallback: onResult(the bean or null, the reply's reason or "fail").
 */
public class AsyncDataCommentAndParams {

	public interface Callback extends TimedGsonLoader.TimedGsonCallback {
	}

	public interface OnResultListener extends TimedGsonLoader.TimedGsonCallback {
	}
}
