/* Stand-in for the Vlion rewarded video callbacks (not served by any registry): the interstitial's and the play events. */
package cn.vlion.ad.inland.core.reward;

import cn.vlion.ad.inland.core.interstitial.VlionInterstitialListener;

public interface VlionRewardVideoListener extends VlionInterstitialListener {
    void onAdVideoStart();

    void onAdReward();

    void onAdVideoComplete();
}
