// Stand-in for the Alipay SDK's payment call (billing): answers cancelled (6001) unless a test's own call sets it paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * pay() returns the result string {@code resultStatus={6001};memo={用户取消};result={}}: the user
 * did not pay. Only {@link #setPaidForTest(boolean)} makes it answer
 * {@code resultStatus={9000};memo={};result={<orderInfo>}}. {@link #getLastOrderInfo()} gives the
 * order string the app last asked to pay.
 */
public class PayTask {

    private static boolean paidForTest;
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }

    public String pay(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        if (paidForTest) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
