/*
 * Loads a rewarded video for a placement, plays it as soon as the load succeeds and forwards its
 * events to an ADRewardListener. Its flow matches the interstitial wrapper: build the config,
 * register the callback, report load start, then load. destory releases the ad and clears the
 * field. Reward and video-complete are passed on as separate calls, in whatever order the network
 * fires them.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;

import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.reward.VlionRewardVideoAd;
import cn.vlion.ad.inland.core.reward.VlionRewardVideoListener;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.utils.DeveloperLog;

/**
 * Wraps the Vlion rewarded video ad, played as soon as it loads.
 */
public class RSRewardVideoAdImpl {
    private Activity mActivity;
    private ADListener.ADRewardListener listener;
    private String placeId;
    private VlionRewardVideoAd vlionRewardVideoAd;
    private String tag = "RSRewardVideo";

    /**
     * The listener comes before placeId here, the reverse of the other wrappers' constructors, so
     * callers must match this order.
     */
    public RSRewardVideoAdImpl(Activity mActivity, ADListener.ADRewardListener listener, String placeId) {
        this.mActivity = mActivity;
        this.listener = listener;
        this.placeId = placeId;
    }

    public void destory() {
        if (vlionRewardVideoAd != null) {
            vlionRewardVideoAd.destroy();
            vlionRewardVideoAd = null;
        }
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "start load ad placeId = " + placeId);
        VlionSlotConfig slotConfig = new VlionSlotConfig.Builder()
                .setSlotID(placeId)
                .setTolerateTime(5)
                .build();
        vlionRewardVideoAd = new VlionRewardVideoAd(mActivity, slotConfig);
        vlionRewardVideoAd.setVlionRewardVideoListener(new VlionRewardVideoListener() {
            @Override
            public void onAdLoadSuccess(double ecpm) {
                DeveloperLog.LogE(tag, "onAdLoadSuccess");
                listener.onADLoadSuccess(RSInterActionAdImpl.price(mActivity, ecpm));
                // The null check stops a load that completes after destory from playing an ad that
                // has already been released.
                if (vlionRewardVideoAd != null)
                    vlionRewardVideoAd.showAd(mActivity);
            }

            @Override
            public void onAdLoadFailure(VlionAdError vlionAdError) {
                DeveloperLog.LogE(tag, "onAdLoadFailure:i=0&s=" + vlionAdError);
                listener.onADLoadedFail(0, "" + vlionAdError);
            }

            @Override
            public void onAdExposure() {
                listener.onADShow();
            }

            @Override
            public void onAdVideoStart() {
                // Video start is only logged, because ADRewardListener has no matching method to
                // forward it to.
                DeveloperLog.LogE(tag, "onAdVideoStart");
            }

            @Override
            public void onAdReward() {
                listener.onADReward();
            }

            @Override
            public void onAdVideoComplete() {
                listener.onADVideoPlayComplete();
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
        listener.onADLoadStart();
        vlionRewardVideoAd.loadAd();
    }
}
