/*
 * Makes plain GET requests without a client library. RequestHttpGet reads the whole body into
 * memory and turns every failure into an empty string. report builds a report URL from the saved
 * app key and sends that request on a new thread.
 */
package com.cat.sdk.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

    /**
     * Sends a GET and returns the body of a 2xx answer, or "" on any failure.
     */
    public static String RequestHttpGet(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Integer division groups status codes by hundreds. For example, 204 / 100 = 2 passes,
            // while 301 or 404 gives 3 or 4 and returns the empty string without reading the body.
            if (conn.getResponseCode() / 100 != 2) {
                return "";
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            in.close();
            // The body is decoded as UTF-8, whatever charset the server declares.
            return out.toString("UTF-8");
        } catch (Exception e) {
            DeveloperLog.LogE("HttpUtils", "e=" + e.getMessage());
            return "";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Sends one load report (key such as "banner1001ub") with the saved app key, off the main
     * thread; the answer is ignored.
     */
    public static void report(Context context, String key) {
        final String url = "http://ad.api.adserver.example/admore/ad/api/report?app_id="
                + QSpUtils.getFromSP(context, QSpUtils.MY_APP_KEY, "") + "&key=" + key;
        // A new thread for each report keeps the network call off the caller's thread. Nothing
        // waits for it or retries it, and the answer is dropped.
        new Thread(new Runnable() {
            public void run() {
                RequestHttpGet(url);
            }
        }).start();
    }
}
