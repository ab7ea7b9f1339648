/*
 * Copies integer settings from the mediation init config into a private preferences file and reads
 * them back by key. editConfig parses the server custom JSON, stages each int under its own key
 * and writes them all in one apply.
 */
package com.cat.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ubimax.api.custom.UMTCustomInitConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class SpUtils {
    private static final String NAME = "cat_sdk_adn";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Keeps each int setting of the config's server custom JSON under its own key. */
    public static void editConfig(Context context, UMTCustomInitConfig config) {
        String json = config.getServerCustomConfig();
        // An empty or null config returns at once and leaves the values stored earlier untouched.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject o = new JSONObject(json);
            SharedPreferences.Editor editor = sp(context).edit();
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = o.get(key);
                // Only JSON Integer values are kept. Strings, booleans, nested objects and doubles
                // such as 5.0 are dropped. Numbers too big for an int, which org.json gives as
                // Long, are dropped as well. Keys absent from the JSON keep their old values.
                if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                }
            }
            editor.apply();
        } catch (JSONException e) {
            DeveloperLog.LogE("SpUtils", "editConfig: " + e.getMessage());
        }
    }

    public static int getSpInt(Context context, String key, int def) {
        return sp(context).getInt(key, def);
    }
}
