/* Stand-in for the mediation host's base class of a feed ad that a custom feed adapter hands up (not served by any registry). */
package com.ubimax.feed.api;

import android.view.ViewGroup;

import com.ubimax.api.UMTCustomBase;

public abstract class UMTCustomFeedAd extends UMTCustomBase {
    /** The host shows the ad in a container of its own. */
    public abstract void show(ViewGroup container);

    protected void callAdShow() {
        call("AdShow");
    }

    protected void callAdClick() {
        call("AdClick");
    }
}
