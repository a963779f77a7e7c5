package com.mk.hanyu.utils;

/**
 * The same Base64 encoding as {@link Base64Coder#encodeLines(byte[])}.
 */
public class ByteArrayEncoder {

    public static String encode(byte[] in) {
        return Base64Coder.encodeLines(in);
    }
}
