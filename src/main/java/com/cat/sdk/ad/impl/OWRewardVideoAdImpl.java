/*
 * Wraps a Oneway rewarded video ad and maps its callbacks onto an ADListener.ADRewardListener.
 * loadAd builds the ad with an anonymous listener and starts loading, and the video is shown as
 * soon as it is ready. The price is worked out when the video appears. The reward and
 * play-complete events come from onAdFinish, and SDK errors surface as load failures with code 0.
 * The ad object sits in a field shared by loadAd, the callbacks and destory, and destory acts only
 * after loadAd has run.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.DeveloperLog;

import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

/**
 * 封装oneway中激励广告
 */
public class OWRewardVideoAdImpl {
    private Activity mActivity;
    private ADListener.ADRewardListener listener;
    private String placeId;
    /**
     * Set by loadAd; the ready and show callbacks use it for show and getEcpm.
     */
    private OWRewardedAd owRewardedAd;
    private String tag = "ORewardVideo";

    public OWRewardVideoAdImpl(Activity mActivity, ADListener.ADRewardListener listener, String placeId) {
        this.mActivity = mActivity;
        this.listener = listener;
        this.placeId = placeId;
    }

    public void destory() {
        if (owRewardedAd != null)
            owRewardedAd.destory();
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "start load ad placeId =" + placeId);
        //初始化激励广告
        owRewardedAd = new OWRewardedAd(mActivity, placeId, new OWRewardedAdListener() {
            @Override
            public void onAdReady() {
                DeveloperLog.LogE(tag, "onAdReady");
                // Load start is signalled only when the ad is already ready, just before it is
                // asked to show.
                listener.onADLoadStart();
                owRewardedAd.show(mActivity);
            }

            @Override
            public void onAdShow(String s) {
                DeveloperLog.LogE(s, "onAdShow");
                String p = "";
                try {
                    // Price is eCPM times getRR divided by 100, rounded: eCPM 300 with getRR 50
                    // yields "150"; a non-positive getRR or any exception leaves the price empty.
                    if (CatAd.getInstance(mActivity).getApp().get(0).getRR() > 0) {
                        double ecpm = owRewardedAd.getEcpm() * CatAd.getInstance(mActivity).getApp().get(0).getRR() / 100;
                        p = "" + Math.round(ecpm);
                    }
                } catch (Exception e) {
                }
                // Load success and show are reported together, when the video appears.
                listener.onADLoadSuccess(p);
                listener.onADShow();
            }

            @Override
            public void onAdFinish(String id, OnewayAdCloseType type, String data) {
                DeveloperLog.LogE(tag, "onAdFinish");
                // The reward is granted only when the video was watched to its end, and always
                // before play-complete.
                if (type == OnewayAdCloseType.COMPLETED) {
                    listener.onADReward();
                }
                // Play-complete is reported for every close type, whether or not a reward was
                // granted above.
                listener.onADVideoPlayComplete();
            }

            @Override
            public void onAdClick(String s) {
                DeveloperLog.LogE(s, "onAdClick");
                listener.onADClick();
            }

            @Override
            public void onAdClose(String s, OnewayAdCloseType oa) {
                DeveloperLog.LogE(s, "onAdClose");
                listener.onADClose();
            }

            @Override
            public void onSdkError(OnewaySdkError oe, String s) {
                DeveloperLog.LogE(tag, "onAdError:s=" + oe + "&i=" + s);
                listener.onADLoadedFail(0, s);
            }
        });
        owRewardedAd.loadAd();

    }
}
