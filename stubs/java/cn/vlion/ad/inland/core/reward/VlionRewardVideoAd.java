/*
 * Stand-in for the Vlion rewarded video ad (not served by any registry): the interstitial
 * stand-in that, once shown, plays: video start, reward, video complete.
 */
package cn.vlion.ad.inland.core.reward;

import android.app.Activity;
import android.content.Context;

import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.interstitial.VlionInterstitialAd;

public class VlionRewardVideoAd extends VlionInterstitialAd {
    private VlionRewardVideoListener listener;

    public VlionRewardVideoAd(Context context, VlionSlotConfig config) {
        super(context, config);
    }

    public void setVlionRewardVideoListener(VlionRewardVideoListener listener) {
        this.listener = listener;
        setVlionInterstitialListener(listener);
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        ad.later(listener::onAdVideoStart);
        ad.later(listener::onAdReward);
        ad.later(listener::onAdVideoComplete);
    }
}
