/*
 * Reads and writes global key-value params in a private preferences file, and formats the current
 * time as month, day and hour.
 */
package com.cat.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Util {
    private static final String GLOBAL = "cat_sdk_global";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(GLOBAL, Context.MODE_PRIVATE);
    }

    public static String getDateMMddHH() {
        // Example: 3 PM on 7 March gives "030715". The pattern has no year or minutes and uses the
        // default locale and time zone.
        return new SimpleDateFormat("MMddHH").format(new Date());
    }

    public static String ReadGlobalParam(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static Integer ReadGlobalParamInt(Context context, String key) {
        // Missing keys read as 0 here and as the empty string above, so a stored 0 or "" cannot be
        // told apart from an absent key.
        return sp(context).getInt(key, 0);
    }

    public static void WriteGlobalParam(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void WriteGlobalParam(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }
}
