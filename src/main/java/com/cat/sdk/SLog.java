/*
 * Keeps the debug switch copied from CatADConfig and formats a throwable's stack trace only while
 * it is on.
 */
package com.cat.sdk;

import android.util.Log;

public class SLog {
    private static final String TAG = "qa_sdk";
    public static boolean IS_DEBUG = false;

    static {
        // Read once at class load, so SadManager.setLog must run before SLog is first used for the
        // flag to take effect.
        IS_DEBUG = CatADConfig.getInstance().isDebug();
    }

    public SLog() {
    }

    public static void d(String log) {
    }

    public static void e(Throwable throwable) {
        if (IS_DEBUG) {
            Log.getStackTraceString(throwable);
        }
    }

    public static void e(String log) {
    }

    public static void i(String log) {
    }

    public static void w(String log) {
    }
}
