package com.renvelia.libmvvmframe.utils.common;

import android.util.Log;

/**
 * Logger over android.util.Log. Nothing is written until init(true). Without an explicit tag the
 * caller's class name is the tag, and every line starts with the caller's method and line.
 */
public final class DLog {

    private static boolean isDebug = false;

    private DLog() {
    }

    public static void init(boolean debug) {
        isDebug = debug;
    }

    /**
     * Logs only the caller's position, e.g. to mark that a callback ran.
     */
    public static void d() {
        log(Log.DEBUG, null, "execute");
    }

    public static void d(Object msg) {
        log(Log.DEBUG, null, msg);
    }

    public static void d(String tag, Object msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(Object msg) {
        log(Log.INFO, null, msg);
    }

    public static void w(Object msg) {
        log(Log.WARN, null, msg);
    }

    public static void e(Object msg) {
        log(Log.ERROR, null, msg);
    }

    /**
     * Must be called directly from the public methods above: the caller sits two frames up.
     */
    private static void log(int priority, String tag, Object msg) {
        if (!isDebug) {
            return;
        }
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String className = caller.getClassName();
        className = className.substring(className.lastIndexOf('.') + 1);
        int inner = className.indexOf('$');
        if (inner > 0) {
            className = className.substring(0, inner);
        }
        Log.println(priority, tag == null ? className : tag,
                "[" + className + "." + caller.getMethodName() + ":" + caller.getLineNumber() + "] " + msg);
    }
}
