/*
 * Adapts a loaded feed ad from a second network to the mediation layer's custom feed type. init
 * keeps the ad and turns its show and click events into the base class's callAdShow and
 * callAdClick. show renders the ad into the given container.
 */
package com.cat.sdk.custom.mg;

import android.content.Context;
import android.view.ViewGroup;

import com.cat.sdk.utils.DeveloperLog;
import com.mgmobi.main.MgMobiNative;
import com.mgmobi.main.info.MgMobiFeedAd;
import com.ubimax.feed.api.UMTCustomFeedAd;

public class MGFeedExpressAd extends UMTCustomFeedAd {
    private String tag = "MGFeedExpressAd";
    private MgMobiFeedAd feedAd;

    public void init(Context context, MgMobiFeedAd ad) {
        feedAd = ad;
        ad.setInteractionListener(new MgMobiNative.MgMobiFeedInteractionListener() {
            @Override
            public void onAdShow() {
                DeveloperLog.LogE(tag, "onAdShow");
                callAdShow();
            }

            @Override
            public void onAdClick() {
                DeveloperLog.LogE(tag, "onAdClick");
                callAdClick();
            }
        });
    }

    @Override
    public void show(ViewGroup container) {
        // init must run before show, because show relies on the field that init sets.
        feedAd.render(container);
    }
}
