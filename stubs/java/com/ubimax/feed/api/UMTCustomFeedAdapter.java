/* Stand-in for the mediation host's base class of a custom feed adapter (not served by any registry). */
package com.ubimax.feed.api;

import com.ubimax.api.UMTCustomAdapter;

import java.util.List;

public abstract class UMTCustomFeedAdapter extends UMTCustomAdapter {
    /** Makes a feed ad of the adapter's class that hands its events to this adapter's listener. */
    protected UMTCustomFeedAd createFeedAd(Class<? extends UMTCustomFeedAd> type) throws ReflectiveOperationException {
        UMTCustomFeedAd ad = type.getDeclaredConstructor().newInstance();
        ad.setEventListener(getEventListener());
        return ad;
    }

    /** Hands the loaded feed ads (UMTCustomFeedAd) to the host. */
    protected void callLoadAdSucc(List ads) {
        call("LoadAdSucc", ads);
    }
}
