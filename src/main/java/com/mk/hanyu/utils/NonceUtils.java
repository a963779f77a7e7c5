package com.mk.hanyu.utils;

import java.util.UUID;

/**
 * 随机串, for the pay requests.
 */
public class NonceUtils {

    /**
     * 32 random hexadecimal characters, new on every call.
     */
    public static String generateNonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
