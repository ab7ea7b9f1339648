/*
 * Loads a banner through the UMN banner SDK and shows it in a container layout, passing its
 * callbacks on to an ADBannerAdListener. The constructor stores the activity, the params and the
 * container taken from those params. loadAd builds the request, empties the container and starts
 * loading. On success the banner is rendered into that container. destroy releases the SDK ad
 * created by the most recent loadAd.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.cat.sdk.ad.ADBannerAd;
import com.cat.sdk.ad.ADMParams;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.DeveloperLog;
import com.ubixnow.adtype.banner.api.UMNBannerAd;
import com.ubixnow.adtype.banner.api.UMNBannerListener;
import com.ubixnow.adtype.banner.api.UMNBannerParams;
import com.ubixnow.core.api.UMNAdManager;
import com.ubixnow.core.api.UMNError;
import com.ubixnow.core.bean.UMNAdInfo;

public class UbixBannerAdImpl {
    private String tag = "UBanner";
    private ADBannerAd.ADBannerAdListener listener;
    /**
     * Read once from admParams in the constructor; the banner is shown in it and it is emptied on
     * dismiss.
     */
    private FrameLayout containerFl;
    /**
     * Null until loadAd runs; each loadAd call replaces it with a new instance.
     */
    private UMNBannerAd bannerAd;
    private Activity mActivity;
    private ADMParams admParams;

    public UbixBannerAdImpl(Activity context, ADMParams admParams, ADBannerAd.ADBannerAdListener listener) {
        mActivity = context;
        this.listener = listener;
        this.admParams = admParams;
        this.containerFl = admParams.getLayout();
    }

    /**
     * Does nothing if loadAd was never called; the field keeps its reference after destroy.
     */
    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "isInit= " + UMNAdManager.isInit + "&start load ad placeId=" + admParams.getSlotId());
        // Slot id, width and height come straight from admParams with no slot remapping, unlike
        // the interstitial, native and reward classes.
        UMNBannerParams params = new UMNBannerParams.Builder()
                .setSlotId(admParams.getSlotId())
                .setHeight(admParams.getHeight())
                .setWidth(admParams.getWidth())
                .build();
        bannerAd = new UMNBannerAd(mActivity, params, new UMNBannerListener() {

            @Override
            public void onAdClicked() {
                DeveloperLog.LogE(tag, "onAdClicked");
                listener.onADClick();
            }

            @Override
            public void onAdDismiss() {
                DeveloperLog.LogE(tag, "onAdDismiss");
                // Removes the rendered banner before close is reported; the null check covers
                // params that had no layout.
                if (containerFl != null) {
                    containerFl.removeAllViews();
                }
                listener.onADClose();
            }

            @Override
            public void onAdExposure() {
                DeveloperLog.LogE(tag, "onAdExposure");
                listener.onADShow();
            }

            @Override
            public void onAdLoadSuccess(UMNAdInfo adInfo) {
                DeveloperLog.LogE(tag, "onADLoadSuccess");
                // Stays empty when RR is not positive, the SDK price is empty, or anything in the
                // block throws, such as an empty app list or a non-numeric price.
                String ecpm = "";
                try {
                    if (CatAd.getInstance(mActivity).getApp().get(0).getRR() > 0 && !TextUtils.isEmpty(bannerAd.getEcpmInfo().getEcpm())) {
                        // Scales the SDK price by RR as a percentage and rounds it: price "250.5"
                        // with RR 80 gives 250.5*80/100 = 200.4, reported as "200".
                        ecpm = Math.round(Double.parseDouble(bannerAd.getEcpmInfo().getEcpm()) * CatAd.getInstance(mActivity).getApp().get(0).getRR() / 100.0) + "";
                    }
                } catch (Exception e) {}
                // Load start and load success are both reported here, once the ad has already
                // loaded and before the banner is displayed.
                listener.onADLoadStart();
                listener.onADLoadSuccess(ecpm);
                bannerAd.show(containerFl);
                containerFl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(UMNError error) {
                // Load errors are reported with code 1 and display errors with code 0.
                DeveloperLog.LogE(tag, "onError:i=1&s=" + error);
                listener.onADLoadedFail(1, error + "");
            }

            @Override
            public void showError(UMNError error) {
                DeveloperLog.LogE(tag, "showError:i=0&s=" + error);
                listener.onADLoadedFail(0, error + "");
            }
        });
        // Empties the container before the new ad loads so an earlier banner's views are not left
        // on screen.
        admParams.getLayout().removeAllViews();
        // bannerAd is assigned before loading starts, and the success callback depends on that to
        // read the price and call show.
        bannerAd.loadAd();
    }
}
