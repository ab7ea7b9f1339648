/*
 * Stand-in for the Vlion native express ad (not served by any registry). It loads once
 * VlionSDk.init was called with an app id and the slot id is set, else fails through
 * onAdLoadFailure; then it renders one plain view for the caller to place and reports exposure
 * (AdStandIn: click, long click = close).
 */
package cn.vlion.ad.inland.core.natives;

import android.content.Context;

import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.init.VlionSDk;
import standin.AdStandIn;

public class VlionNativeExpressAd {
    private final AdStandIn ad = new AdStandIn();
    private final Context context;
    private final VlionSlotConfig config;
    private VlionNativeExpressListener listener;

    public VlionNativeExpressAd(Context context, VlionSlotConfig config) {
        this.context = context;
        this.config = config;
    }

    public void setVlionNativeExpressListener(VlionNativeExpressListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(VlionSDk.isInit(), config.getSlotID(), () -> {
            listener.onAdLoadSuccess(AdStandIn.ecpmValue());
            ad.later(() -> listener.onAdRenderSuccess(
                    ad.plainView(context, listener::onAdExposure, listener::onAdClick, listener::onAdClose)));
        }, m -> listener.onAdLoadFailure(new VlionAdError(m)));
    }

    public void destroy() {
        ad.destroy();
    }
}
