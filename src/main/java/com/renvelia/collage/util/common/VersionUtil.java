/*
 * Returns the app's version code and name as constants and reads the previously saved version code
 * from SPUtil.
 */
package com.renvelia.collage.util.common;

import android.annotation.SuppressLint;

import com.renvelia.libmvvmframe.utils.common.SPUtil;

public class VersionUtil {

    public static VersionUtil getInstance() {
        return InnerClass.instance;
    }

    @SuppressLint("StaticFieldLeak")
    private static class InnerClass {
        private static VersionUtil instance = new VersionUtil();
    }

    /**
     * 获取上一版本号
     */
    public int getLastVersionCode() {
        // This class only reads the key; nothing here writes it.
        return SPUtil.getInt("sp_last_version_code");
    }

    /**
     * 获取版本号
     */
    public int getVersionCode() {
        return 2020122518;
    }

    /**
     * 获取版本名字
     */
    public String getVersionName() {
        return "2.0.5";
    }
}
