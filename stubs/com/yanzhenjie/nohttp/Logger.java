/* Stand-in for NoHttp (not served by Maven Central): debug switch and tag for request logging. */
package com.yanzhenjie.nohttp;

import android.util.Log;

public class Logger {
    private static boolean debug;
    private static String tag = "NoHttp";

    public static void setDebug(boolean debug) {
        Logger.debug = debug;
    }

    public static void setTag(String tag) {
        Logger.tag = tag;
    }

    static void d(String msg) {
        if (debug) Log.d(tag, msg);
    }

    static void e(String msg, Throwable e) {
        if (debug) Log.e(tag, msg, e);
    }
}
