/*
 * Smoke run with no assertions. It launches the splash screen and prints what the app holds
 * afterwards: the Application class, the ad app key, the container's child count and whether the
 * screen is finishing. It also prints the ad info held in MyApplication and in the cache, the
 * cached home titles, the length of the stored placement config and every URL the stub server saw.
 */
package com.dalrator.chief;

import android.view.ViewGroup;

import com.cat.sdk.utils.Util;
import com.dalrator.chief.baseui.splash.SplashActivity;
import com.dalrator.chief.data.entry.adenter.AdInfoEntry;
import com.dalrator.chief.init.MyApplication;
import com.google.gson.Gson;
import com.losa.daka.R;

import org.junit.Test;

import unnamed.CacheUtil;

/**
 * Starts the app as Android does (its Application, then the launcher screen) against the stub
 * server, and prints what the screen and the caches hold. Run: mvn -B test -Dtest=AppStart
 */
public class AppStart extends AppRun {
    @Test
    public void start() throws Exception {
        MyApplication app = MyApplication.instance;
        // launch() returns only after the pending Rx tasks have run, so the values printed below
        // reflect the answered requests.
        SplashActivity screen = launch();
        ViewGroup container = screen.findViewById(R.id.splash_container);
        System.out.println("app: " + app.getClass().getName() + ", ad SDK app key " + app.getString(R.string.ad_app_key));
        System.out.println("screen: " + screen.getClass().getSimpleName() + ", container views "
                + container.getChildCount() + ", finishing " + screen.isFinishing());
        System.out.println("MyApplication.adEnterInfo: " + new Gson().toJson(MyApplication.adEnterInfo));
        System.out.println("cache " + AdInfoEntry.class.getSimpleName() + ": " + CacheUtil.INSTANCE.get(app, AdInfoEntry.class.getName()));
        System.out.println("cache CACHE_HOME_TITLE_LIST_SY: " + CacheUtil.INSTANCE.get(app, "CACHE_HOME_TITLE_LIST_SY"));
        System.out.println("ad SDK placement config: " + Util.ReadGlobalParam(app, "admore_plat").length() + " chars");
        System.out.println("requests: " + server.requests());
    }
}
