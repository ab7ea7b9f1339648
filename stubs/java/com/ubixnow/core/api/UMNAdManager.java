/*
 * Stand-in for the Ubix SDK's entry point (not served by any registry). asyncInit keeps the
 * config; start reports success later on the main looper and sets isInit, or fails when no app id
 * was given. The ad formats load only once isInit is set.
 */
package com.ubixnow.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class UMNAdManager {
    public static boolean isInit;
    private static final UMNAdManager INSTANCE = new UMNAdManager();
    private UMNAdConfig config;

    public static UMNAdManager getInstance() {
        return INSTANCE;
    }

    public void asyncInit(Context context, UMNAdConfig config) {
        this.config = config;
    }

    public void start(final UMNInitCallBack callBack) {
        final UMNAdConfig c = config;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (c == null || TextUtils.isEmpty(c.appId)) {
                    callBack.onFail(-1, "no app id");
                } else {
                    isInit = true;
                    callBack.onSucc();
                }
            }
        });
    }
}
