/*
 * Stand-in for the Ubix splash ad (not served by any registry). It loads once the Ubix SDK was
 * started and the slot id is set, else fails through onError; show puts one plain view into the
 * group (AdStandIn: click, long click = close, reported as not timed out).
 */
package com.ubixnow.adtype.splash.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.ubixnow.core.api.UMNAdManager;
import com.ubixnow.core.api.UMNError;
import com.ubixnow.core.bean.UMNEcpmInfo;

import standin.AdStandIn;

public class UMNSplashAd {
    private final AdStandIn ad = new AdStandIn();
    private final UMNSplashParams params;
    private final UMNSplashListener listener;

    public UMNSplashAd(Activity activity, UMNSplashParams params, UMNSplashListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(UMNAdManager.isInit, params.slotId, () -> listener.onAdLoadSuccess(new UMNSplashInfo()),
                m -> listener.onError(new UMNError(m)));
    }

    public void show(ViewGroup group) {
        ad.show(group, listener::onAdExposure, listener::onAdClicked, () -> listener.onAdDismiss(false));
    }

    public UMNEcpmInfo getEcpmInfo() {
        return new UMNEcpmInfo();
    }

    public void destroy() {
        ad.destroy();
    }
}
