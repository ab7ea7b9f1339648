/*
 * Checks the MG adapters' exact event sequences through the Host log. setUp resets the static
 * MgMobiInit and MgMobiNative fields, because they persist between tests, and gives every test a
 * fresh activity whose content is container. startSdk initialises with an app_key and discards the
 * init events. Each test loads, idles and compares host.take() with the expected list, including
 * the SDK error codes that MG adapters pass up unchanged.
 */
package com.cat.sdk.custom;

import static com.ubimax.api.bean.AdnReadyStatus.ADN_NOT_READY;
import static com.ubimax.api.bean.AdnReadyStatus.ADN_READY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.cat.sdk.custom.mg.MGFeedAdapter;
import com.cat.sdk.custom.mg.MGFeedExpressAd;
import com.cat.sdk.custom.mg.MGInitManager;
import com.cat.sdk.custom.mg.MGInterstitialAdapter;
import com.cat.sdk.custom.mg.MGRewardAdapter;
import com.cat.sdk.custom.mg.MGSplashAdapter;
import com.mgmobi.main.MgMobiInit;
import com.mgmobi.main.MgMobiNative;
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
public class MGAdapterTest {
    private final Host host = new Host(false);
    private final UMTAdConfig ad = new UMTAdConfig();
    private Application app;
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        MgMobiInit.isInit = false;
        // No price until a test sets one, so bidding slots report nothing unless told to.
        MgMobiNative.ecpm = 0;
        // Unlimited feed fill by default; the feed test sets 0 to force an empty fill.
        MgMobiNative.feedFill = Integer.MAX_VALUE;
        // Rewards pass their check by default; the reward test switches this off for its last
        // case.
        MgMobiNative.rewardVerified = true;
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private void startSdk() {
        // MG init requires app_key in the server JSON, which GT does not.
        host.listen("init", new MGInitManager()).initAdn(app, Host.init("mg-app", "{\"app_key\":\"mg-key\"}"));
        Host.idle();
        host.take();
    }

    @Test
    public void initNeedsTheAppKeyOfTheServerConfigAndLetsLoadsThrough() {
        MGInterstitialAdapter early = host.listen("i0", new MGInterstitialAdapter());
        early.load(app, ad, Host.slot("mg-inter-0", 0));
        Host.idle();
        MGInitManager manager = host.listen("init", new MGInitManager());
        // Without app_key the init fails with code 0 and the JSON lookup's message.
        manager.initAdn(app, Host.init("mg-app", "{\"feedheight\":200}"));
        Host.idle();
        // The load failure comes first because it was queued before the init; unlike GT, there is
        // no code prefix on the message.
        assertEquals(List.of("i0 LoadFail 1 sdk not initialised", "init InitFail 0 No value for app_key"), host.take());

        manager.initAdn(app, Host.init("mg-app", "{\"app_key\":\"mg-key\",\"isdebug\":1,\"feedheight\":200}"));
        Host.idle();
        // The same adapter loads again after a successful init and now caches; type 0 adds no
        // price.
        early.load(app, ad, Host.slot("mg-inter-0", 0));
        Host.idle();
        assertEquals(List.of("init InitSuccess", "i0 AdCacheSucc"), host.take());
    }

    @Test
    public void splashLoadsOnAnActivityAndShowsAloneInTheContainer() {
        startSdk();
        MgMobiNative.ecpm = 120;
        MGSplashAdapter splash = host.listen("s1", new MGSplashAdapter());
        MGSplashAdapter empty = host.listen("s2", new MGSplashAdapter());
        splash.load(activity, ad, Host.slot("mg-splash-1", 1));
        empty.load(activity, ad, Host.slot("", 1));
        Host.idle();
        // An empty code id on splash fails with code 1.
        assertEquals(List.of("s1 AdCacheSucc 120", "s2 LoadFail 1 empty code id"), host.take());
        assertEquals(ADN_READY, splash.isReady());
        assertEquals(ADN_NOT_READY, empty.isReady());

        // Puts a view in the container first; the count of 1 after show means the splash cleared
        // it and added only its own view.
        container.addView(new View(activity));
        splash.show(container);
        assertEquals(1, container.getChildCount());
        Host.idle();
        Host.clickAndClose(container);
        assertEquals(List.of("s1 AdShow", "s1 AdClick", "s1 AdDismiss"), host.take());
        splash.destroy();
    }

    @Test
    public void interstitialPassesTheEcpmOnlyForBiddingAndAnErrorAfterCachingIsACacheFailure() {
        startSdk();
        MgMobiNative.ecpm = 90;
        MGInterstitialAdapter bid = host.listen("i1", new MGInterstitialAdapter());
        MGInterstitialAdapter plain = host.listen("i2", new MGInterstitialAdapter());
        bid.load(app, ad, Host.slot("mg-inter-1", 1));
        // Only the bidding slot reports the 90 eCPM.
        plain.load(app, ad, Host.slot("mg-inter-2", 0));
        Host.idle();
        assertEquals(List.of("i1 AdCacheSucc 90", "i2 AdCacheSucc"), host.take());
        assertEquals(ADN_READY, bid.isReady());

        bid.show(activity);
        Host.idle();
        Host.clickAndClose(Host.content(activity));
        // As with GT, a reload with an empty id after caching logs AdCacheFail with code 0.
        plain.load(app, ad, Host.slot("", 0));
        Host.idle();
        assertEquals(List.of("i1 AdShow", "i1 AdClick", "i1 AdDismiss", "i2 AdCacheFail 0 empty code id"), host.take());
        bid.destroy();
    }

    @Test
    public void rewardPlaysThroughAndPassesTheSdkErrorCode() {
        startSdk();
        MgMobiNative.ecpm = 150;
        MGRewardAdapter reward = host.listen("r1", new MGRewardAdapter());
        MGRewardAdapter empty = host.listen("r2", new MGRewardAdapter());
        reward.load(app, ad, Host.slot("mg-reward-1", 1));
        empty.load(app, ad, Host.slot("", 1));
        Host.idle();
        // The reward adapter passes the SDK code -2 through, where splash reports 1 for the same
        // empty id.
        assertEquals(List.of("r1 AdCacheSucc 150", "r2 LoadFail -2 empty code id"), host.take());
        assertEquals(ADN_NOT_READY, empty.isReady());

        // Showing the failed adapter logs nothing, so the list below holds only r1 events.
        empty.show(activity);
        reward.show(activity);
        Host.idle();
        Host.clickAndClose(Host.content(activity));
        // There is no VideoStart event here, unlike the GT reward sequence.
        assertEquals(List.of("r1 AdShow", "r1 RewardVerify", "r1 VideoComplete", "r1 AdClick", "r1 AdDismiss"), host.take());
        reward.destroy();

        // A failed reward check rewards nothing.
        MgMobiNative.rewardVerified = false;
        MGRewardAdapter unverified = host.listen("r3", new MGRewardAdapter());
        unverified.load(app, ad, Host.slot("mg-reward-3", 0));
        Host.idle();
        unverified.show(activity);
        Host.idle();
        // With the check failed, VideoComplete still fires but RewardVerify does not.
        assertEquals(List.of("r3 AdCacheSucc", "r3 AdShow", "r3 VideoComplete"), host.take());
    }

    @Test
    public void feedWrapsTheFirstAdAndAnEmptyFillIsAnAdnException() {
        startSdk();
        MGFeedAdapter feed = host.listen("f1", new MGFeedAdapter());
        feed.load(app, ad, Host.slot("mg-feed-1", 0));
        Host.idle();
        // The loaded ads are passed up as one List argument, which Host stores in feedAds.
        assertEquals(List.of("f1 LoadAdSucc 1 ad(s)"), host.take());
        ((MGFeedExpressAd) host.feedAds.get(0)).show(container);
        Host.idle();
        Host.clickAndClose(container);
        // Removing a feed view logs no AdDismiss, unlike splash and interstitial.
        assertEquals(List.of("f1 AdShow", "f1 AdClick"), host.take());

        MgMobiNative.feedFill = 0;
        host.listen("f2", new MGFeedAdapter()).load(app, ad, Host.slot("mg-feed-2", 0));
        host.listen("f3", new MGFeedAdapter()).load(app, ad, Host.slot("", 0));
        Host.idle();
        List<String> events = host.take();
        // Only the prefix is fixed; an empty fill is reported as code 9001 followed by the
        // exception's text.
        assertTrue(events.get(0), events.get(0).startsWith("f2 LoadFail 9001 adn exception: "));
        assertEquals("f3 LoadFail -2 empty code id", events.get(1));
        // Exactly two events: each failing load reports once.
        assertEquals(2, events.size());
    }
}
