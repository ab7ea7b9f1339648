/*
 * Wraps one Ubix splash ad behind the SDK's own splash listener. The constructor maps the
 * configured slot id and keeps the layout from the params. loadAd then builds the request and a
 * listener that forwards each Ubix callback to ADSplashAdListener. On load success it reports a
 * price string and, when the params ask for immediate display, shows the ad in the stored layout;
 * otherwise the caller must call show after the load succeeds. destory releases the Ubix ad once
 * one exists.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.ad.ADMParams;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.DeveloperLog;
import com.ubixnow.adtype.splash.api.UMNSplashAd;
import com.ubixnow.adtype.splash.api.UMNSplashInfo;
import com.ubixnow.adtype.splash.api.UMNSplashListener;
import com.ubixnow.adtype.splash.api.UMNSplashParams;
import com.ubixnow.core.api.UMNAdManager;
import com.ubixnow.core.api.UMNError;

import java.util.HashMap;

public class UbixSplashAdImpl {
    /**
     * Ubix slot id sent in the load request, after initSlotId has translated the configured id.
     */
    public String placeId;

    private Activity mActivity;
    private ADMParams admParams;
    private ADListener.ADSplashAdListener listener;
    /**
     * Container taken from the params, used only when the ad is shown automatically on load
     * success.
     */
    public FrameLayout mViewGroup;

    private String tag = "USplash";

    /**
     * Load start time in milliseconds, set by loadAd so the exposure log can report how long the
     * ad took to appear.
     */
    private Long sec = 0L;

    public UbixSplashAdImpl(Activity activity, ADMParams admParams, ADListener.ADSplashAdListener listener) {
        mActivity = activity;
        this.admParams = admParams;
        placeId = initSlotId(this.admParams.getSlotId());
        mViewGroup = this.admParams.getLayout();
        this.listener = listener;
    }

    // Maps platform slot ids to Ubix slot ids; unknown ids pass through unchanged
    private String initSlotId(String sid) {
        String result = sid;

        if (sid.equals("733321200700393")) {
            result = "15000960";
        } else if (sid.equals("884893491595388")) {
            result = "15000961";
        } else if (sid.equals("064505500718585")) {
            result = "15000962";
        } else if (sid.equals("116558741234968")) {
            result = "15000963";
        } else if (sid.equals("746993924423863")) {
            result = "15000964";
        } else if (sid.equals("719816699418471")) {
            result = "15000965";
        } else if (sid.equals("034178148333984")) {
            result = "15000966";
        } else if (sid.equals("968037350576999")) {
            result = "15000967";
        } else if (sid.equals("186364925353148")) {
            result = "15000968";
        } else if (sid.equals("558876166899434")) {
            result = "15000979";
        } else if (sid.equals("110963874592702")) {
            result = "15001106";
        }
        return result;
    }

    /**
     * Created anew by each loadAd call and null before the first one, so destory does nothing
     * until a load has started.
     */
    private UMNSplashAd ubixSplashAd;

    public void destory() {
        if (ubixSplashAd != null) {
            ubixSplashAd.destroy();
        }
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "isInit= " + UMNAdManager.isInit + "&start load ad placeId = " + placeId);

        // Stored before the request so onAdExposure measures from the start of this load.
        sec = System.currentTimeMillis();

        HashMap<String, Object> extraMap = new HashMap<>();
        extraMap.put("dismiss_setting", "1");

        //默认参数
        UMNSplashParams adParams = new UMNSplashParams.Builder()
                .setSlotId(placeId)//代码位
                .setSplashHeight(admParams.getHeight())
                .setSplashWidth(admParams.getWidth())
                .setExtra(extraMap)
                .build();
        UMNSplashListener splashListener = new UMNSplashListener() {
            @Override
            public void onAdLoadSuccess(UMNSplashInfo umnSplashInfo) {
                String fp = "";
                DeveloperLog.LogE(tag, "onAdLoadSuccess");
                try {
                    // The price is the Ubix eCPM scaled by the first app entry's RR percentage and
                    // rounded. For an eCPM of "350" and RR 80 it is round(350 * 80 / 100) = "280".
                    // RR of zero or less, an empty eCPM, or any exception here (such as an
                    // unparsable eCPM or no stored config) leaves fp empty.
                    if (CatAd.getInstance(mActivity).getApp().get(0).getRR() > 0) {
                        if (!TextUtils.isEmpty(ubixSplashAd.getEcpmInfo().getEcpm())) {
                            fp = (Math.round(Double.parseDouble(ubixSplashAd.getEcpmInfo().getEcpm()) * CatAd.getInstance(mActivity).getApp().get(0).getRR() / 100) + "");
                        }
                    }
                } catch (Exception e) {

                }
                DeveloperLog.LogE(tag, "onAdLoadSuccess");
                // Load success is reported before any display, so the listener gets the price
                // first.
                listener.onADLoadSuccess(fp);
                // Show mode 0 displays at once in the constructor's layout. Mode 1 waits for
                // show(), and any other value never displays the ad from this class.
                if (admParams.getShow() == 0) {
                    ubixSplashAd.show(mViewGroup);
                }
            }

            @Override
            public void onError(UMNError umnError) {
                DeveloperLog.LogE(tag, "onError:s=" + umnError + "&i=" + umnError);
                // Load failures go out with code 0 and display failures (showError) with code 1,
                // through the same listener method.
                listener.onADLoadedFail(0, umnError + "");
            }

            @Override
            public void onAdExposure() {
                DeveloperLog.LogE(tag, "onAdExposure&sec=" + (System.currentTimeMillis() - sec));
                listener.onADShow();
            }

            @Override
            public void showError(UMNError umnError) {
                DeveloperLog.LogE(tag, "showError:s=" + umnError + "&i=" + umnError);
                listener.onADLoadedFail(1, umnError + "");
            }

            @Override
            public void onAdClicked() {
                DeveloperLog.LogE(tag, "onAdClicked");
                listener.onADClick();
            }


            @Override
            public void onAdDismiss(boolean isTimeOver) {
                DeveloperLog.LogE(tag, "onAdDismiss");
                // Dismissal is reported as a close whether or not the countdown ran out.
                listener.onADClose();
            }
        };

        ubixSplashAd = new UMNSplashAd(mActivity, adParams, splashListener);
        ubixSplashAd.loadAd();
    }

    /**
     * Acts only in show mode 1, and needs loadAd to have run first so that ubixSplashAd exists.
     */
    public void show(ViewGroup viewGroup) {
        if (admParams.getShow() == 1) {
            ubixSplashAd.show(viewGroup);
        }
    }
}
