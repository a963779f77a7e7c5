package com.mk.hanyu.utils;

import android.text.TextUtils;

/**
 * Row titles of the room grid.
 */
public class BuildNameUtils {

    /**
     * A bare number gets the floor suffix ("3" becomes "3层"); any other text is shown as it
     * comes, and null as "".
     */
    public static String formatBuild(String build) {
        if (build == null) {
            return "";
        }
        String value = build.trim();
        if (value.length() > 0 && TextUtils.isDigitsOnly(value)) {
            return value + "层";
        }
        return build;
    }
}
