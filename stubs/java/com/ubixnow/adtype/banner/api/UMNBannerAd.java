/*
 * Stand-in for the Ubix banner ad (not served by any registry). It loads once the Ubix SDK was
 * started and the slot id is set, else fails through onError; show puts one plain view into the
 * container (AdStandIn: click, long click = close).
 */
package com.ubixnow.adtype.banner.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.ubixnow.core.api.UMNAdManager;
import com.ubixnow.core.api.UMNError;
import com.ubixnow.core.bean.UMNAdInfo;
import com.ubixnow.core.bean.UMNEcpmInfo;

import standin.AdStandIn;

public class UMNBannerAd {
    private final AdStandIn ad = new AdStandIn();
    private final UMNBannerParams params;
    private final UMNBannerListener listener;

    public UMNBannerAd(Activity activity, UMNBannerParams params, UMNBannerListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(UMNAdManager.isInit, params.slotId, () -> listener.onAdLoadSuccess(new UMNAdInfo()),
                m -> listener.onError(new UMNError(m)));
    }

    public void show(ViewGroup container) {
        ad.show(container, listener::onAdExposure, listener::onAdClicked, listener::onAdDismiss);
    }

    public UMNEcpmInfo getEcpmInfo() {
        return new UMNEcpmInfo();
    }

    public void destroy() {
        ad.destroy();
    }
}
