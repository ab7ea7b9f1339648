/*
 * Stand-in for the Ubix native ad (not served by any registry). It loads once the Ubix SDK was
 * started and the slot id is set, handing one UMNNativeAdBean to onLoaded, else fails through
 * onError.
 */
package com.ubixnow.adtype.nativead.api;

import android.app.Activity;

import com.ubixnow.core.api.UMNAdManager;
import com.ubixnow.core.api.UMNError;
import com.ubixnow.core.bean.UMNEcpmInfo;

import standin.AdStandIn;

public class UMNNativeAd {
    private final AdStandIn ad = new AdStandIn();
    private final UMNNativeParams params;
    private final UMNNativeListener listener;

    public UMNNativeAd(Activity activity, UMNNativeParams params, UMNNativeListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(UMNAdManager.isInit, params.slotId, () -> listener.onLoaded(new UMNNativeAdBean(ad)),
                m -> listener.onError(new UMNError(m)));
    }

    public UMNEcpmInfo getEcpmInfo() {
        return new UMNEcpmInfo();
    }

    public void destroy() {
        ad.destroy();
    }
}
