package com.renvelia.libmvvmframe.utils.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * App level helpers: the debug flag of the running build and installed-app checks.
 */
public final class AppUtils {

    /**
     * False until syncIsDebug has run.
     */
    private static boolean isDebug = false;

    private AppUtils() {
    }

    /**
     * Reads the debuggable flag of the installed build, so debug builds log and release builds don't.
     */
    public static void syncIsDebug(Application application) {
        isDebug = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    /**
     * 判断应用是否安装
     */
    public static boolean isAppAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
