package com.mk.hanyu.utils;

/**
 * The same network check as {@link NetUtils#getNetType(android.content.Context)}.
 */
public class NetworkUtils extends NetUtils {
}
