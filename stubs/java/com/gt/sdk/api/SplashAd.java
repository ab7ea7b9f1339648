/* Stand-in for the GT ad SDK's splash (not served by any registry): shown in the container given. */
package com.gt.sdk.api;

import android.view.ViewGroup;

public class SplashAd extends GtAd {
    private final SplashAdListener l;

    public SplashAd(AdRequest request, SplashAdListener listener) {
        super(request);
        l = listener;
    }

    public boolean isReady() {
        return loaded();
    }

    public void showAd(ViewGroup container) {
        showIn(container);
    }

    @Override
    void loadError(String unitId, AdError error) {
        l.onSplashAdLoadFail(unitId, error);
    }

    @Override
    void loaded(String unitId, GTAdInfo info) {
        l.onSplashAdLoadSuccess(unitId, info);
    }

    @Override
    void showError(String unitId, AdError error) {
        l.onSplashAdShowError(unitId, error);
    }

    @Override
    void shown(String unitId, GTAdInfo info) {
        l.onSplashAdShow(unitId, info);
    }

    @Override
    void clicked(String unitId, GTAdInfo info) {
        l.onSplashAdClick(unitId, info);
    }

    @Override
    void closed(String unitId, GTAdInfo info) {
        l.onSplashAdClose(unitId, info);
    }
}
