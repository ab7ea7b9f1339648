/*
 * Small device lookups for the SDK: an id, the Application object and the default user agent.
 */
package com.cat.sdk.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

public class QAdUtils {

    /**
     * The device id an app may read without phone permissions: the Android id, or "" when unset.
     */
    @SuppressLint("HardwareIds")
    public static String getImeiOrAID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The running process's Application, from the framework's current ActivityThread.
     */
    public static Application getApplication() {
        try {
            // Reflection on the hidden framework class lets code without a Context reach the
            // Application. Any lookup failure returns null, so callers must check the result.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getUserAgent(Context context) {
        // The value comes from the http.agent system property, or is the empty string when that
        // property is unset.
        return System.getProperty("http.agent", "");
    }
}
