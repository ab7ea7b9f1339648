/*
 * Stand-in for the GT ad SDK's entry point (not served by any registry). init reports success later
 * on the main looper and sets isInit, or fails when no app id was given; the ad formats load only
 * once isInit is set.
 */
package com.gt.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.gt.sdk.api.GtSdkConfig;

import standin.AdViews;

public class GTAdSdk {
    public static boolean isInit;
    /** The price each loaded ad reports; a test or example sets it (none by default). */
    public static int price;
    private static final GTAdSdk INSTANCE = new GTAdSdk();

    public static GTAdSdk getInstance() {
        return INSTANCE;
    }

    public static String getVersionName() {
        return "stand-in";
    }

    public void init(Context context, final GtSdkConfig config) {
        AdViews.post(() -> {
            if (TextUtils.isEmpty(config.getAppId())) {
                config.getInitCallback().onFail(-1, "no app id");
            } else {
                isInit = true;
                config.getInitCallback().onSuccess();
            }
        });
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }
}
