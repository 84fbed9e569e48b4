package com.renvelia.libmvvmframe.widget.statustoolbarlibrary.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Switches the status bar text and icons between dark and light.
 */
public final class DarkStatusTextColorUtil {

    private DarkStatusTextColorUtil() {
    }

    /**
     * dark true draws dark text and icons (for a light status bar background), false light ones.
     * The other system UI flags of the window are kept. Before Android 6.0 the icons stay as they
     * are, since the platform has no such flag.
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
