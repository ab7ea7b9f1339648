/*
 * Loads a native ad through the UMN native SDK, renders it into a new UMNNativeAdView and hands
 * that view to an AdNativeExpressAdListener. loadAd builds the request from the remapped slot id
 * and the params' size, creates the view, then starts loading. onLoaded attaches event listeners
 * to the returned ad bean, renders and registers the bean into the view, and delivers the view.
 * Load success and its price are reported only on exposure, not when the ad loads.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.ad.ADMParams;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.DeveloperLog;
import com.ubixnow.adtype.nativead.api.UMNNativeAd;
import com.ubixnow.adtype.nativead.api.UMNNativeAdBean;
import com.ubixnow.adtype.nativead.api.UMNNativeAdView;
import com.ubixnow.adtype.nativead.api.UMNNativeEventListener;
import com.ubixnow.adtype.nativead.api.UMNNativeListener;
import com.ubixnow.adtype.nativead.api.UMNNativeMediaListener;
import com.ubixnow.adtype.nativead.api.UMNNativeParams;
import com.ubixnow.core.api.UMNAdManager;
import com.ubixnow.core.api.UMNError;
import com.ubixnow.core.bean.UMNNativeExtraInfo;

public class UbixNativExpressAdImpl {
    private UMNNativeAd umnNativeAd;
    private Activity mActivity;
    private ADListener.AdNativeExpressAdListener listener;
    private String tag = "UNativExpress";
    private String placeId;
    /**
     * Replaced on every loadAd; the same instance is rendered, registered and passed out through
     * onGetAdView.
     */
    private UMNNativeAdView nativeAdView;
    private ADMParams admParams;

    public UbixNativExpressAdImpl(Activity activity, ADMParams admParams, ADListener.AdNativeExpressAdListener listener) {
        mActivity = activity;
        this.admParams = admParams;
        placeId = initSlotId(admParams.getSlotId());
        this.listener = listener;
    }

    /**
     * Only one specific slot id is substituted; every other id passes through unchanged, and a
     * null id throws.
     */
    private String initSlotId(String slotId) {
        if (slotId.equals("923686215755302")) {
            slotId = "15000970";
        }
        return slotId;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * umnNativeAd keeps its reference after destroy.
     */
    public void destroy() {
        if (umnNativeAd != null) {
            umnNativeAd.destroy();
        }
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "isInit= " + UMNAdManager.isInit + "&start load ad placeId = " + placeId + " height = " + admParams.getHeight() + " width = " + admParams.getWidth());
        UMNNativeParams params = new UMNNativeParams.Builder()
                .setSlotId(placeId)
                .setHeight(admParams.getHeight())
                .setWidth(admParams.getWidth())
                .setAdStyle(2)
                .build();
        // Created before the ad loads so that onLoaded has a view to render into; each call makes
        // a new view, so views handed out earlier are not reused.
        nativeAdView = new UMNNativeAdView(mActivity);

        umnNativeAd = new UMNNativeAd(mActivity, params, new UMNNativeListener() {

            @Override
            public void onError(UMNError error) {
                DeveloperLog.LogE(tag, "onError:i=0&s=" + error);
                // Load errors are reported with code 0.
                listener.onADLoadedFail(0, error + "");
            }

            @Override
            public void onLoaded(UMNNativeAdBean nativeAdBean) {
                DeveloperLog.LogE(tag, "onLoaded");
                // onADLoadStart is sent after loading has already finished and before the view is
                // rendered.
                listener.onADLoadStart();
                // Listeners are attached to the bean before register, so clicks and exposure on
                // the registered view are passed on.
                nativeAdBean.setNativeEventListener(new UMNNativeEventListener() {
                    @Override
                    public void onAdClicked() {
                        DeveloperLog.LogE(tag, "onAdClicked");
                        listener.onADClick();
                    }


                    @Override
                    public void onAdClose() {
                        DeveloperLog.LogE(tag, "onAdClicked");
                        listener.onADClose();
                    }

                    @Override
                    public void onAdExposure() {
                        DeveloperLog.LogE(tag, "onAdExposure");
                        // The price is read at exposure time from umnNativeAd rather than from the
                        // bean. It stays empty when RR is not positive, the price is empty, or
                        // anything in the block throws.
                        String ecpm = "";
                        try {
                            if (CatAd.getInstance(mActivity).getApp().get(0).getRR() > 0 && !TextUtils.isEmpty(umnNativeAd.getEcpmInfo().getEcpm())) {
                                // Example: price "300" with RR 75 gives 300*75/100 = 225, reported
                                // as "225".
                                ecpm = Math.round(Double.parseDouble(umnNativeAd.getEcpmInfo().getEcpm()) * CatAd.getInstance(mActivity).getApp().get(0).getRR() / 100.0) + "";
                            }
                        } catch (Exception e) {}
                        // Because success is reported here, a caller sees onADLoadSuccess only
                        // after onGetAdView and only once exposure occurs.
                        listener.onADLoadSuccess(ecpm);
                        listener.onADShow();
                    }
                });
                nativeAdBean.setNativeMediaListener(new UMNNativeMediaListener() {
                    @Override
                    public void onVideoEnd() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onVideoStart() {

                    }
                });
                // An empty extra-info object is passed; no options are set on it.
                UMNNativeExtraInfo extraInfo = new UMNNativeExtraInfo();
                // The bean is rendered into the view first and then registered on it; the view
                // goes to the listener only after both steps.
                nativeAdBean.renderView(nativeAdView, null);
                nativeAdBean.register(nativeAdView, extraInfo);
                listener.onGetAdView(nativeAdView);
            }
        });
        // umnNativeAd is assigned before loading starts so the exposure callback can read its
        // price.
        umnNativeAd.loadAd();
    }
}
