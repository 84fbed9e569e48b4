package com.renvelia.collage.util.event;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvelia.libmvvmframe.base.BaseApplication;

/**
 * Flags of the analytics events, kept in their own preferences file apart from the user data.
 */
public class EventSpUtil {

    private static final String SP_NAME = "sp_event_flag";

    private static SharedPreferences getSp() {
        return BaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }
}
