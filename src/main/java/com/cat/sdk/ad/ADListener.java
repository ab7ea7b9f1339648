/*
 * Defines the callback contracts that each ad format's wrapper calls. A shared base covers load
 * success, load failure, show, click and close, and each format extends it. Banner, interstitial,
 * native express and reward add a load-start signal. Native express also hands over its rendered
 * view, and reward adds reward and video-complete events.
 */
package com.cat.sdk.ad;

import android.view.View;

/**
 * Callbacks the ad impls send: to the wrappers that pass them on, and for splash to the app.
 */
public class ADListener {

    /** What every format reports. */
    public interface ADBaseListener {
        /**
         * In the shown wrappers, msg is the price string from RSInterActionAdImpl.price, which may
         * be empty.
         */
        void onADLoadSuccess(String msg);

        void onADLoadedFail(int code, String msg);

        void onADShow();

        void onADClick();

        void onADClose();
    }

    public interface ADSplashAdListener extends ADBaseListener {
    }

    public interface ADBannerAdListener extends ADBaseListener {
        void onADLoadStart();
    }

    public interface ADInteractionAdListener extends ADBaseListener {
        void onADLoadStart();
    }

    public interface AdNativeExpressAdListener extends ADBaseListener {
        void onADLoadStart();

        void onGetAdView(View view);
    }

    public interface ADRewardListener extends ADBaseListener {
        void onADLoadStart();

        void onADReward();

        void onADVideoPlayComplete();
    }
}
