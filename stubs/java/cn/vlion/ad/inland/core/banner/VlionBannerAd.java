/*
 * Stand-in for the Vlion banner ad (not served by any registry): the ad is itself the plain view.
 * It loads once VlionSDk.init was called with an app id and the slot id is set, else fails through
 * onAdLoadFailure; then it renders for the caller to place it and reports exposure (AdStandIn:
 * click, long click = close).
 */
package cn.vlion.ad.inland.core.banner;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.init.VlionSDk;
import standin.AdStandIn;

public class VlionBannerAd extends FrameLayout {
    private final AdStandIn ad = new AdStandIn();
    private final VlionSlotConfig config;
    private VlionBannerListener listener;

    public VlionBannerAd(Context context, VlionSlotConfig config) {
        super(context);
        this.config = config;
        setBackgroundColor(Color.LTGRAY);
    }

    public void setVlionBannerListener(VlionBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(VlionSDk.isInit(), config.getSlotID(), () -> {
            listener.onAdLoadSuccess(AdStandIn.ecpmValue());
            ad.later(() -> {
                listener.onAdRenderSuccess();
                ad.wire(this, listener::onAdExposure, listener::onAdClick, listener::onAdClose);
            });
        }, m -> listener.onAdLoadFailure(new VlionAdError(m)));
    }

    public void notifyWinPrice(double price, VlionBidderSource reason) {
    }

    public void destroy() {
        ad.destroy();
    }
}
