/*
 * Helpers shared by the ad-format tests. start brings up the stub server and the SDK and waits
 * until the placement config is stored. idle drains the main looper, and Calls records every
 * listener callback as a string so that tests can compare whole sequences.
 */
package com.cat.sdk.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.cat.sdk.SadManager;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.Util;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** What the ad tests and the SDK example share: SDK start on the stub server, a callback log. */
public class AdRun {

    /**
     * Starts the stub server and the SDK with the placement config of appKey. initAd starts the
     * channels from the config stored before the call, so it runs again once the first call's
     * download is stored.
     */
    public static StubServer start(Application app, String appKey) throws Exception {
        // Clears the cached config so the first initAd cannot start channels from a previous run's
        // config.
        CatAd.catAd = null;
        StubServer server = StubServer.startAsProxy();
        SadManager.getInstance().initAd(app, appKey);
        // The stored-config key carries the current date-hour stamp, so this waits for the key of
        // this hour.
        String hour = "admore_plat_hour" + Util.getDateMMddHH();
        // Polls up to 200 × 25 ms = 5 s. It goes on even if nothing was stored, and the second
        // initAd then has no config to start channels from.
        for (int i = 0; i < 200 && Util.ReadGlobalParamInt(app, hour) == 0; i++) {
            Thread.sleep(25);
        }
        // Only this second call sees the downloaded config, so only this call starts the channels.
        SadManager.getInstance().initAd(app, appKey);
        // Runs the channel-start callbacks posted to the main looper before any test loads an ad.
        idle();
        return server;
    }

    public static void idle() {
        // Runs the tasks queued on the main looper that are due, so callbacks posted by the SDK
        // complete before the caller's next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs each callback of any format ("start", "success:200", ...), printed when named. */
    public static class Calls implements ADBannerAd.ADBannerAdListener, ADInteractionAd.ADInteractionAdListener,
            ADNativeExpressAd.NativeExpressAdListener, ADRewardVideoAd.ADRewardListener, ADListener.ADSplashAdListener {
        /**
         * Callbacks in the order they arrived, as "start", "success:<msg>", "fail:<code>:<msg>",
         * "show", "click", "close", "reward", "complete" and "view".
         */
        public final List<String> list = new ArrayList<>();
        /**
         * The last view passed to onGetAdView; it stays null for formats that never call it.
         */
        public View adView;
        /**
         * When name is null nothing is printed; only the list is kept.
         */
        private final String name;

        public Calls() {
            this(null);
        }

        public Calls(String name) {
            this.name = name;
        }

        private void add(String call) {
            list.add(call);
            if (name != null) {
                System.out.println(name + ": " + call);
            }
        }

        public void onADLoadStart() {
            add("start");
        }

        public void onADLoadSuccess(String msg) {
            add("success:" + msg);
        }

        public void onADLoadedFail(int code, String msg) {
            add("fail:" + code + ":" + msg);
        }

        public void onADShow() {
            add("show");
        }

        public void onADClick() {
            add("click");
        }

        public void onADClose() {
            add("close");
        }

        public void onADReward() {
            add("reward");
        }

        public void onADVideoPlayComplete() {
            add("complete");
        }

        public void onGetAdView(View view) {
            // Stored before logging, so adView is already set when a test sees "view".
            adView = view;
            add("view");
        }
    }
}
