/* Stand-in for the mediation host's base class of a custom network's init manager (not served by any registry). */
package com.ubimax.api;

import android.content.Context;

import com.ubimax.api.custom.UMTCustomInitConfig;

public abstract class UMTCustomInitManager extends UMTCustomBase {
    public abstract String getAdnSDKVersion();

    public abstract void initAdn(Context context, UMTCustomInitConfig config);

    protected void callInitSuccess() {
        call("InitSuccess");
    }

    protected void callInitFail(String code, String msg) {
        call("InitFail", code, msg);
    }
}
