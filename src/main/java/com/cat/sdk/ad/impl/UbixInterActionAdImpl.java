/*
 * Loads an interstitial through the UMN interstitial SDK, shows it as soon as it loads, and passes
 * events on to an ADInteractionAdListener. The constructor resolves the slot id once through
 * initSlotId. loadAd builds the request from that id and the params' size, creates the SDK ad and
 * starts loading. The success callback works out a scaled price, reports load start, success and
 * show, then displays the ad on the stored activity.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.ad.ADMParams;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.DeveloperLog;
import com.ubixnow.adtype.interstital.api.UMNInterstitalAd;
import com.ubixnow.adtype.interstital.api.UMNInterstitalListener;
import com.ubixnow.adtype.interstital.api.UMNInterstitalParams;
import com.ubixnow.core.api.UMNAdManager;
import com.ubixnow.core.api.UMNError;
import com.ubixnow.core.bean.UMNAdInfo;

public class UbixInterActionAdImpl {
    private UMNInterstitalAd interstitalAd;
    private Activity mActivity;
    private ADListener.ADInteractionAdListener listener;
    private String tag = "URewardVideo";
    /**
     * Resolved slot id used for every load; set once in the constructor.
     */
    private String placeId;
    private ADMParams admParams;

    public UbixInterActionAdImpl(Activity activity, ADMParams admParams, ADListener.ADInteractionAdListener listener) {
        this.admParams = admParams;
        mActivity = activity;
        this.listener = listener;
        placeId = initSlotId(admParams.getSlotId());
    }

    /**
     * Replaces two specific incoming slot ids with fixed alternatives and returns any other id as
     * is. A null slotId throws NullPointerException here, during construction.
     */
    private String initSlotId(String slotId) {
        if (slotId.equals("788508349761419")) {
            slotId = "15000973";
        } else if (slotId.equals("651621754482626")) {
            slotId = "15000974";
        }
        return slotId;
    }

    /**
     * Clears the reference after destroying, so a second call does nothing.
     */
    public void destory() {
        if (interstitalAd != null) {
            interstitalAd.destroy();
            interstitalAd = null;
        }
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "isInit= " + UMNAdManager.isInit + "&start load ad placeId = " + placeId);
        UMNInterstitalParams params = new UMNInterstitalParams.Builder()
                .setSlotId(placeId)
                .setInterstitalHeight(admParams.getHeight())
                .setInterstitalWidth(admParams.getWidth())
                .build();
        interstitalAd = new UMNInterstitalAd(mActivity, params, new UMNInterstitalListener() {
            @Override
            public void onAdClicked() {
                DeveloperLog.LogE(tag, "onAdClicked");
                listener.onADClick();
            }

            @Override
            public void onAdDismiss() {
                DeveloperLog.LogE(tag, "onAdDismiss");
                listener.onADClose();
            }

            @Override
            public void onAdExposure() {
                // Exposure is only logged; onADShow is sent from the load-success path instead.
                DeveloperLog.LogE(tag, "onAdExposure");
            }

            @Override
            public void onAdLoadSuccess(UMNAdInfo adInfo) {
                DeveloperLog.LogE(tag, "onAdLoadSuccess");
                // Stays empty unless RR is positive and the SDK gives a non-empty price; any
                // exception in the block also leaves it empty, for example a price that fails
                // parsing.
                String ecpm = "";
                try {
                    if (CatAd.getInstance(mActivity).getApp().get(0).getRR() > 0 && !TextUtils.isEmpty(interstitalAd.getEcpmInfo().getEcpm())) {
                        // Example: price "120" with RR 50 gives 120*50/100 = 60, so "60".
                        ecpm = Math.round(Double.parseDouble(interstitalAd.getEcpmInfo().getEcpm()) * CatAd.getInstance(mActivity).getApp().get(0).getRR() / 100.0) + "";
                    }
                } catch (Exception e) {}
                listener.onADLoadStart();
                listener.onADLoadSuccess(ecpm);
                // onADShow fires before show is called, so it does not confirm that the ad
                // appeared; a later showError still reports a failure.
                listener.onADShow();
                interstitalAd.show(mActivity);
            }

            @Override
            public void onError(UMNError error) {
                DeveloperLog.LogE(tag, "onError:i=1&s=" + error);
                listener.onADLoadedFail(1, error + "");
            }

            // Display errors use the same code 1 as load errors, so the listener cannot tell them
            // apart by code.
            @Override
            public void showError(UMNError error) {
                DeveloperLog.LogE(tag, "showError:i=1&s=" + error);
                listener.onADLoadedFail(1, error + "");
            }
        });
        // interstitalAd is assigned before loading starts, and the success callback depends on
        // that to read the price and call show.
        interstitalAd.loadAd();
    }
}
