/* Stand-in for the Vlion interstitial callbacks (not served by any registry). */
package cn.vlion.ad.inland.core.interstitial;

import cn.vlion.ad.inland.core.config.VlionAdError;

public interface VlionInterstitialListener {
    void onAdLoadSuccess(double ecpm);

    void onAdLoadFailure(VlionAdError error);

    void onAdExposure();

    void onAdClick();

    void onAdClose();
}
