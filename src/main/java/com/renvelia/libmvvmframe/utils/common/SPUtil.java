package com.renvelia.libmvvmframe.utils.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvelia.libmvvmframe.utils.Utils;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

/**
 * The app's key-value store: one SharedPreferences file of the application context. Missing keys
 * read as "", 0 or false; beans are kept as their Gson JSON.
 */
public final class SPUtil {

    private static final String SP_NAME = "sp_app_config";

    private SPUtil() {
    }

    private static SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * Stores the bean as JSON under key; a null bean stores "null", which reads back as null.
     */
    public static void beanToJsonWriteShare(String key, Object bean) {
        putString(key, MyGson.getInstance().getGson().toJson(bean));
    }

    /**
     * The bean stored under key, or null when nothing (or unparsable JSON) is stored.
     */
    public static <T> T beanFromJson(String key, Class<T> clazz) {
        String json = getString(key);
        if (json.isEmpty()) {
            return null;
        }
        try {
            return MyGson.getInstance().getGson().fromJson(json, clazz);
        } catch (Exception e) {
            DLog.e("beanFromJson " + key + ": " + e);
            return null;
        }
    }
}
