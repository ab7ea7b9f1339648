/*
 * Stand-in for the MG ad SDK's init (not served by any registry). initSDK always reports onFinish
 * later on the main looper; it sets isInit only when an app id and an app key were given, and the ad
 * formats load only once isInit is set.
 */
package com.mgmobi.main;

import android.content.Context;
import android.text.TextUtils;

import standin.AdViews;

public class MgMobiInit {
    public static boolean isInit;
    private static final MgMobiInit INSTANCE = new MgMobiInit();

    public static MgMobiInit getInstance() {
        return INSTANCE;
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public void setENABLE_LOGCAT(boolean on) {
    }

    /** option1, option2: two switches the app leaves off; taken and not used. */
    public void initSDK(Context context, final String appId, final String appKey, boolean option1, boolean option2,
                        final MgMobiNative.MgMobiInitCallBack callBack) {
        AdViews.post(() -> {
            isInit = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
            callBack.onFinish();
        });
    }
}
