/* Stand-in for the mediation host's base class of a custom splash adapter (not served by any registry). */
package com.ubimax.splash.api;

import android.view.ViewGroup;

import com.ubimax.api.UMTCustomAdapter;
import com.ubimax.api.bean.AdnReadyStatus;

public abstract class UMTCustomSplashAdapter extends UMTCustomAdapter {
    public abstract AdnReadyStatus isReady();

    public abstract void show(ViewGroup container);
}
