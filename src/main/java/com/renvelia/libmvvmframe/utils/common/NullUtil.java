package com.renvelia.libmvvmframe.utils.common;

import java.util.Collection;

/**
 * Null and empty checks for server values.
 */
public final class NullUtil {

    private NullUtil() {
    }

    /**
     * True for null, blank text and the text "null" that some responses send for a missing value.
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().isEmpty() || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True for null or zero, e.g. a file size.
     */
    public static boolean isNullOr0(Number number) {
        return number == null || number.doubleValue() == 0;
    }
}
