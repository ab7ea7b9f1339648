/* Stand-in for the mediation host's base class of a custom rewarded-video adapter (not served by any registry). */
package com.ubimax.reward.api;

import android.app.Activity;

import com.ubimax.api.UMTCustomAdapter;
import com.ubimax.api.bean.AdnReadyStatus;

public abstract class UMTCustomRewardAdapter extends UMTCustomAdapter {
    public abstract AdnReadyStatus isReady();

    public abstract void show(Activity activity);

    protected void callVideoStart() {
        call("VideoStart");
    }

    protected void callRewardVerify() {
        call("RewardVerify");
    }

    protected void callVideoComplete() {
        call("VideoComplete");
    }

    protected void callVideoPlayError(String code, String msg) {
        call("VideoPlayError", code, msg);
    }
}
