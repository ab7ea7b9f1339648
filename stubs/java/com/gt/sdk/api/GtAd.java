/*
 * Part of the GT ad SDK stand-in (not served by any registry): the load and show steps its
 * interstitial, rewarded and splash formats share. A load fails unless GTAdSdk.isInit is set and the
 * ad unit id is given; an ad shows once; showing one that is not loaded is a show error.
 */
package com.gt.sdk.api;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.gt.sdk.GTAdSdk;

import standin.AdViews;

abstract class GtAd {
    private final String unitId;
    private GTAdInfo info;

    GtAd(AdRequest request) {
        unitId = request.adUnitId;
    }

    public void loadAd() {
        AdViews.post(() -> {
            if (!GTAdSdk.isInit) {
                loadError(unitId, new AdError(-1, "sdk not initialised"));
            } else if (TextUtils.isEmpty(unitId)) {
                loadError(unitId, new AdError(-2, "empty ad unit id"));
            } else {
                info = new GTAdInfo(GTAdSdk.price);
                loaded(unitId, info);
            }
        });
    }

    public void destroyAd() {
        info = null;
    }

    boolean loaded() {
        return info != null;
    }

    void showIn(ViewGroup container) {
        final GTAdInfo shown = info;
        info = null;
        if (shown == null) {
            AdViews.post(() -> showError(unitId, new AdError(-3, "no ad loaded")));
        } else {
            AdViews.show(container, () -> shown(unitId, shown), () -> clicked(unitId, shown), () -> closed(unitId, shown));
        }
    }

    abstract void loadError(String unitId, AdError error);

    abstract void loaded(String unitId, GTAdInfo info);

    abstract void showError(String unitId, AdError error);

    abstract void shown(String unitId, GTAdInfo info);

    abstract void clicked(String unitId, GTAdInfo info);

    abstract void closed(String unitId, GTAdInfo info);
}
