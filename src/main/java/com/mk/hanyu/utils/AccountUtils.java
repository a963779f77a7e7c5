package com.mk.hanyu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 账号工具类
 */
public class AccountUtils {

    /**
     * True when a login has stored both "uname" and "password" in the "setting" preferences
     * (LoginRequest writes them, logging out removes them).
     */
    public static boolean hasSavedCredentials(Context context) {
        SharedPreferences setting = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        return setting.getString("uname", null) != null && setting.getString("password", null) != null;
    }
}
