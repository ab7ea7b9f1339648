/*
 * Runs SadManager.initAd against the stub server and checks the init request, the debug flags, the
 * platform config stored in global params, and which ad channels start. initAndWait records the
 * init request count first, idles the main looper and then polls for a new request. The first test
 * shows the config is fetched once per hour key and the channels it names start only on a later
 * init. The second shows that a refused or empty answer stores nothing, so each init asks again.
 */
package com.cat.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.Util;
import com.ubixnow.core.api.UMNAdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.vlion.ad.inland.core.init.VlionSDk;
import mobi.oneway.export.Ad.OnewaySdk;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SadManagerTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.startAsProxy();
        app = RuntimeEnvironment.getApplication();
        // Clearing CatAd.catAd keeps SDK state from an earlier test out of this one.
        CatAd.catAd = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private long initCalls() {
        // Counts only the proxied requests whose URL holds the init path, so other traffic is
        // ignored.
        return server.requests().stream().filter(r -> r.contains("/admore/ad/api/init")).count();
    }

    private void initAndWait(String key, boolean debug) throws Exception {
        long before = initCalls();
        SadManager.getInstance().initAd(app, new ADMConfig.Builder().appKey(key).debug(debug).oaid("oaid-1").build());
        // Robolectric runs work queued on the main looper only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to about five seconds; when no new request comes, as on a second init within
        // the same hour, the loop runs to its end.
        for (int i = 0; i < 100 && initCalls() == before; i++) {
            Thread.sleep(50);
        }
        // The extra wait lets the answer be stored and the channels start after the request is
        // seen.
        Thread.sleep(300);
    }

    @Test
    public void initDownloadsConfigOnceAnHourAndStartsTheChannelsItNames() throws Exception {
        initAndWait("100001", true);
        assertTrue(DeveloperLog.debug);
        assertTrue(CatADConfig.getInstance().isDebug());
        assertTrue(UMNAdManager.isInit);
        assertEquals(1, initCalls());
        assertTrue(Util.ReadGlobalParam(app, "admore_plat").contains("ub-banner-1001"));
        // The counter kept under the current hour key is 1 after the first fetch.
        assertEquals(1, (int) Util.ReadGlobalParamInt(app, "admore_plat_hour" + Util.getDateMMddHH()));
        // Nothing was stored before the first call, so the channels start with the second one.
        assertFalse(OnewaySdk.isConfigured());

        initAndWait("100001", false);
        // Still one request: the second init in the same hour uses the stored config and starts
        // its channels.
        assertEquals(1, initCalls());
        assertFalse(DeveloperLog.debug);
        assertTrue(OnewaySdk.isConfigured());
        assertTrue(VlionSDk.isInit());
    }

    @Test
    public void aRefusedOrEmptyAnswerStoresNothing() throws Exception {
        initAndWait("unknown-app", false);
        initAndWait("empty", false);
        // Each init asks the server, because nothing was stored that would let the second one skip
        // it.
        assertEquals(2, initCalls());
        assertEquals("", Util.ReadGlobalParam(app, "admore_plat"));
        assertEquals(0, (int) Util.ReadGlobalParamInt(app, "admore_plat_hour" + Util.getDateMMddHH()));
    }
}
