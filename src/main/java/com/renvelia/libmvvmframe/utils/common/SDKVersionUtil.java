package com.renvelia.libmvvmframe.utils.common;

import android.os.Build;

/**
 * Checks of the running API level.
 */
public final class SDKVersionUtil {

    private SDKVersionUtil() {
    }

    /**
     * Android 8.0 (API 26) or later.
     */
    public static boolean have26() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Android 4.2 (API 17, JELLY_BEAN_MR1) or later.
     */
    public static boolean haveJellyBeanMr117() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
