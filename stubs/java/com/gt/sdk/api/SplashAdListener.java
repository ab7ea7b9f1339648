/* Stand-in for the GT ad SDK's splash callbacks (not served by any registry). */
package com.gt.sdk.api;

public interface SplashAdListener {
    void onSplashAdClick(String adUnitId, GTAdInfo info);

    void onSplashAdClose(String adUnitId, GTAdInfo info);

    void onSplashAdLoadFail(String adUnitId, AdError error);

    void onSplashAdLoadSuccess(String adUnitId, GTAdInfo info);

    void onSplashAdShow(String adUnitId, GTAdInfo info);

    void onSplashAdShowError(String adUnitId, AdError error);
}
