/*
 * Wraps a Oneway splash ad that renders into a layout taken from ADMParams and reports to an
 * ADListener.ADSplashAdListener. loadAd records the start time, builds the ad with an anonymous
 * listener and begins loading. When the ad is ready, the price is computed and load success is
 * reported. admParams.getShow() decides who displays the ad: 0 shows it automatically in the
 * stored layout, 1 waits for the caller's show(group), and other values show it neither way. The
 * SDK's finish event is passed on as a close.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.ad.ADMParams;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.DeveloperLog;

import mobi.oneway.export.Ad.OWSplashAd;
import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewaySdkError;

/**
 * 封装oneway中开屏广告
 */
public class OWSplashAdImpl {
    private Activity mActivity;
    private ADMParams admParams;
    private ADListener.ADSplashAdListener listener;
    private OWSplashAd owSplashAd;
    public String placeId;
    public FrameLayout mViewGroup;
    /**
     * Millisecond timestamp set in loadAd, used to log how long the ad took from the start of
     * loading to being shown.
     */
    private Long sec = 0l;
    private String tag = "OSplash";

    public OWSplashAdImpl(Activity mActivity, String placeId, ADMParams admParams, ADListener.ADSplashAdListener listener) {
        this.mActivity = mActivity;
        this.admParams = admParams;
        this.placeId = placeId;
        // Container for automatic display, fixed at construction from admParams.
        this.mViewGroup = admParams.getLayout();
        this.listener = listener;
    }

    public void destory() {
        if (owSplashAd != null)
            owSplashAd.destory();
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "start load ad placeId = " + placeId);
        sec = System.currentTimeMillis();
        //初始化开屏广告
        owSplashAd = new OWSplashAd(mActivity, placeId, new OWSplashAdListener() {
            @Override
            public void onAdReady() {
                DeveloperLog.LogE(tag, "onAdReady");

                String msg = "";
                try {
                    DeveloperLog.LogE(tag, "onAdReady msg = " + owSplashAd.getEcpm());
                    // Here the price is computed when the ad is ready, not when it is shown: eCPM
                    // 200 with getRR 90 gives "180", and a non-positive getRR or any exception
                    // leaves it empty.
                    if (CatAd.getInstance(mActivity).getApp().get(0).getRR() > 0) {
                        double ep = owSplashAd.getEcpm() * CatAd.getInstance(mActivity).getApp().get(0).getRR() / 100;
                        msg = "" + Math.round(ep);
                    }
                } catch (Exception e) {
                }
                listener.onADLoadSuccess(msg);
                // With show mode 0 the ad goes straight into the layout captured in the
                // constructor, after success has been reported.
                if (admParams.getShow() == 0)
                    owSplashAd.showSplashAd(mViewGroup);
            }

            @Override
            public void onAdError(OnewaySdkError error, String msg) {
                DeveloperLog.LogE(tag, "onAdError:s=" + error + "&i=" + msg);
                listener.onADLoadedFail(0, msg);
            }

            @Override
            public void onAdClick() {
                DeveloperLog.LogE(tag, "onAdClick");
                listener.onADClick();
            }

            @Override
            public void onAdFinish() {
                DeveloperLog.LogE(tag, "onAdFinish");
                listener.onADClose();
            }

            @Override
            public void onAdShow() {
                DeveloperLog.LogE(tag, "onAdShow&sec=" + (System.currentTimeMillis() - sec));
                listener.onADShow();
            }
        });
        owSplashAd.loadSplashAd();
    }

    /**
     * loadAd must run first, since owSplashAd is created there; this call does nothing unless
     * admParams.getShow() is 1.
     */
    public void show(ViewGroup group) {
        if (admParams.getShow() == 1)
            owSplashAd.showSplashAd(group);
    }

}
