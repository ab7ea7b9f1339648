/*
 * Loads one interstitial for a placement and shows it from the load-success callback, forwarding
 * every network event to an ADInteractionAdListener. loadAd builds the slot config, creates the
 * ad, registers the callback, reports load start and then starts the load. destory releases the ad
 * and clears the field. The class also holds price, the ecpm conversion that the native express
 * and reward wrappers call too.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;

import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.interstitial.VlionInterstitialAd;
import cn.vlion.ad.inland.core.interstitial.VlionInterstitialListener;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.DeveloperLog;

/**
 * Wraps the Vlion interstitial ad, shown as soon as it loads.
 */
public class RSInterActionAdImpl {
    private Activity mActivity;
    private String placeId;
    private ADListener.ADInteractionAdListener listener;
    private VlionInterstitialAd vlionInterstitialAd;
    private String tag = "RSInter";

    public RSInterActionAdImpl(Activity mActivity, String placeId, ADListener.ADInteractionAdListener listener) {
        this.mActivity = mActivity;
        this.placeId = placeId;
        this.listener = listener;
    }

    /**
     * Price as the other impls give it: ecpm * RR of the first app item / 100, rounded; empty when
     * RR is not positive or the lookup throws.
     */
    static String price(Activity activity, double ecpm) {
        try {
            // Only the first app item's RR counts. An empty app list, a null in the chain or any
            // other throw falls into the catch and yields the empty string.
            int rr = CatAd.getInstance(activity).getApp().get(0).getRR();
            if (rr > 0) {
                // Worked example: ecpm 12.5 with RR 80 gives 12.5 * 80 / 100 = 10.0, returned as
                // "10". Math.round on a double gives a long, so no decimal point appears.
                return "" + Math.round(ecpm * rr / 100.);
            }
        } catch (Exception e) {
        }
        return "";
    }

    public void destory() {
        if (vlionInterstitialAd != null) {
            vlionInterstitialAd.destroy();
            vlionInterstitialAd = null;
        }
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "start load ad placeId = " + placeId);
        VlionSlotConfig slotConfig = new VlionSlotConfig.Builder()
                .setSlotID(placeId)
                .setTolerateTime(5)
                .build();
        vlionInterstitialAd = new VlionInterstitialAd(mActivity, slotConfig);
        vlionInterstitialAd.setVlionInterstitialListener(new VlionInterstitialListener() {
            @Override
            public void onAdLoadSuccess(double ecpm) {
                DeveloperLog.LogE(tag, "onAdLoadSuccess");
                listener.onADLoadSuccess(price(mActivity, ecpm));
                // The null check stops a load that finishes after destory from showing an ad that
                // has already been released.
                if (vlionInterstitialAd != null)
                    vlionInterstitialAd.showAd(mActivity);
            }

            @Override
            public void onAdLoadFailure(VlionAdError vlionAdError) {
                DeveloperLog.LogE(tag, "onAdLoadFailure:i=0&s=" + vlionAdError);
                // Failures always report code 0, and the error text goes in the message.
                listener.onADLoadedFail(0, "" + vlionAdError);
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
        // Load start is sent before loadAd, so the listener hears it ahead of any success or
        // failure that the load triggers.
        listener.onADLoadStart();
        vlionInterstitialAd.loadAd();
    }
}
