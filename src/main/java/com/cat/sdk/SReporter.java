/*
 * Fires tracking URLs in the background. run keeps only the http or https links, and for each one
 * it submits a task to a shared cached thread pool. Each task fills the __OS__, __UA__ and
 * __IMEI__ placeholders and issues a GET through HttpUtils. The singleton reads its app key from
 * shared preferences, where SadManager.initAd saves it, and keeps that value; getInstance called
 * before initialisation leaves the key empty for the life of the instance.
 */
package com.cat.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.cat.sdk.utils.HttpUtils;
import com.cat.sdk.utils.QAdUtils;
import com.cat.sdk.utils.QSpUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SReporter {
    private static SReporter instance;
    /**
     * The cached pool creates threads on demand and reuses idle ones, so many links can run
     * concurrently.
     */
    private static ExecutorService mExecutorService = Executors.newCachedThreadPool();
    private String appkey;

    public SReporter(String appkey) {
        this.appkey = appkey;
    }

    private String getIMEI(Context context) {
        return QAdUtils.getImeiOrAID(context);
    }

    public static synchronized SReporter getInstance() {
        if (instance == null) {
            // Defaults to an empty string when no key has been saved yet.
            String key = QSpUtils.getFromSP(QAdUtils.getApplication(), QSpUtils.MY_APP_KEY, "");
            instance = new SReporter(key);
        }
        return instance;
    }

    private String getUAStr(Context context) {
        String UAStr = "";
        try {
            // Encoded as UTF-8 so spaces and symbols in the user agent can sit inside a URL query;
            // on failure the placeholder becomes an empty string.
            UAStr = URLEncoder.encode(QAdUtils.getUserAgent(context),   "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return UAStr;
    }

    private boolean isHttpUrl(String request) {
        if (TextUtils.isEmpty(request) || (!request.startsWith("http://") && !request.startsWith("https://"))) {
            return false;
        }
        return true;
    }

    private void postEventCollect(Context context, String request, int click, long al, String n) {
    }



    /**
     * An exception in any step is logged through SLog and the partly replaced string is returned,
     * so the request is still sent.
     */
    private String replace(Context context, String ret) {
        try {
            ret = ret.replace("__OS__", "1");
            ret = ret.replace("__UA__", getUAStr(context));
            ret = ret.replace("__IMEI__", getIMEI(context));
        } catch (Exception e) {
            SLog.e(e);
        }
        return ret;
    }

    public void appInitReport(Context context, String n) {

    }

    public void appResumeReport(Context context, String request, String n) {

    }

    public void eventCollect(Context context, String request, int eventType) {

    }

    public void eventCollect(Context context, String request, int eventType, String clickTime) {

    }

    public void run(final Context context, String[] link) {
        if (link == null || link.length == 0) {
            return;
        }
        // Tasks use the application context for placeholder replacement, while runAdReport is
        // still handed the original context.
        final Context ctx = context.getApplicationContext();
        for (int i = 0; i < link.length; i++) {
            final String url = link[i];
            // Empty or non-HTTP entries are skipped without any report.
            if (isHttpUrl(url)) {
                mExecutorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        String ret = replace(ctx, url);
                        runAdReport(context, ret);
                    }
                });
            }
        }
    }

    public void runAdReport(Context mContext, String requestUrl) {
        HttpUtils.RequestHttpGet(requestUrl);
    }

}
