/*
 * Stores SDK strings in one private preferences file, opened through the application context so
 * that any Context works.
 */
package com.cat.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class QSpUtils {
    public static final String MY_APP_KEY = "my_app_key";
    private static final String NAME = "cat_sdk_sp";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getFromSP(Context context, String key, String def) {
        return sp(context).getString(key, def);
    }

    public static void saveToSP(Context context, String key, String value) {
        // apply writes to disk in the background, but a read right after a save already sees the
        // new value in memory.
        sp(context).edit().putString(key, value).apply();
    }

    public static void removeToSP(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
