/*
 * Runs once per process. It stores itself in the static instance, then starts the ad SDK with the
 * app key from resources.
 */
package com.dalrator.chief.init;

import android.app.Application;

import com.cat.sdk.ADMConfig;
import com.cat.sdk.SadManager;
import com.dalrator.chief.data.entry.adenter.AdInfoEntry;
import com.losa.daka.R;

/** The app's Application: keeps itself and the enter-ad info, and starts the ad SDK. */
public class MyApplication extends Application {
    public static MyApplication instance;
    public static AdInfoEntry adEnterInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before the SDK starts, so code that runs during that init can already
        // read it.
        instance = this;
        SadManager.getInstance().initAd(this, new ADMConfig.Builder().appKey(getString(R.string.ad_app_key)).build());
    }
}
