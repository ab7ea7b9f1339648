/*
 * Checks how CatAd parses the stored placement JSON and picks an item for a slot and level. The
 * JSON is written under "admore_plat" with Util.WriteGlobalParam and read by CatAd.getInstance.
 * The per-format getters search upward from the given level, skip items whose channel the format
 * does not support, and stop at the first level with no item.
 */
package com.cat.sdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.cat.sdk.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatAdTest {
    private Context ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // The parsed config is cached statically, so it is cleared for getInstance to read what
        // each test writes.
        CatAd.catAd = null;
    }

    @Test
    public void picksTheItemForSlotAndLevelSkippingChannelsTheFormatLacks() {
        // "app" holds one channel with RR 80. The format arrays hold items with level SL, slot SP,
        // channel SC and placement PP.
        Util.WriteGlobalParam(ctx, "admore_plat", "{\"app\":[{\"AC\":\"ub\",\"RR\":80}],"
                + "\"banner\":[{\"SL\":1,\"SP\":\"b\",\"SC\":\"ow\",\"PP\":\"ow-b\"},{\"SL\":2,\"SP\":\"b\",\"SC\":\"rs\",\"PP\":\"rs-b\"},"
                + "{\"SL\":4,\"SP\":\"b\",\"SC\":\"ub\",\"PP\":\"ub-b4\"},{\"SL\":1,\"SP\":\"c\",\"SC\":\"ub\",\"PP\":\"ub-c\"}],"
                + "\"express\":[{\"SL\":1,\"SP\":\"e\",\"SC\":\"ow\",\"PP\":\"ow-e\"}],"
                + "\"inter\":[{\"SL\":1,\"SP\":\"i\",\"SC\":\"ow\",\"PP\":\"ow-i\"}],"
                + "\"reward\":[{\"SL\":1,\"SP\":\"r\",\"SC\":\"xx\",\"PP\":\"xx-r\"},{\"SL\":2,\"SP\":\"r\",\"SC\":\"ub\",\"PP\":\"ub-r\"}],"
                + "\"splash\":[{\"SL\":2,\"SP\":\"s\",\"SC\":\"rs\",\"PP\":\"rs-s\"}]}");
        CatAd cd = CatAd.getInstance(ctx);
        assertEquals(80, cd.getApp().get(0).getRR());
        // ow is no banner channel: level 1 moves on to level 2.
        assertEquals("rs-b", CatAd.getBannerItem(cd, "b", 1).getPP());
        assertEquals("ub-c", CatAd.getBannerItem(cd, "c", 1).getPP());
        // Level 3 has no item, so the gap ends the search before level 4.
        assertNull(CatAd.getBannerItem(cd, "b", 3));
        // The only express item is ow, which is skipped, and no higher level exists, so the result
        // is null.
        assertNull(CatAd.getExpressItem(cd, "e", 1));
        assertEquals("ow-i", CatAd.getInterItem(cd, "i", 1).getPP());
        // Channel xx at level 1 is skipped for reward and level 2 gives ub.
        assertEquals("ub-r", CatAd.getRewardItem(cd, "r", 1).getPP());
        // The only splash item sits at level 2, so a search from level 1 finds a gap straight away
        // and returns null.
        assertNull(CatAd.getSplashItem(cd, "s", 1));
        assertEquals("rs-s", CatAd.getSplashItem(cd, "s", 2).getPP());
    }

    @Test
    public void nothingOrEmptyStoredGivesNoConfig() {
        // Nothing stored under the key yields a null config, not an empty one.
        assertNull(CatAd.getInstance(ctx));
        Util.WriteGlobalParam(ctx, "admore_plat", "{}");
        // An empty JSON object also yields null.
        assertNull(CatAd.getInstance(ctx));
        // A null config makes the getters return null rather than throw.
        assertNull(CatAd.getBannerItem(null, "b", 1));
    }
}
