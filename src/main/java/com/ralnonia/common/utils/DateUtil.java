package com.ralnonia.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /** The date in date written in pattern; null for null, "" or text that is not such a date. */
    public static Date parseDate(String date, String pattern) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date written in pattern; "" for null. */
    public static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Rewrites a date from one pattern to another, e.g. "20301231" to "2030-12-31"; "" if it does not parse. */
    public static String fromStrToStr(String value, String fromPattern, String toPattern) {
        return format(parseDate(value, fromPattern), toPattern);
    }
}
