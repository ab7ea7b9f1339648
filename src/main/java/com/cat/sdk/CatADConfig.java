/*
 * Holds process-wide ad settings: static endpoint URLs composed from one domain, plus a lazily
 * created singleton carrying an app name and a debug flag. SadManager.setLog writes that flag, and
 * SLog reads it once in its static initializer, so setLog has to run before SLog first loads for
 * the flag to reach it.
 */
package com.cat.sdk;

public class CatADConfig {

    private static CatADConfig instance;
    /**
     * Declared before the URL fields so it is already set when their initializers concatenate it;
     * the URLs are fixed at class load, so a later change to domain would not reach them.
     */
    private static String domain = "t.com";

    public static String sdkVersion = "1.0";

    //事件 点击 展示
    public static String apiEventCollectUrl = "http://count." + domain + "ad";
    //初始化数据
    public static String apiReportAppinitUrl = "http://count." + domain + "init";
    //上报报错
    public static String apiReportErrorUrl = "http://count." + domain + "error";

    //广告数据获取
    public static String apiPlaceAdDataUrl = "http://adx." + domain + "config";
    //ADInfo
    public static String apiKmADInfoUrl = "http://adx." + domain + "pars";
    //app活跃上报
    public static String apiReportAppResume = "http://adx." + domain + "time";
    private String appName;
    private boolean isDebug = false;

    public static String getEventCollectUrl() {
        return apiEventCollectUrl;
    }

    /**
     * Synchronized so that concurrent first calls share one instance; nothing here ever resets it.
     */
    public static synchronized CatADConfig getInstance() {
        if (instance == null) {
            instance = new CatADConfig();
        }
        return instance;
    }

    public static String getKmADInfoUrl() {
        return apiKmADInfoUrl;
    }

    public static String getPlaceAdDataUrl() {
        return apiPlaceAdDataUrl;
    }

    public static String getReportAppInitUrl() {
        return apiReportAppinitUrl;
    }

    public static String getReportAppResumeUrl() {
        return apiReportAppResume;
    }

    public static String getReportErrorUrl() {
        return apiReportErrorUrl;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public CatADConfig setAppName(String s) {
        appName = s;
        return this;
    }

    /**
     * Returns this for chaining; SLog copies this flag only when it first loads, so later changes
     * do not reach it.
     */
    public CatADConfig setDebug(boolean debug) {
        isDebug = debug;
        return this;
    }
}
