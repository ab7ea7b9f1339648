package com.cat.sdk.custom.mg;

import android.content.Context;

import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.SpUtils;
import com.mgmobi.main.MgMobiInit;
import com.mgmobi.main.MgMobiNative;
import com.ubimax.api.UMTCustomInitManager;
import com.ubimax.api.custom.UMTCustomInitConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class MGInitManager extends UMTCustomInitManager {
    private String tag = "MGInitManager";

    @Override
    public String getAdnSDKVersion() {
        return MgMobiInit.getInstance().getSDKVersion();

    }

    @Override
    public void initAdn(Context context, UMTCustomInitConfig umtCustomInitConfig) {
        DeveloperLog.LogE(tag, "initAdn appid="+umtCustomInitConfig.getAdnAppId());
        String app_key="";
        try {
            // A malformed config or a missing "app_key" is an init failure, and initSDK never runs.
            app_key = new JSONObject(umtCustomInitConfig.getServerCustomConfig()).getString("app_key");
        } catch (JSONException e) {
            callInitFail("0", e.getMessage());
            return;
        }
        DeveloperLog.LogE(tag, "initAdn app_key="+app_key);
        // Saving comes before the "isdebug" lookup below; a missing key reads as 0, which leaves
        // logging off.
        SpUtils.editConfig(context,umtCustomInitConfig);
        MgMobiInit.getInstance().setENABLE_LOGCAT(SpUtils.getSpInt(context,"isdebug",0)==1);
        // No failure is reported after this point: only onFinish is handled, and it reports
        // success.
        MgMobiInit.getInstance().initSDK(context,umtCustomInitConfig.getAdnAppId(), app_key, false, false, new MgMobiNative.MgMobiInitCallBack() {
            @Override
            public void onFinish() {
                callInitSuccess();
            }
        });
    }
}
