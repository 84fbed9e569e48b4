package com.renvelia.libmvvmframe.utils.device;

import android.content.Context;
import android.os.Build;

import com.renvelia.libmvvmframe.utils.Utils;

/**
 * Screen and device information.
 */
public class DeviceUtil {

    private static class InnerClass {
        private static final DeviceUtil instance = new DeviceUtil();
    }

    public static DeviceUtil getInstance() {
        return InnerClass.instance;
    }

    /**
     * dp to px, rounded; e.g. 20dp at density 3 is 60px.
     */
    public static int dp2px(float dp) {
        float density = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getPhoneWid(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static int getPhoneHei(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Screen width in px minus an offset given in dp.
     */
    public static int getWidthPxWithOffset(int dpOffset) {
        return getPhoneWid(Utils.getContext()) - dp2px(dpOffset);
    }

    /**
     * 状态栏高度(px), 0 if the system has no such dimension.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 手机型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 系统版本号, e.g. "9"
     */
    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }
}
