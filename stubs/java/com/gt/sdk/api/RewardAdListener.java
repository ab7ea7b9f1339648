/* Stand-in for the GT ad SDK's rewarded-video callbacks (not served by any registry). */
package com.gt.sdk.api;

public interface RewardAdListener {
    void onReward(String adUnitId, GTAdInfo info);

    void onRewardAdClick(String adUnitId, GTAdInfo info);

    void onRewardAdClosed(String adUnitId, GTAdInfo info);

    void onRewardAdLoadCached(String adUnitId, GTAdInfo info);

    void onRewardAdLoadError(String adUnitId, AdError error);

    void onRewardAdLoadSuccess(String adUnitId, GTAdInfo info);

    void onRewardAdPLayEnd(String adUnitId, GTAdInfo info);

    void onRewardAdPlayStart(String adUnitId, GTAdInfo info);

    void onRewardAdShow(String adUnitId, GTAdInfo info);

    void onRewardAdShowError(String adUnitId, AdError error);
}
