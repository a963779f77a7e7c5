package com.mk.hanyu.utils;

import java.math.BigDecimal;

/**
 * 数字格式化
 */
public class NumberFormatUtils {

    /**
     * Rounded half up to two decimal places: 12.345 gives 12.35.
     */
    public static double roundToTwoDecimals(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * A number written with one decimal place, rounded half up: "120.45" gives "120.5".
     * Text that is not a number is returned as it is.
     */
    public static String formatOneDecimal(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return value;
        }
    }

    /**
     * A ratio as a percentage with two decimals: "0.3567" gives "35.67%".
     * Text that is not a number is returned as it is.
     */
    public static String formatPercent(String ratio) {
        try {
            BigDecimal percent = new BigDecimal(ratio.trim()).multiply(new BigDecimal(100));
            return percent.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%";
        } catch (RuntimeException e) {
            return ratio;
        }
    }
}
