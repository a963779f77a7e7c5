package com.mk.hanyu.ui.fuctionModel.user.pay;

/**
 * 支付宝支付结果: the string the Alipay pay call returns, of the form
 * {@code resultStatus={9000};memo={...};result={...}}.
 */
public class PayResult {

    private String resultStatus;

    /**
     * A missing or empty string leaves the status null.
     */
    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus=")) {
                resultStatus = valueOf(part.substring("resultStatus=".length()));
            }
        }
    }

    /** The text between the braces of "{...}". */
    private static String valueOf(String braced) {
        int start = braced.indexOf('{');
        int end = braced.lastIndexOf('}');
        if (start < 0 || end < start) {
            return braced;
        }
        return braced.substring(start + 1, end);
    }

    /**
     * "9000" paid, "8000" still being confirmed, anything else failed.
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
