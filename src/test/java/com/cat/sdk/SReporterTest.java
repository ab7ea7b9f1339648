/*
 * Sends three links through SReporter.run with the stub server acting as proxy. The test checks
 * that only the http link is requested, with __OS__ replaced by 1 and __IMEI__ by the ANDROID_ID
 * set beforehand.
 */
package com.cat.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SReporterTest {

    @Test
    public void runSendsEachHttpLinkWithItsMacrosReplaced() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Setting ANDROID_ID gives __IMEI__ a known value to expect.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "aid42");
        StubServer server = StubServer.startAsProxy();
        try {
            SReporter.getInstance().run(ctx, new String[]{
                    "http://track.adserver.example/imp?os=__OS__&imei=__IMEI__",
                    "ftp://track.adserver.example/skipped",
                    ""});
            List<String> got = server.requests();
            // Polls up to 100 times at 50 ms, about five seconds in all, for the first request to
            // arrive.
            for (int i = 0; i < 100 && got.isEmpty(); i++) {
                Thread.sleep(50);
                got = server.requests();
            }
            // The extra wait lets a late request for the ftp link or the empty link arrive before
            // the count is checked.
            Thread.sleep(200);
            got = server.requests();
            assertEquals(1, got.size());
            assertEquals("http://track.adserver.example/imp?os=1&imei=aid42", got.get(0));
        } finally {
            server.stop();
        }
    }
}
