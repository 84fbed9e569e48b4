/*
 * Opens another installed app by a fixed package name and, if that fails, can tell the user the
 * app is missing.
 */
package com.renvelia.collage.util.common;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renvelia.libmvvmframe.utils.common.DToast;

public class IntentUtil {

    public static IntentUtil getInstance() {
        return InnerClass.instance;
    }

    public void intent2Pdd(Context context, boolean showToastWhenNoAvailableAvailable) {
        try {
            // When the package is not installed, getLaunchIntentForPackage returns null and
            // startActivity throws; the catch then shows the toast if the flag asks for it.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.xunmeng.pinduoduo"));
        } catch (Exception e) {
            e.printStackTrace();
            if (showToastWhenNoAvailableAvailable) {
                DToast.toast("未安装拼多多App");
            }
        }
    }

    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static IntentUtil instance = new IntentUtil();
    }
}
