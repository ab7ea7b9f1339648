/* Stand-in for the mediation host's base class of a custom interstitial adapter (not served by any registry). */
package com.ubimax.interstitial.api;

import android.app.Activity;

import com.ubimax.api.UMTCustomAdapter;
import com.ubimax.api.bean.AdnReadyStatus;

public abstract class UMTCustomInterstitialAdapter extends UMTCustomAdapter {
    public abstract AdnReadyStatus isReady();

    public abstract void show(Activity activity);
}
