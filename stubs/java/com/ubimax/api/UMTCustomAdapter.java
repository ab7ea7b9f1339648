/* Stand-in for the mediation host (not served by any registry): the call… methods its custom ad adapters share. */
package com.ubimax.api;

import android.content.Context;

import com.ubimax.api.custom.UMTAdnServerConfig;

public abstract class UMTCustomAdapter extends UMTCustomBase {
    public abstract void load(Context context, UMTAdConfig adConfig, UMTAdnServerConfig serverConfig);

    public abstract void destroy();

    protected void callLoadFail(String code, String msg) {
        call("LoadFail", code, msg);
    }

    protected void callAdDataLoadSucc() {
        call("AdDataLoadSucc");
    }

    protected void callAdCacheSucc() {
        call("AdCacheSucc");
    }

    protected void callAdCacheSucc(int price) {
        call("AdCacheSucc", price);
    }

    protected void callAdCacheFail(String code, String msg) {
        call("AdCacheFail", code, msg);
    }

    protected void callAdShow() {
        call("AdShow");
    }

    protected void callAdShowError(String code, String msg) {
        call("AdShowError", code, msg);
    }

    protected void callAdClick() {
        call("AdClick");
    }

    protected void callAdDismiss() {
        call("AdDismiss");
    }
}
