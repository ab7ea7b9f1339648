/* Stand-in for the GT ad SDK's interstitial (not served by any registry): shown on an Activity's content. */
package com.gt.sdk.api;

import android.app.Activity;

import standin.AdViews;

public class InterstitialAd extends GtAd {
    private final InterstitialAdListener l;

    public InterstitialAd(AdRequest request, InterstitialAdListener listener) {
        super(request);
        l = listener;
    }

    public void showAd(Activity activity) {
        showIn(AdViews.content(activity));
    }

    @Override
    void loadError(String unitId, AdError error) {
        l.onInterstitialAdLoadError(unitId, error);
    }

    @Override
    void loaded(String unitId, GTAdInfo info) {
        l.onInterstitialAdLoadSuccess(unitId, info);
        l.onInterstitialAdLoadCached(unitId, info);
    }

    @Override
    void showError(String unitId, AdError error) {
        l.onInterstitialAdShowError(unitId, error);
    }

    @Override
    void shown(String unitId, GTAdInfo info) {
        l.onInterstitialAdShow(unitId, info);
    }

    @Override
    void clicked(String unitId, GTAdInfo info) {
        l.onInterstitialAdClick(unitId, info);
    }

    @Override
    void closed(String unitId, GTAdInfo info) {
        l.onInterstitialAdClosed(unitId, info);
    }
}
