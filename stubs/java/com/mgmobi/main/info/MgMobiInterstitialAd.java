/*
 * Stand-in for the MG ad SDK's loaded interstitial, which also carries a rewarded video (not served
 * by any registry). Shown on an Activity's content; a rewarded one reports the reward and its
 * completion as it plays.
 */
package com.mgmobi.main.info;

import android.app.Activity;
import android.view.ViewGroup;

import com.mgmobi.main.MgMobiNative;

import java.util.HashMap;

import standin.AdViews;

public class MgMobiInterstitialAd {
    private final int ecpm;
    private final MgMobiNative.MgMobiInterstitialADListener inter;
    private final MgMobiNative.MgMoBiRewardVideoAdListener reward;

    /** One of the two listeners is given: the one of the format loaded. */
    public MgMobiInterstitialAd(int ecpm, MgMobiNative.MgMobiInterstitialADListener inter,
                                MgMobiNative.MgMoBiRewardVideoAdListener reward) {
        this.ecpm = ecpm;
        this.inter = inter;
        this.reward = reward;
    }

    public int getEcpm() {
        return ecpm;
    }

    public void show(Activity activity) {
        ViewGroup content = AdViews.content(activity);
        if (inter != null) {
            AdViews.show(content, () -> {
                inter.onAdShow();
                inter.onADExposure();
            }, inter::onADClicked, inter::onADClosed);
            return;
        }
        AdViews.show(content, () -> {
            reward.onAdShow();
            reward.onADExpose();
            AdViews.post(() -> {
                reward.onRewardVerify(MgMobiNative.rewardVerified, 1, "reward");
                reward.onReward(new HashMap<>());
                reward.onVideoComplete();
            });
        }, reward::onAdVideoBarClick, reward::onAdClose);
    }

    public void onDestory() {
    }
}
