package com.mk.hanyu.view.listview_deleteitems_left.util;

import android.content.Context;

import com.mk.hanyu.utils.DensityUtils;

/**
 * dp to pixel conversion for the swipe menu: {@link DensityUtils#dp2px} with the arguments
 * the other way round.
 */
public class DensityUtil {

    public static int dp2px(int dp, Context context) {
        return DensityUtils.dp2px(context, dp);
    }
}
