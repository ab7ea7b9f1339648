/*
 * Stand-in for the Vlion interstitial ad (not served by any registry). It loads once VlionSDk.init
 * was called with an app id and the slot id is set, else fails through onAdLoadFailure; showAd puts
 * one plain view into the activity's content (AdStandIn: click, long click = close).
 */
package cn.vlion.ad.inland.core.interstitial;

import android.app.Activity;
import android.content.Context;

import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.init.VlionSDk;
import standin.AdStandIn;

public class VlionInterstitialAd {
    protected final AdStandIn ad = new AdStandIn();
    private final VlionSlotConfig config;
    private VlionInterstitialListener listener;

    public VlionInterstitialAd(Context context, VlionSlotConfig config) {
        this.config = config;
    }

    public void setVlionInterstitialListener(VlionInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(VlionSDk.isInit(), config.getSlotID(), () -> listener.onAdLoadSuccess(AdStandIn.ecpmValue()),
                m -> listener.onAdLoadFailure(new VlionAdError(m)));
    }

    public void showAd(Activity activity) {
        ad.show(activity, listener::onAdExposure, listener::onAdClick, listener::onAdClose);
    }

    public void destroy() {
        ad.destroy();
    }
}
