/* Stand-in for the MG ad SDK's loaded splash (not served by any registry): the app puts its view where it likes. */
package com.mgmobi.main.info;

import android.app.Activity;
import android.view.View;

import com.mgmobi.main.showback.SplashScreenListener;

import standin.AdViews;

public class MgMobiSplashAd {
    private final int ecpm;
    private SplashScreenListener listener;

    public MgMobiSplashAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getEcpm() {
        return ecpm;
    }

    /** Reports to the listener set by the time the view shows. */
    public View getSplashView(Activity activity) {
        return AdViews.make(activity, () -> listener.showStart(), () -> listener.onAdClick(), () -> listener.onAdClose());
    }

    public void setSplashScreenListener(SplashScreenListener listener) {
        this.listener = listener;
    }

    public void onDestory() {
    }
}
