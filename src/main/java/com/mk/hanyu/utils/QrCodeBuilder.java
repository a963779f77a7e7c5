package com.mk.hanyu.utils;

/**
 * The same QR encoder as {@link QrCodeUtils#createQrBitmap(String, int)}.
 */
public class QrCodeBuilder extends QrCodeUtils {
}
