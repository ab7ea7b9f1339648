/*
 * Wraps a Oneway interstitial ad and forwards its callbacks to an
 * ADListener.ADInteractionAdListener. loadAd creates the interstitial with an anonymous listener
 * and starts loading. When the ad becomes ready it is shown at once, so loading and display happen
 * as one step. The price is computed when the ad appears, from the ad's eCPM and the first app
 * entry of CatAd. Every SDK error reaches the caller as a load failure with code 0, and destory
 * releases the ad only if loadAd has already created it.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.DeveloperLog;

import mobi.oneway.export.Ad.OWInterstitialAd;
import mobi.oneway.export.AdListener.OWInterstitialAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

/**
 * 封装oneway中插广告
 */
public class OWInterActionAdImpl {
    private Activity mActivity;
    private String placeId;
    private ADListener.ADInteractionAdListener listener;
    /**
     * Null until loadAd runs; the callbacks read it to show the ad and to query its eCPM.
     */
    private OWInterstitialAd owInterstitialAd;
    private String tag = "OInter";

    public OWInterActionAdImpl(Activity mActivity, String placeId, ADListener.ADInteractionAdListener listener) {
        this.mActivity = mActivity;
        this.placeId = placeId;
        this.listener = listener;
    }

    public void destory() {
        if (owInterstitialAd != null)
            owInterstitialAd.destory();
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "start load ad placeId =" + placeId);
        //初始化插页广告
        owInterstitialAd = new OWInterstitialAd(mActivity, placeId, new OWInterstitialAdListener() {
            @Override
            public void onAdReady() {
                DeveloperLog.LogE(tag, "onAdReady");
                // onADLoadStart is reported only once the ad is ready, immediately before show is
                // requested, not when loading begins.
                listener.onADLoadStart();
                owInterstitialAd.show(mActivity);
            }

            @Override
            public void onAdShow(String s) {
                DeveloperLog.LogE(s, "onAdShow");
                String p = "";
                try {
                    // The price is eCPM scaled by getRR as a percentage and rounded, e.g. eCPM 500
                    // with getRR 80 gives 500*80/100 = 400, sent as "400"; if getRR is not
                    // positive or any lookup throws, an empty price is sent.
                    if (CatAd.getInstance(mActivity).getApp().get(0).getRR() > 0) {
                        double ecpm = owInterstitialAd.getEcpm() * CatAd.getInstance(mActivity).getApp().get(0).getRR() / 100;
                        p = "" + Math.round(ecpm);
                    }
                } catch (Exception e) {
                }
                // Load success is reported here, at display time, and is followed directly by
                // onADShow.
                listener.onADLoadSuccess(p);
                listener.onADShow();

            }

            @Override
            public void onAdFinish(String id, OnewayAdCloseType type, String data) {
                DeveloperLog.LogE(tag, "onAdFinish");
            }

            @Override
            public void onAdClick(String id) {
                DeveloperLog.LogE(id, "onAdClick");
                listener.onADClick();
            }

            @Override
            public void onAdClose(String id, OnewayAdCloseType type) {
                DeveloperLog.LogE(id, "onAdClose");
                listener.onADClose();
            }

            @Override
            public void onSdkError(OnewaySdkError error, String msg) {
                DeveloperLog.LogE(tag, "onAdError:s=" + error + "&i=" + msg);
                listener.onADLoadedFail(0, msg);
            }
        });
        owInterstitialAd.loadAd();
    }
}
