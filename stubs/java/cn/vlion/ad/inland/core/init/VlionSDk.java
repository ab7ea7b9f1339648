/* Stand-in for the Vlion SDK's entry point (not served by any registry): init keeps the config. */
package cn.vlion.ad.inland.core.init;

import android.content.Context;
import android.text.TextUtils;

import cn.vlion.ad.inland.base.util.init.VlionSdkConfig;

public class VlionSDk {
    private static VlionSdkConfig config;

    public static void setPersonalizedAdState(boolean on) {
    }

    public static void init(Context context, VlionSdkConfig config) {
        VlionSDk.config = config;
    }

    /** Whether init was called with an app id; the ad formats load only then. */
    public static boolean isInit() {
        return config != null && !TextUtils.isEmpty(config.getAppId());
    }
}
