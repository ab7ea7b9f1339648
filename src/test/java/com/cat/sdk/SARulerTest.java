/*
 * Checks SARuler's daily counters under Robolectric. update counts ask, suc and clk events per
 * type and id in preferences under a key for the current day, and removes the previous day's key.
 * check passes only while every count stays below the limit given for that id in the rule JSON.
 * setUp calls destory so that each test starts from a fresh singleton.
 */
package com.cat.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.cat.sdk.utils.QSpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SARulerTest {
    private Context ctx;
    private String yesterday;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // The key is ruler plus the date 86400 seconds before now, formatted as SARuler formats
        // it; the argument is in seconds, not milliseconds.
        yesterday = "ruler" + SARuler.getDateNoLineToString(System.currentTimeMillis() / 1000 - 24 * 60 * 60);
        SARuler.destory();
    }

    @Test
    public void countsTodayAndDropsYesterday() {
        // Yesterday's counts of 9 would fail every check below if they were still read.
        QSpUtils.saveToSP(ctx, yesterday, "{\"ruler_banner_p1\":{\"ask\":9,\"suc\":9,\"clk\":9}}");
        SARuler ruler = SARuler.getInstance(ctx);
        ruler.update(SARuler.RULER_TYPE_BANNER, "p1", SARuler.RULER_ASK);
        ruler.update(SARuler.RULER_TYPE_BANNER, "p1", SARuler.RULER_ASK);
        ruler.update(SARuler.RULER_TYPE_BANNER, "p1", SARuler.RULER_SUC);
        // The updates above have already removed the previous day's entry.
        assertNull(QSpUtils.getFromSP(ctx, yesterday, null));

        // A new instance reads today's counts back: ask 2, suc 1, clk 0.
        SARuler.destory();
        ruler = SARuler.getInstance(ctx);
        String key = SARuler.RULER_TYPE_BANNER;
        // Passes because 2 < 3, 1 < 2 and 0 < 1.
        assertTrue(ruler.check(key, "p1", "{\"p1\":{\"ask\":3,\"suc\":2,\"clk\":1}}"));
        // Fails because ask has reached its limit: 2 is not below 2.
        assertFalse(ruler.check(key, "p1", "{\"p1\":{\"ask\":2,\"suc\":5,\"clk\":1}}"));
        // Fails because suc has reached its limit: 1 is not below 1.
        assertFalse(ruler.check(key, "p1", "{\"p1\":{\"ask\":5,\"suc\":1,\"clk\":1}}"));
        ruler.update(key, "p1", SARuler.RULER_CLK);
        // The click brings clk to 1, which reaches the limit of 1 even though ask and suc are
        // still under theirs.
        assertFalse(ruler.check(key, "p1", "{\"p1\":{\"ask\":5,\"suc\":5,\"clk\":1}}"));
    }

    @Test
    public void aLimitOfZeroOrNoRuleForTheIdLeavesLoadingOpen() {
        SARuler ruler = SARuler.getInstance(ctx);
        ruler.update(SARuler.RULER_TYPE_SPLASH, "s1", SARuler.RULER_ASK);
        // One ask is below 5, and the suc and clk fields left out of the rule do not block.
        assertTrue(ruler.check(SARuler.RULER_TYPE_SPLASH, "s1", "{\"s1\":{\"ask\":5}}"));
        // A rule for another id, or an empty rule, puts no limit on s1.
        assertTrue(ruler.check(SARuler.RULER_TYPE_SPLASH, "s1", "{\"other\":{\"ask\":1}}"));
        assertTrue(ruler.check(SARuler.RULER_TYPE_SPLASH, "s1", "{}"));
    }
}
