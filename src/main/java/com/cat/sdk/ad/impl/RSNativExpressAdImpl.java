/*
 * Loads a native express ad for a placement sized by ADMParams and forwards the network's events
 * to an AdNativeExpressAdListener. Unlike the interstitial and reward wrappers, it never shows the
 * ad itself. Load success only reports the price, and the view arrives later through the render
 * callback, so the caller must place it in its own layout. destory releases the ad and clears the
 * field.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;
import android.view.View;

import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.natives.VlionNativeExpressAd;
import cn.vlion.ad.inland.core.natives.VlionNativeExpressListener;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.ad.ADMParams;
import com.cat.sdk.utils.DeveloperLog;

/**
 * Wraps the Vlion native express ad; the rendered view goes to the listener through onGetAdView.
 */
public class RSNativExpressAdImpl {
    private Activity mActivity;
    private ADMParams admParams;
    private ADListener.AdNativeExpressAdListener listener;
    private String placeId;
    private VlionNativeExpressAd vlionNativeExpressAd;
    private String tag = "RSNativExpress";

    public RSNativExpressAdImpl(Activity mActivity, String placeId, ADMParams admParams, ADListener.AdNativeExpressAdListener listener) {
        this.mActivity = mActivity;
        this.placeId = placeId;
        this.admParams = admParams;
        this.listener = listener;
    }

    public void destory() {
        if (vlionNativeExpressAd != null) {
            vlionNativeExpressAd.destroy();
            vlionNativeExpressAd = null;
        }
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "start load ad placeId = " + placeId + " height = " + admParams.getHeight() + " width = " + admParams.getWidth());
        VlionSlotConfig slotConfig = new VlionSlotConfig.Builder()
                .setSlotID(placeId)
                .setTolerateTime(5)
                .setImageScale(2)
                .setSize(admParams.getWidth(), admParams.getHeight())
                .build();
        vlionNativeExpressAd = new VlionNativeExpressAd(mActivity, slotConfig);
        vlionNativeExpressAd.setVlionNativeExpressListener(new VlionNativeExpressListener() {
            @Override
            public void onAdLoadSuccess(double ecpm) {
                DeveloperLog.LogE(tag, "onAdLoadSuccess");
                // The shared price helper makes all wrappers convert ecpm the same way. An empty
                // string means RR was not positive or could not be read.
                listener.onADLoadSuccess(RSInterActionAdImpl.price(mActivity, ecpm));
            }

            @Override
            public void onAdLoadFailure(VlionAdError vlionAdError) {
                DeveloperLog.LogE(tag, "onAdLoadFailure:i=0&s=" + vlionAdError);
                listener.onADLoadedFail(0, "" + vlionAdError);
            }

            @Override
            public void onAdRenderSuccess(View adView) {
                // This is the only path that hands the listener a view. A load success with no
                // later render success leaves the listener with a price and nothing to display.
                listener.onGetAdView(adView);
            }

            @Override
            public void onAdExposure() {
                listener.onADShow();
            }

            @Override
            public void onAdClick() {
                listener.onADClick();
            }

            @Override
            public void onAdClose() {
                listener.onADClose();
            }
        });
        // As in the other wrappers, load start goes out before the load begins, so it always
        // precedes the outcome.
        listener.onADLoadStart();
        vlionNativeExpressAd.loadAd();
    }
}
