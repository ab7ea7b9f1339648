/*
 * Stand-in for the GT ad SDK's rewarded video (not served by any registry): shown on an Activity's
 * content, it reports the show, play start, reward and play end as it plays.
 */
package com.gt.sdk.api;

import android.app.Activity;

import standin.AdViews;

public class RewardAd extends GtAd {
    private final RewardAdListener l;

    public RewardAd(AdRequest request, RewardAdListener listener) {
        super(request);
        l = listener;
    }

    public void showAd(Activity activity) {
        showIn(AdViews.content(activity));
    }

    @Override
    void loadError(String unitId, AdError error) {
        l.onRewardAdLoadError(unitId, error);
    }

    @Override
    void loaded(String unitId, GTAdInfo info) {
        l.onRewardAdLoadSuccess(unitId, info);
        l.onRewardAdLoadCached(unitId, info);
    }

    @Override
    void showError(String unitId, AdError error) {
        l.onRewardAdShowError(unitId, error);
    }

    @Override
    void shown(String unitId, GTAdInfo info) {
        l.onRewardAdShow(unitId, info);
        l.onRewardAdPlayStart(unitId, info);
        AdViews.post(() -> {
            l.onReward(unitId, info);
            l.onRewardAdPLayEnd(unitId, info);
        });
    }

    @Override
    void clicked(String unitId, GTAdInfo info) {
        l.onRewardAdClick(unitId, info);
    }

    @Override
    void closed(String unitId, GTAdInfo info) {
        l.onRewardAdClosed(unitId, info);
    }
}
