/*
 * Checks the GT adapters' exact event sequences through the Host log. setUp resets the static
 * GTAdSdk init flag and price, which would otherwise carry over between tests. startSdk performs a
 * successful init and discards its events with take, so each test sees only what follows. Every
 * step is load, Host.idle, then a comparison of host.take() with the full expected list, error
 * codes and messages included.
 */
package com.cat.sdk.custom;

import static com.ubimax.api.bean.AdnReadyStatus.ADN_NOT_READY;
import static com.ubimax.api.bean.AdnReadyStatus.ADN_READY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.cat.sdk.custom.gt.GTInitManager;
import com.cat.sdk.custom.gt.GTInterstitialAdapter;
import com.cat.sdk.custom.gt.GTRewardAdapter;
import com.cat.sdk.custom.gt.GTSplashAdapter;
import com.gt.sdk.GTAdSdk;
import com.ubimax.api.UMTAdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GTAdapterTest {
    /**
     * Printing off; tests read the log with take.
     */
    private final Host host = new Host(false);
    private final UMTAdConfig ad = new UMTAdConfig();
    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        // Static SDK state shared by all tests in the JVM, so it is reset before each one.
        GTAdSdk.isInit = false;
        GTAdSdk.price = 0;
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void startSdk() {
        host.listen("init", new GTInitManager()).initAdn(app, Host.init("gt-app", "{}"));
        Host.idle();
        // Discards "init InitSuccess" so later take calls return only adapter events.
        host.take();
    }

    @Test
    public void initKeepsTheIntSettingsAndReportsTheStart() {
        GTInitManager manager = host.listen("init", new GTInitManager());
        // An empty app id fails the init with code -1.
        manager.initAdn(app, Host.init("", "{}"));
        Host.idle();
        assertEquals(List.of("init InitFail -1 no app id"), host.take());

        // Unknown keys and a string value such as "name" do not stop a valid app id from
        // initialising.
        manager.initAdn(app, Host.init("gt-app", "{\"isdebug\":1,\"outtime\":3,\"bheight\":100,\"name\":\"x\"}"));
        Host.idle();
        assertEquals(List.of("init InitSuccess"), host.take());
    }

    @Test
    public void splashLoadsOnlyOnceStartedAndShowsInTheContainer() {
        GTSplashAdapter early = host.listen("s0", new GTSplashAdapter());
        // Loaded before any init, so this adapter never caches and stays ADN_NOT_READY.
        early.load(activity, ad, Host.slot("gt-splash-0", 0));
        Host.idle();
        // Code 1 with "-1:sdk not initialised": the adapter prefixes the SDK's own code to the
        // message.
        assertEquals(List.of("s0 LoadFail 1 -1:sdk not initialised"), host.take());
        startSdk();
        // Set after init and read at load time, so only the loads below report 250.
        GTAdSdk.price = 250;
        GTSplashAdapter bid = host.listen("s1", new GTSplashAdapter());
        GTSplashAdapter plain = host.listen("s2", new GTSplashAdapter());
        bid.load(activity, ad, Host.slot("gt-splash-1", 1));
        plain.load(activity, ad, Host.slot("gt-splash-2", 0));
        Host.idle();
        // The bidding slot (type 1) appends the price; the type 0 slot logs AdCacheSucc alone.
        assertEquals(List.of("s1 AdCacheSucc 250", "s2 AdCacheSucc"), host.take());
        assertEquals(ADN_NOT_READY, early.isReady());
        assertEquals(ADN_READY, plain.isReady());

        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Showing an adapter that never loaded adds no view and logs nothing, so only s1 events
        // follow.
        early.show(container);
        bid.show(container);
        Host.idle();
        // Clicks the last child, which is bid's view, then removes it, which is what leads to
        // AdDismiss.
        Host.clickAndClose(container);
        assertEquals(List.of("s1 AdShow", "s1 AdClick", "s1 AdDismiss"), host.take());
        // destroy returns readiness to ADN_NOT_READY.
        plain.destroy();
        assertEquals(ADN_NOT_READY, plain.isReady());
    }

    @Test
    public void interstitialPassesThePriceOnlyForBiddingAndAnErrorAfterCachingIsACacheFailure() {
        GTInterstitialAdapter early = host.listen("i0", new GTInterstitialAdapter());
        early.load(app, ad, Host.slot("gt-inter-0", 0));
        Host.idle();
        // Showing with nothing loaded logs AdShowError with the slot id and "-3:no ad loaded".
        early.show(activity);
        Host.idle();
        assertEquals(List.of("i0 LoadFail 1 -1:sdk not initialised", "i0 AdShowError gt-inter-0 -3:no ad loaded"), host.take());

        startSdk();
        GTAdSdk.price = 300;
        GTInterstitialAdapter bid = host.listen("i1", new GTInterstitialAdapter());
        GTInterstitialAdapter plain = host.listen("i2", new GTInterstitialAdapter());
        bid.load(app, ad, Host.slot("gt-inter-1", 1));
        plain.load(app, ad, Host.slot("gt-inter-2", 0));
        Host.idle();
        // Interstitials log AdDataLoadSucc before AdCacheSucc, which splash does not.
        assertEquals(List.of("i1 AdDataLoadSucc", "i1 AdCacheSucc 300", "i2 AdDataLoadSucc", "i2 AdCacheSucc"), host.take());
        assertEquals(ADN_READY, bid.isReady());
        assertEquals(ADN_NOT_READY, early.isReady());

        bid.show(activity);
        Host.idle();
        Host.clickAndClose(Host.content(activity));
        // plain has already cached once, so the empty-id error on reload arrives as AdCacheFail
        // with code 0, not as LoadFail.
        plain.load(app, ad, Host.slot("", 0));
        Host.idle();
        assertEquals(List.of("i1 AdShow", "i1 AdClick", "i1 AdDismiss", "i2 AdCacheFail 0 -2:empty ad unit id"), host.take());
    }

    @Test
    public void rewardPlaysThroughAndAnEmptySlotFails() {
        startSdk();
        GTAdSdk.price = 400;
        GTRewardAdapter reward = host.listen("r1", new GTRewardAdapter());
        GTRewardAdapter empty = host.listen("r2", new GTRewardAdapter());
        reward.load(app, ad, Host.slot("gt-reward-1", 1));
        empty.load(app, ad, Host.slot("", 1));
        Host.idle();
        // A reward that has never cached fails an empty slot with LoadFail 1, unlike the
        // interstitial reload above.
        assertEquals(List.of("r1 AdDataLoadSucc", "r1 AdCacheSucc 400", "r2 LoadFail 1 -2:empty ad unit id"), host.take());
        assertEquals(ADN_READY, reward.isReady());
        assertEquals(ADN_NOT_READY, empty.isReady());

        reward.show(activity);
        Host.idle();
        Host.clickAndClose(Host.content(activity));
        // The empty slot id is appended as an empty argument, hence the double space in the
        // expected line.
        empty.show(activity);
        Host.idle();
        // The expected reward order is show, video start, reward check, completion, click and
        // dismiss.
        assertEquals(List.of("r1 AdShow", "r1 VideoStart", "r1 RewardVerify", "r1 VideoComplete", "r1 AdClick",
                "r1 AdDismiss", "r2 VideoPlayError  -3:no ad loaded"), host.take());
        reward.destroy();
    }
}
