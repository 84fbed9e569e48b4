/*
 * Process-wide mutable flags shared across screens through static fields, plus a fixed default
 * live delay of 30.
 */
package com.renvelia.collage.constant;

public class GlobalConstant {
    public static boolean isFront= true;
    public static int currentFragmentIndex;
    public static boolean isStandardLaunch;//跳转标准打开到首页
    public static final int DEFAULT_LIVE_DELAY_TIME = 30;

    public static boolean keepLastMainPage = false;

}
