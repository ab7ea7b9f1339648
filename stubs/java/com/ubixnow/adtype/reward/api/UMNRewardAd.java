/*
 * Stand-in for the Ubix rewarded video ad (not served by any registry). It loads once the Ubix SDK
 * was started and the slot id is set, else fails through onError; show puts one plain view into
 * the activity's content (AdStandIn: click, long click = close) and plays: show, play start,
 * reward, play complete.
 */
package com.ubixnow.adtype.reward.api;

import android.app.Activity;

import com.ubixnow.core.api.UMNAdManager;
import com.ubixnow.core.api.UMNError;
import com.ubixnow.core.bean.UMNAdInfo;
import com.ubixnow.core.bean.UMNEcpmInfo;

import standin.AdStandIn;

public class UMNRewardAd {
    private final AdStandIn ad = new AdStandIn();
    private final UMNRewardParams params;
    private final UMNRewardListener listener;

    public UMNRewardAd(Activity activity, UMNRewardParams params, UMNRewardListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(UMNAdManager.isInit, params.slotId, () -> listener.onAdLoadSuccess(new UMNAdInfo()),
                m -> listener.onError(new UMNError(m)));
    }

    public void show(Activity activity) {
        ad.show(activity, listener::onAdShow, listener::onAdClicked, listener::onAdDismiss);
        ad.later(listener::onVideoPlayStart);
        ad.later(listener::onRewardVerify);
        ad.later(listener::onVideoPlayComplete);
    }

    public UMNEcpmInfo getEcpmInfo() {
        return new UMNEcpmInfo();
    }

    public void destroy() {
        ad.destroy();
    }
}
