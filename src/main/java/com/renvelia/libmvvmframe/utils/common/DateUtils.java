package com.renvelia.libmvvmframe.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for display. Server values come either as timestamps (seconds or milliseconds)
 * or as "yyyy-MM-dd HH:mm:ss" text; a value that is neither is shown unchanged.
 */
public final class DateUtils {

    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private DateUtils() {
    }

    /**
     * Timestamp to "yyyy-MM-dd HH:mm", e.g. a comment's time.
     */
    public static String stampToDate(String stamp) {
        return reformat(stamp, "yyyy-MM-dd HH:mm");
    }

    public static String stampToDate(long stamp) {
        return format(toDate(stamp), "yyyy-MM-dd HH:mm");
    }

    /**
     * Server date to "yyyy-MM-dd HH:mm".
     */
    public static String dateToFormatDate(String date) {
        return reformat(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * Server date to "yyyy-MM-dd HH:mm", dropping the seconds.
     */
    public static String formatTimeHour(String date) {
        return reformat(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * Today as shown on the share poster, e.g. "2020.01.31".
     */
    public static String formatPosterTime() {
        return format(new Date(), "yyyy.MM.dd");
    }

    /**
     * Server date to its day, "yyyy-MM-dd".
     */
    public static String formatNoticeDeLine(String date) {
        return reformat(date, "yyyy-MM-dd");
    }

    public static String formatNoticeDeLine(long stamp) {
        return format(toDate(stamp), "yyyy-MM-dd");
    }

    /**
     * Milliseconds to "yyyy-MM-dd HH:mm:ss".
     */
    public static String simpleFormat(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH:mm:ss");
    }

    private static String reformat(String value, String pattern) {
        if (value == null || value.trim().isEmpty()) {
            return "";
        }
        String text = value.trim();
        if (text.matches("\\d+")) {
            return format(toDate(Long.parseLong(text)), pattern);
        }
        for (String serverPattern : SERVER_PATTERNS) {
            try {
                return format(new SimpleDateFormat(serverPattern, Locale.CHINA).parse(text), pattern);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return value;
    }

    /**
     * Ten-digit stamps are seconds, longer ones milliseconds.
     */
    private static Date toDate(long stamp) {
        return new Date(stamp < 100000000000L ? stamp * 1000 : stamp);
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
