/*
 * Starts the ad network SDK for the mediation framework. initAdn first stores the incoming config
 * through SpUtils, then builds an SDK config whose log switch and privacy answers are read back
 * from the same shared preferences. The SDK's init result is reported through callInitSuccess or
 * callInitFail. The privacy controller reads "privacy_config" on every query rather than once, so
 * its answers follow whatever value is stored at the time the SDK asks.
 */
package com.cat.sdk.custom.gt;

import android.content.Context;

import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.SpUtils;
import com.gt.sdk.GTAdSdk;
import com.gt.sdk.api.GtCustomController;
import com.gt.sdk.api.GtInitCallback;
import com.gt.sdk.api.GtSdkConfig;
import com.ubimax.api.UMTCustomInitManager;
import com.ubimax.api.custom.UMTCustomInitConfig;

public class GTInitManager extends UMTCustomInitManager {
    private String tag="GTInitManager";
    @Override
    public String getAdnSDKVersion() {
        return GTAdSdk.getVersionName();
    }

    @Override
    public void initAdn(Context context, UMTCustomInitConfig config) {
        DeveloperLog.LogE(tag, "initAdn appid=" + config.getAdnAppId());
        // Runs before any preference read below, so those reads see whatever this call stores.
        SpUtils.editConfig(context, config);
        GTAdSdk.getInstance().init(context, new GtSdkConfig.Builder()
                .appId(config.getAdnAppId())//your appId
                .debugEnv(false)
                .showLog(SpUtils.getSpInt(context,"isdebug",0)==1)//Whether to display log information
                .customController(new GtCustomController() {
                    @Override
                    public boolean canReadLocation() {
                        // Location access is granted only when "privacy_config" is stored as 1; an
                        // absent key defaults to 0 and denies it. The same check gates phone state
                        // and installed-package reads below.
                        return SpUtils.getSpInt(context, "privacy_config", 0) == 1;
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        return SpUtils.getSpInt(context, "privacy_config", 0) == 1;
                    }

                    @Override
                    public boolean canUseWifiState() {
                        return true;
                    }

                    @Override
                    public String getOaid() {
                        return "";
                    }

                    @Override
                    public boolean canUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        return SpUtils.getSpInt(context, "privacy_config", 0) == 1;
                    }

                    @Override
                    public boolean canUseAndroidId() {
                        return true;
                    }
                })
                .setInitCallback(new GtInitCallback() {
                    @Override
                    public void onSuccess() {
                        callInitSuccess();
                    }
                    @Override
                    public void onFail(int i, String s) {
                        // The numeric code is passed on in string form, e.g. code 102 becomes
                        // "102", with the message unchanged.
                        callInitFail("" + i, s);
                    }
                }).build());
        // Called right after init is requested, not inside onSuccess, so it does not wait for init
        // to finish.
        GTAdSdk.getInstance().setPersonalizedAdvertisingOn(true);
    }
}
