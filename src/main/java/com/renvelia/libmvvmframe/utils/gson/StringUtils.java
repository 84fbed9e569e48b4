package com.renvelia.libmvvmframe.utils.gson;

/**
 * Conversions of server text values.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The number in str, or 0 when it is null or not an integer. A decimal is cut to its integer part.
     */
    public static int toInt(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(str.trim());
            } catch (NumberFormatException e1) {
                return 0;
            }
        }
    }

    /**
     * The number in str, or 0 when it is null or not a number.
     */
    public static long toLong(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * null as "", other text unchanged.
     */
    public static String change0String(String str) {
        return str == null ? "" : str;
    }
}
