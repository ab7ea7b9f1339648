/*
 * Starts the ad stack for the host app. initAd with an ADMConfig stores the oaid and sets debug
 * logging, then hands the app key to the other initAd overload. That overload saves the key to
 * shared preferences and configures UMNAdManager. It then walks the cached CatAd app list to start
 * the per-channel SDKs. Last, it launches a background download of platform settings, which
 * succeeds at most once per hour-stamped key. The oaid kept here is served live to VlionSDk
 * through its private controller.
 */
package com.cat.sdk;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import cn.vlion.ad.inland.base.util.init.VlionLocation;
import cn.vlion.ad.inland.base.util.init.VlionPrivateController;
import cn.vlion.ad.inland.base.util.init.VlionSdkConfig;
import cn.vlion.ad.inland.core.init.VlionSDk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cat.sdk.model.AppItem;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.HttpUtils;
import com.cat.sdk.utils.QSpUtils;
import com.cat.sdk.utils.Util;
import com.ubixnow.core.api.UMNAdConfig;
import com.ubixnow.core.api.UMNAdManager;
import com.ubixnow.core.api.UMNInitCallBack;
import com.ubixnow.core.api.UMNPrivacyConfig;

import java.util.List;

import mobi.oneway.export.Ad.OnewaySdk;

import unnamed.ChannelSdk;

public class SadManager {
    private static SadManager instance;

    /**
     * Empty until initAd(Application, ADMConfig) copies it; the Vlion controller reads this field
     * on every query, so a later value still reaches it.
     */
    private String oaid = "";
    /**
     * Set by initAd(Application, String) and read by the download thread in initChannelData to
     * build its request.
     */
    private String appKey;

    private SadManager() {

    }

    public static synchronized SadManager getInstance() {
        DeveloperLog.LogE("ApiManager", " Application getInstance");
        if (instance == null) {
            instance = new SadManager();
        }
        return instance;
    }

    /**
     * 第三方初始化统一管理
     */
    private void initChannel(Application application) {
        // Does nothing when CatAd has no app list. For each item, AC selects a channel: "ow"
        // configures OnewaySdk with AI, "rs" starts VlionSDk with AI and AK, and "ub" only logs.
        // ChannelSdk starts once after the loop, only when both WI and WK ended up non-empty; its
        // failure is logged, not thrown.
        CatAd catAd = CatAd.getInstance(application);
        if (catAd != null && catAd.getApp() != null && catAd.getApp().size() != 0) {
            List<AppItem> list = catAd.getApp();
            String wiId = "";
            String wiKey = "";
            for (int i = 0; i < list.size(); i++) {
                AppItem appItem = list.get(i);
                // A later item with a non-empty WI overwrites both values, even when its WK is
                // empty, and that empty WK then stops ChannelSdk from starting.
                if (!TextUtils.isEmpty(appItem.getWI())) {
                    wiId = appItem.getWI();
                    wiKey = appItem.getWK();
                }
                if (!TextUtils.isEmpty(appItem.getAC())) {
                    if (appItem.getAC().equals("ub")) {//ubix
                        DeveloperLog.LogE("ApiManager", "catAd=" + appItem.getAI());
                    }
                    if (appItem.getAC().equals("ow")) {
                        //oneway初始化
                        OnewaySdk.configure(application, appItem.getAI());
                    }
                    if (appItem.getAC().equals("rs")) {//瑞狮初始化
                        vlionSdkConfig(application, appItem.getAI(), appItem.getAK());
                    }
                }
            }
            try {
                if (!TextUtils.isEmpty(wiId) && !TextUtils.isEmpty(wiKey)) {
                    ChannelSdk.getInstance().init(application, wiId, wiKey);
                }
            } catch (Exception exception) {
                DeveloperLog.LogE("ApiManager", "ChannelSdk init failed: " + exception);
            }
        }
    }


    /**
     * 瑞狮广告初始化
     */
    private void vlionSdkConfig(Application mContext, String appId, String appKey) {
        // The controller answers VlionSDk's privacy queries: it returns the oaid field, an empty
        // IMEI and a default VlionLocation, and allows location, phone state and GAID use.
        VlionPrivateController privateController = new VlionPrivateController() {
            @Override
            public String getOaid() {
                return oaid;
            }

            @Override
            public VlionLocation getLocation() {
                VlionLocation vlionLocation = new VlionLocation();
                return vlionLocation;
            }

            @Override
            public String getImei() {
                return "";
            }

            @Override
            public boolean isCanUseLocation() {
                //true-允许sdk获取经纬度，false-禁止sdk获取经纬度
                return true;
            }

            @Override
            public boolean isCanUsePhoneState() {
                //true-允许sdk获取手机设备信息，如imsi、imei等，false-禁止sdk获取手机设备信息
                return true;
            }

            @Override
            public boolean isCanUseGaid() {
                //true-允许sdk获取gaid，false-禁止sdk获取gaid
                return true;
            }
        };
        // The log flag is taken from DeveloperLog.debug as it stands at this call.
        VlionSdkConfig config = new VlionSdkConfig.Builder().setAppId(appId)//瑞狮ID
                .setAppKey(appKey)

                .setEnableLog(DeveloperLog.debug)

                .setPrivateController(privateController)
                .build();
        VlionSDk.setPersonalizedAdState(true);
        VlionSDk.init(mContext, config);
    }

    /**
     * ubix初始化
     */
    private void ubixSdkConfig(Application application, String appId) {
        //第三方传入appId
        String ubixAppid = ubixAppid(appId);
        // Maps the incoming app id first. It then builds a privacy config that refuses MAC
        // address, location, phone state, external write, app list and isW, allows isA and isO,
        // and leaves every other answer to the base class.
        UMNPrivacyConfig privacyConfig = new UMNPrivacyConfig() {
            @Override
            public boolean isProgrammaticRecommend() {
                return super.isProgrammaticRecommend();
            }

            @Override
            public boolean isLimitPersonalAds() {
                return super.isLimitPersonalAds();
            }

            /*
             * 是否允许APP使用设备信息（如MAC地址）
             */
            @Override
            public boolean isCanUseMacAddress() {
                return false;
            }

            @Override
            public Location getLocation() {
                return super.getLocation();
            }
            /*
             * 获取位置信息的开关
             */
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public String getDevImei() {
                return super.getDevImei();
            }
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }
            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }
            @Override
            public boolean isCanUseWriteExternal() {
                return false;
            }

            /*
             * 是否允许SDK主动获取应用列表
             */
            @Override
            public boolean isA() {
                return true;
            }
            @Override
            public String getA() {
                return super.getA();
            }
            @Override
            public boolean appList() {
                return false;
            }
            @Override
            public List<String> getAppList() {
                return super.getAppList();
            }
            /*
             * 是否允许SDK主动使用oaid
             */
            @Override
            public boolean isO() {
                return true;
            }

            @Override
            public String getO() {
                return super.getO();
            }

            @Override
            public boolean isW() {
                return false;
            }
        };
        // The debug flag is read from DeveloperLog.debug at this point.
        UMNAdConfig umnAdConfig = new UMNAdConfig.Builder()
                //UBiX分配的appid
                .setAppId(ubixAppid)
                .setDebug(DeveloperLog.debug)//测试模式开关
                .setPrivacyConfig(privacyConfig)//隐私权限配置
                .build();
        // SDK初始化
        UMNAdManager.getInstance().asyncInit(application, umnAdConfig);
        // Both callback bodies are empty, so neither the success nor the failure of init is acted
        // on here.
        UMNAdManager.getInstance().start(new UMNInitCallBack() {
            @Override//初始化成功
            public void onSucc() {

            }
            @Override//初始化失败
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }

    // 将本平台的appId映射为UBiX的appid，未匹配时原样返回
    private String ubixAppid(String str) {
        // Calls equals on the argument, so a null app id throws here and ends initAd before
        // initChannel and initChannelData run.
        if (str.equals("385744308")) {
             str = "UBIX_APP_ID_1";
        } else if (str.equals("918209163")) {
            str = "UBIX_APP_ID_2";
        } else if (str.equals("327431187")) {
            str = "UBIX_APP_ID_3";
        } else if (str.equals("971593069")) {
            str = "UBIX_APP_ID_4";
        } else if (str.equals("905812165")) {
            str = "UBIX_APP_ID_5";
        } else if (str.equals("776007189")) {
            str = "UBIX_APP_ID_6";
        } else if (str.equals("589874976")) {
            str = "UBIX_APP_ID_7";
        } else if (str.equals("710683685")) {
            str = "UBIX_APP_ID_8";
        } else if (str.equals("424008845")) {
            str = "UBIX_APP_ID_9";
        }else if (str.equals("742469063")) {
            str = "UBIX_APP_ID_10";
        }else if (str.equals("494434760")) {
            str = "UBIX_APP_ID_11";
        }
        return str;
    }

    public void initAd(Application application, ADMConfig aDMConfig) {
        DeveloperLog.LogE("ApiManager", " Application initAd1");
        // Order matters: the oaid and logging are set before the overload below starts the channel
        // SDKs, so those SDKs see both.
        oaid = aDMConfig.getOaid();
        setLog(application, aDMConfig.isDebug());
        initAd(application, aDMConfig.getAppKey());
        DeveloperLog.LogE("ApiManager", " Application initAd end1");

    }

    //下载第三方信息
    public void initChannelData( final Context context) {
        // A stored 1 under the key built from a fixed prefix and Util.getDateMMddHH() skips the
        // download. Otherwise a new thread fetches init data for appKey and, only when code is 0
        // and data is neither empty nor "{}", saves the data under admore_plat and marks that key
        // as done. A failed download leaves the mark unset, so the next call retries.
        DeveloperLog.LogE("ApiManager", "data=initChannelAppKey");
        try {
            final String str = "admore_plat_hour" + Util.getDateMMddHH();
            DeveloperLog.LogE("ApiManager", "admore_plat_hour=" + str);
            Integer status = Util.ReadGlobalParamInt(context, str);
            DeveloperLog.LogE("ApiManager", "admore_plat_hour_result=" + status);
            // status is an Integer; if ReadGlobalParamInt returns null, unboxing throws and the
            // outer catch logs it without downloading.
            if (status == 1) {
            } else {
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        try {
                            //配置信息
                            String data = HttpUtils.RequestHttpGet("http://ad.api.adserver.example/admore/ad/api/init?app_id=" + appKey);
                            if (!TextUtils.isEmpty(data)) {
                                JSONObject response = JSON.parseObject(data);
                                // getInteger returns null when code is absent; unboxing then
                                // throws, and the empty catch drops the response.
                                int code = response.getInteger("code");
                                if (code == 0 && !TextUtils.isEmpty(response.getString("data"))&&!"{}".equals(response.getString("data"))) {
                                    DeveloperLog.LogE("ApiManager", "data=" + response.getString("data"));
                                    Util.WriteGlobalParam(context,"admore_plat",response.getString("data"));
                                    // Written only after the data has been saved, so the key is
                                    // marked done only on success.
                                    Util.WriteGlobalParam(context,str,1);
                                }
                            }
                        } catch (Exception e) {}
                    }
                });
                t.start();
            }
        } catch (Exception e) {
            DeveloperLog.LogE("ApiManager", "e=" + e.getMessage());
        }
    }

    public void setLog(Application application, boolean isDebug) {
        // Updates both DeveloperLog and CatADConfig; SLog copies CatADConfig's flag only when it
        // first loads.
        DeveloperLog.enableDebug(application, isDebug);
        CatADConfig.getInstance().setDebug(isDebug);
    }

    public void initAd(Application application, String appid) {
        appKey = appid;
        // Saved where SReporter.getInstance reads it. The steps below then run in order:
        // UMNAdManager with the mapped id, the CatAd app list channels, then the background
        // download; a repeated call runs all three again.
        QSpUtils.saveToSP(application, QSpUtils.MY_APP_KEY, appid);
        DeveloperLog.LogE("ApiManager", " Application initAd");
        ubixSdkConfig(application, appid);
        initChannel(application);
        initChannelData(application);
    }
}
