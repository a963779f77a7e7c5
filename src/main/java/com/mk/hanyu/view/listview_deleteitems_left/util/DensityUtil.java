package com.mk.hanyu.view.listview_deleteitems_left.util;

import android.content.Context;

/**
 * dp to pixel conversion for the swipe menu.
 */
public class DensityUtil {

    public static int dp2px(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
