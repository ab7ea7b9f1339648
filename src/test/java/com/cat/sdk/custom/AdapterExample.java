/*
 * Acts as the mediation host for the GT and MG custom adapters in one run and prints events
 * instead of asserting. It sets the prices the two SDKs report, starts both init managers from one
 * settings string and loads every adapter. It then shows each adapter whose isReady is ADN_READY,
 * shows the feed ads Host captured, and destroys everything. Each phase ends with Host.idle so
 * that callbacks queued on the main looper update readiness and feedAds before the next phase
 * reads them.
 */
package com.cat.sdk.custom;

import static com.ubimax.api.bean.AdnReadyStatus.ADN_READY;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cat.sdk.custom.gt.GTInitManager;
import com.cat.sdk.custom.gt.GTInterstitialAdapter;
import com.cat.sdk.custom.gt.GTRewardAdapter;
import com.cat.sdk.custom.gt.GTSplashAdapter;
import com.cat.sdk.custom.mg.MGFeedAdapter;
import com.cat.sdk.custom.mg.MGFeedExpressAd;
import com.cat.sdk.custom.mg.MGInitManager;
import com.cat.sdk.custom.mg.MGInterstitialAdapter;
import com.cat.sdk.custom.mg.MGRewardAdapter;
import com.cat.sdk.custom.mg.MGSplashAdapter;
import com.gt.sdk.GTAdSdk;
import com.mgmobi.main.MgMobiNative;
import com.ubimax.api.UMTAdConfig;
import com.ubimax.api.bean.AdnReadyStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The mediation host's part for the GT and MG adapters, under Robolectric: starts each init manager
 * with a config, loads each adapter, shows what is ready and prints every event the adapters hand up.
 * Run: mvn -B test -Dtest=AdapterExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdapterExample {
    /**
     * Printing on, so every adapter event goes to standard output as it is logged.
     */
    private final Host host = new Host(true);

    /**
     * Prints every status, not only ADN_READY, so adapters that failed to load still show up in
     * the output.
     */
    private static boolean ready(String name, AdnReadyStatus status) {
        System.out.println(name + " isReady " + status);
        return status == ADN_READY;
    }

    private static ViewGroup box(LinearLayout screen) {
        // Each shown ad gets its own FrameLayout appended to the screen, so splash and feed views
        // never share a container.
        FrameLayout box = new FrameLayout(screen.getContext());
        screen.addView(box);
        return box;
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        activity.setContentView(screen);
        // Prices read by the SDKs at load; bidding slots pass them up with AdCacheSucc.
        GTAdSdk.price = 250;
        MgMobiNative.ecpm = 180;

        // The settings lack an opening brace so each init can prefix its own keys. GT gets "{"
        // alone, and MG gets app_key first, since MG init fails without it.
        String settings = "\"isdebug\":0,\"outtime\":3,\"bheight\":100,\"feedheight\":300}";
        host.listen("GT init", new GTInitManager()).initAdn(app, Host.init("gt-app", "{" + settings));
        host.listen("MG init", new MGInitManager()).initAdn(app, Host.init("mg-app", "{\"app_key\":\"mg-key\"," + settings));
        Host.idle();

        // One UMTAdConfig serves every load below.
        UMTAdConfig ad = new UMTAdConfig();
        GTSplashAdapter gtSplash = host.listen("GT splash", new GTSplashAdapter());
        GTInterstitialAdapter gtInter = host.listen("GT interstitial", new GTInterstitialAdapter());
        GTRewardAdapter gtReward = host.listen("GT reward", new GTRewardAdapter());
        MGSplashAdapter mgSplash = host.listen("MG splash", new MGSplashAdapter());
        MGInterstitialAdapter mgInter = host.listen("MG interstitial", new MGInterstitialAdapter());
        MGRewardAdapter mgReward = host.listen("MG reward", new MGRewardAdapter());
        MGFeedAdapter mgFeed = host.listen("MG feed", new MGFeedAdapter());
        // The second argument of slot is the bidding type; type 1 slots report the price on
        // caching and type 0 slots do not.
        gtSplash.load(activity, ad, Host.slot("gt-splash-1", 1));
        gtInter.load(activity, ad, Host.slot("gt-inter-1", 0));
        gtReward.load(activity, ad, Host.slot("gt-reward-1", 1));
        mgSplash.load(activity, ad, Host.slot("mg-splash-1", 1));
        mgInter.load(activity, ad, Host.slot("mg-inter-1", 0));
        mgReward.load(activity, ad, Host.slot("mg-reward-1", 1));
        mgFeed.load(activity, ad, Host.slot("mg-feed-1", 0));
        // Loads finish on the main looper; isReady would report not ready without this.
        Host.idle();

        if (ready("GT splash", gtSplash.isReady())) gtSplash.show(box(screen));
        if (ready("MG splash", mgSplash.isReady())) mgSplash.show(box(screen));
        if (ready("GT interstitial", gtInter.isReady())) gtInter.show(activity);
        if (ready("MG interstitial", mgInter.isReady())) mgInter.show(activity);
        if (ready("GT reward", gtReward.isReady())) gtReward.show(activity);
        if (ready("MG reward", mgReward.isReady())) mgReward.show(activity);
        // feedAds is the list from the latest LoadAdSucc; if the feed load failed it stays empty
        // and nothing is shown.
        for (Object feedAd : host.feedAds) {
            ((MGFeedExpressAd) feedAd).show(box(screen));
        }
        // Drains show, impression and click callbacks so they print before the adapters are
        // destroyed.
        Host.idle();

        // Destroy runs even for adapters that never became ready.
        gtSplash.destroy();
        gtInter.destroy();
        gtReward.destroy();
        mgSplash.destroy();
        mgInter.destroy();
        mgReward.destroy();
        mgFeed.destroy();
    }
}
