package com.mk.hanyu.utils;

import android.content.Context;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 尺寸换算, plus the order numbers, nonces and device IP the pay screens send.
 */
public class DensityUtils {

    /**
     * dp to pixels for this screen, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * sp to pixels for this screen and font scale, rounded to the nearest pixel.
     */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static String generateNonce() {
        return NonceUtils.generateNonce();
    }

    public static String createNonceStr() {
        return NonceUtils.generateNonce();
    }

    /**
     * Time to the millisecond followed by three random digits, e.g. "20170512093015123456".
     */
    public static String generateOrderNo() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        return time + String.format(Locale.US, "%03d", new Random().nextInt(1000));
    }

    /**
     * The first IPv4 address of this device that is not a loopback address, or "127.0.0.1" if it
     * has none.
     */
    public static String getLocalIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }
}
