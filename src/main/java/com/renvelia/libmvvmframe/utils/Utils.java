package com.renvelia.libmvvmframe.utils;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Holds the application context for the library's utilities. BaseApplication calls init before
 * anything else runs.
 */
public final class Utils {

    private static Context context;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     */
    public static void init(@NonNull Application application) {
        Utils.context = application.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("should be initialized in application");
    }
}
