package com.mk.hanyu.utils;

import android.util.Base64;

/**
 * Base64 for the pictures sent to and read from the server.
 */
public class Base64Coder {

    /**
     * Base64 text broken into lines of 76 characters.
     */
    public static String encodeLines(byte[] in) {
        return Base64.encodeToString(in, Base64.DEFAULT);
    }

    /**
     * Decodes Base64 text, skipping line breaks and other whitespace in it.
     * Throws IllegalArgumentException if the text is not Base64.
     */
    public static byte[] decodeIgnoringWhitespace(String s) {
        return Base64.decode(s, Base64.DEFAULT);
    }
}
