package com.galdano.water.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具: formats the current / shifted / given time and computes elapsed hours.
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Current time in the given pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** Now shifted by days (negative = past, 0 = today) in the given pattern. */
    public static String getBeforeTime(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    /** Formats a millisecond timestamp. */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Formats a millisecond timestamp given as a string of digits; other strings are returned as is. */
    public static String format(String millis, String pattern) {
        if (millis == null) {
            return "";
        }
        try {
            return format(Long.parseLong(millis.trim()), pattern);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /** Hours elapsed from the given millisecond timestamp to now. */
    public static double calculateTime(long startMillis) {
        return (System.currentTimeMillis() - startMillis) / 3600000.0;
    }

    /** Hours elapsed from the given "yyyy-MM-dd HH:mm:ss" time to now; 0 if it cannot be parsed. */
    public static double calculateTime(String startTime) {
        if (startTime == null) {
            return 0;
        }
        try {
            return calculateTime(new SimpleDateFormat(DEFAULT_PATTERN, Locale.CHINA).parse(startTime).getTime());
        } catch (ParseException e) {
            return 0;
        }
    }
}
