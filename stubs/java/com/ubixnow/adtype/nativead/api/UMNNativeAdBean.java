/*
 * Stand-in for one loaded Ubix native ad (not served by any registry): register puts one plain
 * view into the ad view and reports exposure (AdStandIn: click, long click = close). It has no
 * video, so the media listener hears nothing.
 */
package com.ubixnow.adtype.nativead.api;

import android.view.View;

import com.ubixnow.core.bean.UMNNativeExtraInfo;

import standin.AdStandIn;

public class UMNNativeAdBean {
    private final AdStandIn ad;
    private UMNNativeEventListener events;

    UMNNativeAdBean(AdStandIn ad) {
        this.ad = ad;
    }

    public void setNativeEventListener(UMNNativeEventListener events) {
        this.events = events;
    }

    public void setNativeMediaListener(UMNNativeMediaListener media) {
    }

    /** The plain view is put in at register. */
    public void renderView(UMNNativeAdView adView, View closeView) {
    }

    public void register(UMNNativeAdView adView, UMNNativeExtraInfo extraInfo) {
        ad.show(adView, events::onAdExposure, events::onAdClicked, events::onAdClose);
    }
}
