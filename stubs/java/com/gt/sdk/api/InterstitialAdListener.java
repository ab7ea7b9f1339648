/* Stand-in for the GT ad SDK's interstitial callbacks (not served by any registry). */
package com.gt.sdk.api;

public interface InterstitialAdListener {
    void onInterstitialAdClick(String adUnitId, GTAdInfo info);

    void onInterstitialAdClosed(String adUnitId, GTAdInfo info);

    void onInterstitialAdLoadCached(String adUnitId, GTAdInfo info);

    void onInterstitialAdLoadError(String adUnitId, AdError error);

    void onInterstitialAdLoadSuccess(String adUnitId, GTAdInfo info);

    void onInterstitialAdPLayEnd(String adUnitId, GTAdInfo info);

    void onInterstitialAdPlayStart(String adUnitId, GTAdInfo info);

    void onInterstitialAdShow(String adUnitId, GTAdInfo info);

    void onInterstitialAdShowError(String adUnitId, AdError error);
}
