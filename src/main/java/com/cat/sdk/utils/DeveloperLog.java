/*
 * Gates the SDK's error-level log lines behind one static switch, which stays off until
 * enableDebug turns it on.
 */
package com.cat.sdk.utils;

import android.app.Application;
import android.util.Log;

public class DeveloperLog {
    public static boolean debug = false;

    public static void enableDebug(Application application, boolean on) {
        debug = on;
    }

    public static void LogE(String tag, String msg) {
        if (debug) {
            // String.valueOf turns a null message into the text "null".
            Log.e(tag, String.valueOf(msg));
        }
    }
}
