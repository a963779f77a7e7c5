package com.mk.hanyu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期工具类
 */
public class DateUtils {

    /** A WeChat prepay order can be paid for two hours after it was made. */
    static final long ORDER_VALID_MILLIS = 2 * 60 * 60 * 1000L;

    private static final Pattern NUMBER = Pattern.compile("\\d+");

    /**
     * True when the first date is the same as or earlier than the second. Dates are compared
     * field by field on their numbers (year, month, day, then hour, minute, second when given),
     * so "2017-5-6" and "2017-05-06 00:00" count as the same moment.
     */
    public static boolean isNotAfter(String first, String second) {
        List<Long> a = numbers(first);
        List<Long> b = numbers(second);
        for (int i = 0; i < Math.max(a.size(), b.size()); i++) {
            long x = i < a.size() ? a.get(i) : 0;
            long y = i < b.size() ? b.get(i) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return true;
    }

    public static boolean isDateNotAfter(String first, String second) {
        return isNotAfter(first, second);
    }

    /**
     * True when at least two hours lie between the order time and now, both written
     * "yyyy-MM-dd HH:mm:ss". False if either cannot be read.
     */
    public static boolean isExpired(String orderTime, String now) {
        if (orderTime == null || now == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            return format.parse(now).getTime() - format.parse(orderTime).getTime() >= ORDER_VALID_MILLIS;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * A server time such as "2017-05-06 10:20:30.0" shown to the minute: "2017-05-06 10:20".
     * Text in another form is returned as it is, and null as "".
     */
    public static String formatTime(String time) {
        if (time == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        try {
            Date date = format.parse(time);
            return format.format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    private static List<Long> numbers(String date) {
        List<Long> list = new ArrayList<>();
        Matcher matcher = NUMBER.matcher(date == null ? "" : date);
        while (matcher.find()) {
            list.add(Long.parseLong(matcher.group()));
        }
        return list;
    }
}
