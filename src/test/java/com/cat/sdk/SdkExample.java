/*
 * Walks through each ad format the way an app would. AdRun.start boots the SDK with key 100001
 * against the stub server, and a Robolectric Activity hosts the views. Each format is loaded, the
 * main looper is idled so its callbacks run, and then every view shown is clicked and closed.
 * Calls prints each callback under the label it is given.
 */
package com.cat.sdk;

import static com.cat.sdk.ad.AdRun.idle;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cat.sdk.ad.ADBannerAd;
import com.cat.sdk.ad.ADInteractionAd;
import com.cat.sdk.ad.ADMParams;
import com.cat.sdk.ad.ADNativeExpressAd;
import com.cat.sdk.ad.ADRewardVideoAd;
import com.cat.sdk.ad.AdRun;
import com.cat.sdk.ad.AdRun.Calls;
import com.cat.sdk.ad.impl.OWSplashAdImpl;
import com.cat.sdk.ad.impl.UbixSplashAdImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.AdStandIn;
import stubserver.StubServer;

/**
 * The SDK as an app uses it: start it with app key 100001 against the stub server, then in an
 * Activity load each format, click each ad and close it, printing every callback.
 * Run: mvn -B test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkExample {
    private Activity activity;
    private ViewGroup content;

    @Test
    public void run() throws Exception {
        AdStandIn.ecpm = "250";
        StubServer server = AdRun.start(RuntimeEnvironment.getApplication(), "100001");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);

        // box adds an empty FrameLayout to content for the ad to fill, which is where
        // clickAndClose later finds it.
        ADBannerAd banner = new ADBannerAd(activity, params("1001", 0, box()), new Calls("banner 1001 (ub)"));
        banner.loadAD();
        new ADBannerAd(activity, params("1002", 0, box()), new Calls("banner 1002 (rs)")).loadAD();
        idle();
        clickAndClose();
        // destory runs only after the banner has been clicked and its view removed.
        banner.destory();

        new ADInteractionAd(activity, "3001", new Calls("interstitial 3001")).loadAD();
        idle();
        clickAndClose();

        Calls express = new Calls("native express 2001");
        // The express ad gets no layout, so the view its callback stores in adView is added to
        // content by hand below, where clickAndClose can reach it.
        ADNativeExpressAd expressAd = new ADNativeExpressAd(activity, params("2001", 0, null), express);
        expressAd.loadAD();
        idle();
        content.addView(express.adView);
        expressAd.pause();
        expressAd.resume();
        clickAndClose();

        new ADRewardVideoAd(activity, "4001", new Calls("rewarded video 4001")).loadAD();
        idle();
        clickAndClose();

        // Show mode 0 is given its box when loading starts.
        new UbixSplashAdImpl(activity, params("5001", 0, box()), new Calls("splash ub, show mode 0")).loadAd();
        idle();
        clickAndClose();
        // Show mode 1 loads without a layout and is placed into a box only by the show call after
        // loading.
        OWSplashAdImpl owSplash = new OWSplashAdImpl(activity, "ow-splash-5001", params("5001", 1, null),
                new Calls("splash ow, show mode 1"));
        owSplash.loadAd();
        idle();
        owSplash.show(box());
        idle();
        clickAndClose();
        // The sleep gives background requests time to finish before the server stops.
        Thread.sleep(300);
        server.stop();
    }

    private FrameLayout box() {
        FrameLayout box = new FrameLayout(activity);
        content.addView(box);
        return box;
    }

    /**
     * Every slot uses 320 by 50; show picks the show mode, and layout is the container, null when
     * the ad's view is placed some other way.
     */
    private static ADMParams params(String slotId, int show, FrameLayout layout) {
        return new ADMParams.Builder().slotId(slotId).width(320).height(50).show(show).layout(layout).build();
    }

    /** Clicks each ad view shown so far and closes it with a long click (the ad's close button). */
    private void clickAndClose() {
        // Walks the children from last to first, so removing the current child does not shift the
        // ones still to visit.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View v = content.getChildAt(i);
            // A FrameLayout with children is a box whose first child is the ad; any other view is
            // the ad itself.
            View ad = v instanceof FrameLayout && ((FrameLayout) v).getChildCount() > 0 ? ((FrameLayout) v).getChildAt(0) : v;
            ad.performClick();
            ad.performLongClick();
            content.removeView(v);
        }
        // Idling runs the callbacks that the clicks and closes queued.
        idle();
    }
}
