package com.mk.hanyu.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击: a click that comes less than a second after the last one handled by this listener
 * is ignored; the others go to {@link #onThrottledClick(View)}.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    static final long MIN_CLICK_INTERVAL = 1000;

    private long lastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onThrottledClick(v);
        }
    }

    protected abstract void onThrottledClick(View v);
}
