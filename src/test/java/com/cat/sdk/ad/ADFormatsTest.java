/*
 * Drives each ad format through its public wrapper, or splash through its impl classes, on
 * Robolectric against the placement configs served by StubServer. Each test calls start with an
 * app key, then loads ads with a Calls log as listener. It then drains the main looper with idle
 * so queued callbacks run, clicks or long-clicks the views the ads added, and compares the exact
 * callback sequence. CatAd.catAd, the channel init flags and OWRewardedAd.end are static and
 * outlive a test, so resetChannels clears them before each test and again after the server stops.
 */
package com.cat.sdk.ad;

import static com.cat.sdk.ad.AdRun.idle;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cat.sdk.ad.AdRun.Calls;
import com.cat.sdk.ad.impl.OWSplashAdImpl;
import com.cat.sdk.ad.impl.UbixSplashAdImpl;
import com.cat.sdk.model.CatAd;
import com.ubixnow.core.api.UMNAdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.vlion.ad.inland.core.init.VlionSDk;
import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.Ad.OnewaySdk;
import mobi.oneway.export.enums.OnewayAdCloseType;
import standin.AdStandIn;
import stubserver.StubServer;

/**
 * Each format through its wrapper (splash through its impls) as an app calls it. Config 100001
 * starts ub, ow and rs (RR 80); 100002 starts ub and rs only (RR 50). Every stand-in reports
 * eCPM 250.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ADFormatsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private Activity activity;
    private ViewGroup content;

    /** Channel SDKs started by earlier tests stay started: each test starts from none. */
    @Before
    public void resetChannels() {
        // Drops the cached placement config so the config that start downloads is the one read,
        // not the previous test's.
        CatAd.catAd = null;
        UMNAdManager.isInit = false;
        OnewaySdk.configure(app, null);
        VlionSDk.init(app, null);
        // COMPLETED is the default; rewardedVideoSkippedOnOwGrantsNoReward switches it to SKIPPED,
        // and this line restores it for later tests.
        OWRewardedAd.end = OnewayAdCloseType.COMPLETED;
    }

    @After
    public void stop() {
        server.stop();
        // Runs after server.stop so channel state is reset even though the test already finished;
        // the next @Before resets it again.
        resetChannels();
    }

    private void start(String appKey) throws Exception {
        // Set before the SDK starts so every load that follows reports this eCPM.
        AdStandIn.ecpm = "250";
        server = AdRun.start(app, appKey);
        // setup() takes the activity to resumed, and content is the android.R.id.content frame
        // that the full-screen formats add their views to; clickAndClose indexes into it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    private FrameLayout box() {
        FrameLayout box = new FrameLayout(activity);
        // Starts GONE, so a VISIBLE assertion later proves the wrapper itself revealed the layout
        // after a load.
        box.setVisibility(View.GONE);
        return box;
    }

    private static ADMParams params(String slotId, int show, FrameLayout layout) {
        // Size is fixed at 320x50 for every format; show is the splash mode (0 shows on load, 1
        // waits for show(group)).
        return new ADMParams.Builder().slotId(slotId).width(320).height(50).show(show).layout(layout).build();
    }

    /** Clicks the full-screen ad at that index of the content, then closes it with a long click. */
    private void clickAndClose(int at) {
        content.getChildAt(at).performClick();
        // A plain click logs "click" and a long click closes the ad, as the expected sequences
        // show.
        content.getChildAt(at).performLongClick();
        // Without this the close callback, posted to the main looper, would not have run when the
        // caller asserts.
        idle();
    }

    @Test
    public void bannerLoadsUbOrRsByLevelIntoTheLayout() throws Exception {
        start("100001");
        FrameLayout ubBox = box(), rsBox = box();
        Calls ub = new Calls(), rs = new Calls(), noSlot = new Calls();
        ADBannerAd ubAd = new ADBannerAd(activity, params("1001", 0, ubBox), ub);
        ubAd.loadAD();
        new ADBannerAd(activity, params("1002", 0, rsBox), rs).loadAD();
        new ADBannerAd(activity, params("", 0, box()), noSlot).loadAD();
        // One idle runs all three loads queued above; the three loads are not awaited one by one.
        idle();
        assertEquals(View.VISIBLE, ubBox.getVisibility());
        assertEquals(View.VISIBLE, rsBox.getVisibility());
        ubBox.getChildAt(0).performClick();
        rsBox.getChildAt(0).performClick();
        // Only the rs banner is closed, so rs.list ends with "close" and ub.list does not.
        rsBox.getChildAt(0).performLongClick();
        idle();
        assertEquals(asList("start", "success:200", "show", "click"), ub.list);
        assertEquals(asList("start", "success:200", "show", "click", "close"), rs.list);
        assertEquals(0, rsBox.getChildCount());
        // No config for an empty slot id: ub loads it, fails, and banners try nothing else.
        assertEquals(asList("fail:1:UMNError{empty slot id}"), noSlot.list);
        // The method name is spelled as the wrapper declares it; it empties the box without adding
        // any callback to ub.list.
        ubAd.destory();
        assertEquals(0, ubBox.getChildCount());
    }

    @Test
    public void interstitialFallsBackToTheNextLevelAndFailsWhenNoneIsLeft() throws Exception {
        // With 100002, RR is 50, so the 250 eCPM becomes 125 in success messages (250 × 50 / 100);
        // under 100001 it is 200 (250 × 80 / 100).
        start("100002");
        Calls owThenRs = new Calls(), allFail = new Calls();
        new ADInteractionAd(activity, "3001", owThenRs).loadAD();
        new ADInteractionAd(activity, "3002", allFail).loadAD();
        idle();
        // Only the rs fallback of slot 3001 adds a view; slot 3002 fails on every level and adds
        // nothing.
        assertEquals(1, content.getChildCount());
        clickAndClose(0);
        assertEquals(0, content.getChildCount());
        // Level 1 is ow, whose SDK config 100002 does not start; level 2 is rs.
        assertEquals(asList("start", "success:125", "show", "click", "close"), owThenRs.list);
        // The failure is reported once, after the last level, with code 0 and the error text of
        // that last channel.
        assertEquals(asList("start", "fail:0:VlionAdError{empty slot id}"), allFail.list);
    }

    @Test
    public void nativeExpressHandsOverTheRenderedView() throws Exception {
        start("100002");
        Calls rsThenUb = new Calls(), rs = new Calls();
        // A null layout: express ads hand their view over through onGetAdView, which Calls stores
        // in adView.
        ADNativeExpressAd ubAd = new ADNativeExpressAd(activity, params("2001", 0, null), rsThenUb);
        ubAd.loadAD();
        new ADNativeExpressAd(activity, params("2002", 0, null), rs).loadAD();
        idle();
        // rs at level 1 has an empty slot id, so ub at level 2 loads.
        assertEquals(asList("start", "start", "view", "success:125", "show"), rsThenUb.list);
        assertEquals(asList("start", "success:125", "view", "show"), rs.list);
        ((ViewGroup) rsThenUb.adView).getChildAt(0).performClick();
        rs.adView.performLongClick();
        idle();
        // Index 5 is the entry right after the five logged during loading.
        assertEquals("click", rsThenUb.list.get(5));
        assertEquals("close", rs.list.get(4));
        ubAd.destory();
        // destory empties the ViewGroup that was handed to the listener.
        assertEquals(0, ((ViewGroup) rsThenUb.adView).getChildCount());
    }

    @Test
    public void rewardedVideoPlaysAndRewards() throws Exception {
        start("100002");
        Calls owThenRs = new Calls(), ub = new Calls();
        new ADRewardVideoAd(activity, "4001", owThenRs).loadAD();
        new ADRewardVideoAd(activity, "4002", ub).loadAD();
        idle();
        // Index 0 is slot 4001's view and index 1 is slot 4002's. The later one is closed first so
        // that index 0 still points at the right view afterwards.
        assertEquals(2, content.getChildCount());
        clickAndClose(1);
        clickAndClose(0);
        assertEquals(asList("start", "success:125", "show", "reward", "complete", "click", "close"), owThenRs.list);
        // ub reports "success" and "show" before "start", unlike the rs path above, so tests must
        // not assume "start" comes first.
        assertEquals(asList("success:125", "show", "start", "reward", "complete", "click", "close"), ub.list);
    }

    @Test
    public void rewardedVideoSkippedOnOwGrantsNoReward() throws Exception {
        start("100001");
        // Set after start and before the load, so only this test's ow reward ends skipped.
        OWRewardedAd.end = OnewayAdCloseType.SKIPPED;
        Calls skipped = new Calls();
        new ADRewardVideoAd(activity, "4001", skipped).loadAD();
        idle();
        // A skip still logs "complete" but never "reward".
        assertEquals(asList("start", "success:200", "show", "complete"), skipped.list);
    }

    @Test
    public void splashShowsOnLoadInMode0AndOnShowInMode1() throws Exception {
        start("100001");
        FrameLayout ubBox = box(), owBox = box(), group = box();
        Calls ub = new Calls(), ow = new Calls(), noPlace = new Calls();
        // Mode 0: the ad is shown into its own box as soon as it loads.
        new UbixSplashAdImpl(activity, params("5001", 0, ubBox), ub).loadAd();
        // The placement id is given directly rather than looked up in the config; mode 1 only
        // loads until show(group).
        OWSplashAdImpl owAd = new OWSplashAdImpl(activity, "ow-splash-5001", params("5001", 1, owBox), ow);
        owAd.loadAd();
        new OWSplashAdImpl(activity, "", params("5001", 0, box()), noPlace).loadAd();
        idle();
        // The ub splash already added its view during load, while the ow box stays empty.
        assertEquals(1, ubBox.getChildCount());
        assertEquals(asList("success:200"), ow.list);
        owAd.show(group);
        idle();
        // Mode 1 shows into the group passed to show, not into the layout from params.
        assertEquals(0, owBox.getChildCount());
        group.getChildAt(0).performClick();
        ubBox.getChildAt(0).performLongClick();
        idle();
        assertEquals(asList("success:200", "show", "close"), ub.list);
        assertEquals(asList("success:200", "show", "click"), ow.list);
        // An empty placement id fails with code 0 and the bare message, with no error-class
        // prefix.
        assertEquals(asList("fail:0:empty slot id"), noPlace.list);
    }

    @Test
    public void everyLoadAttemptIsReportedWithTheAppKey() throws Exception {
        start("100002");
        new ADInteractionAd(activity, "3001", new Calls()).loadAD();
        idle();
        new ADRewardVideoAd(activity, "4002", new Calls()).loadAD();
        // Each report carries app_id set to the app key, followed by a key built from format, slot
        // id and channel.
        String at = "http://ad.api.adserver.example/admore/ad/api/report?app_id=100002&key=";
        // ow, not started by this config, is reported too; then rs, its fallback.
        List<String> sent = asList(at + "inter3001ow", at + "inter3001rs", at + "reward4002ub");
        // Reports arrive on other threads, so this polls up to 100 × 50 ms = 5 s and stops early
        // once all three have arrived.
        for (int i = 0; i < 100 && !server.requests().containsAll(sent); i++) {
            Thread.sleep(50);
        }
        assertTrue(server.requests().containsAll(sent));
    }
}
