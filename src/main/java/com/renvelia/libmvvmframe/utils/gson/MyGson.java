package com.renvelia.libmvvmframe.utils.gson;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * The app's shared Gson.
 */
public class MyGson {

    private final Gson gson = new Gson();

    private static class InnerClass {
        private static final MyGson instance = new MyGson();
    }

    public static MyGson getInstance() {
        return InnerClass.instance;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * True when json is a JSON object or array.
     */
    public boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JsonElement element = new JsonParser().parse(json);
            return element.isJsonObject() || element.isJsonArray();
        } catch (JsonParseException e) {
            return false;
        }
    }
}
