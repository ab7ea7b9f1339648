/*
 * Stand-in for the MG ad SDK's ad loader and its callbacks (not served by any registry). Each load
 * answers later on the main looper: an error (-1 before MgMobiInit set isInit, -2 without a code id),
 * else the ad.
 */
package com.mgmobi.main;

import android.content.Context;
import android.text.TextUtils;

import com.mgmobi.main.info.MgMobiAD;
import com.mgmobi.main.info.MgMobiFeedAd;
import com.mgmobi.main.info.MgMobiInterstitialAd;
import com.mgmobi.main.info.MgMobiSplashAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.AdViews;

public class MgMobiNative {
    /** The eCPM each loaded ad reports; a test or example sets it (none by default). */
    public static int ecpm;
    /** The most feed ads one load gives; a test or example may lower it (0: an empty fill). */
    public static int feedFill = Integer.MAX_VALUE;
    /** Whether a rewarded video's reward check passes; a test may clear it. */
    public static boolean rewardVerified = true;

    public interface MgMobiInitCallBack {
        void onFinish();
    }

    public interface MgMobiSplashListener {
        void onError(int code, String msg);

        void onRanderSuccess();

        void onAdSplashLoad(MgMobiSplashAd ad);

        void onRanderFailed();
    }

    public interface MgMobiInterstitialADListener {
        void onADExposure();

        void onADClicked();

        void onADClosed();

        void onAdError(String msg);

        void onAdShow();

        void onInterstitialADLoad(MgMobiInterstitialAd ad);

        void onInterstitialCached();
    }

    public interface MgMoBiRewardVideoAdListener {
        void onError(int code, String msg);

        void onADExpose();

        void onRewardVideoAdLoad(MgMobiInterstitialAd ad);

        void onRewardVideoCached();

        void onVideoComplete();

        void onVideoError();

        void onAdClose();

        void onAdShow();

        void onAdVideoBarClick();

        void onReward(Map<String, Object> map);

        void onRewardVerify(boolean verified, int amount, String name);

        void extendExtra(String extra);
    }

    public interface MgMobiFeedAdListener {
        void onError(int code, String msg);

        void onMgAdFeedLoad(List<MgMobiFeedAd> ads);
    }

    /** What a rendered feed ad reports. */
    public interface MgMobiFeedInteractionListener {
        void onAdShow();

        void onAdClick();
    }

    private interface Fail {
        void on(int code, String msg);
    }

    private static void load(final MgMobiAD ad, final Fail fail, final Runnable loaded) {
        AdViews.post(() -> {
            if (!MgMobiInit.isInit) {
                fail.on(-1, "sdk not initialised");
            } else if (TextUtils.isEmpty(ad.getCodeId())) {
                fail.on(-2, "empty code id");
            } else {
                loaded.run();
            }
        });
    }

    public void onCreateMgMobiAdSplash(Context context, MgMobiAD ad, final MgMobiSplashListener l) {
        load(ad, l::onError, () -> l.onAdSplashLoad(new MgMobiSplashAd(ecpm)));
    }

    public void onCreateInterstitial(Context context, MgMobiAD ad, final MgMobiInterstitialADListener l) {
        load(ad, (code, msg) -> l.onAdError(msg), () -> {
            l.onInterstitialADLoad(new MgMobiInterstitialAd(ecpm, l, null));
            l.onInterstitialCached();
        });
    }

    public void onCreateRewardVideo(Context context, MgMobiAD ad, final MgMoBiRewardVideoAdListener l) {
        load(ad, l::onError, () -> {
            l.onRewardVideoAdLoad(new MgMobiInterstitialAd(ecpm, null, l));
            l.onRewardVideoCached();
        });
    }

    public void onCreateFeed(Context context, final MgMobiAD ad, final MgMobiFeedAdListener l) {
        load(ad, l::onError, () -> {
            List<MgMobiFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.min(ad.getAdCount(), feedFill); i++) {
                ads.add(new MgMobiFeedAd());
            }
            l.onMgAdFeedLoad(ads);
        });
    }
}
