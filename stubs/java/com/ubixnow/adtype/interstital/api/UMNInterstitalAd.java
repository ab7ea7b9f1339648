/*
 * Stand-in for the Ubix interstitial ad (not served by any registry). It loads once the Ubix SDK
 * was started and the slot id is set, else fails through onError; show puts one plain view into
 * the activity's content (AdStandIn: click, long click = close).
 */
package com.ubixnow.adtype.interstital.api;

import android.app.Activity;

import com.ubixnow.core.api.UMNAdManager;
import com.ubixnow.core.api.UMNError;
import com.ubixnow.core.bean.UMNAdInfo;
import com.ubixnow.core.bean.UMNEcpmInfo;

import standin.AdStandIn;

public class UMNInterstitalAd {
    private final AdStandIn ad = new AdStandIn();
    private final UMNInterstitalParams params;
    private final UMNInterstitalListener listener;

    public UMNInterstitalAd(Activity activity, UMNInterstitalParams params, UMNInterstitalListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(UMNAdManager.isInit, params.slotId, () -> listener.onAdLoadSuccess(new UMNAdInfo()),
                m -> listener.onError(new UMNError(m)));
    }

    public void show(Activity activity) {
        ad.show(activity, listener::onAdExposure, listener::onAdClicked, listener::onAdDismiss);
    }

    public UMNEcpmInfo getEcpmInfo() {
        return new UMNEcpmInfo();
    }

    public void destroy() {
        ad.destroy();
    }
}
