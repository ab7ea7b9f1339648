/*
 * Counts, per ad type key and id, how many requests, successes and clicks happened today, and uses
 * those counts to decide whether another ad should be fetched. Counts live in a map keyed "key_id"
 * that is loaded from shared preferences under "ruler" plus today's yyyyMMdd date. After every
 * update the map is rewritten as JSON, and that write also deletes yesterday's entry. getInstance
 * replaces the singleton when the date changes, so counting restarts each day. check compares the
 * stored counts with limits passed as a JSON object keyed by id.
 */
package com.cat.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.QSpUtils;
import com.cat.sdk.utils.json.QJSON;
import com.cat.sdk.utils.json.QJSONException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class SARuler {

    private static SARuler instance;
    private Context mContext;
    /**
     * Map from "key_id" to that pair's counts; a failed load replaces it with an empty map, so
     * counts from an unreadable entry are lost.
     */
    private HashMap<String, Ruler> rulers;
    private String rulerValue;
    //规则统计key定义
    public static String RULER_TYPE_BANNER = "ruler_banner";
    public static String RULER_TYPE_EXPRESSNATIVE = "ruler_express_native";
    public static String RULER_TYPE_INTERSTITIAL = "ruler_Interstitial";
    public static String RULER_TYPE_REWARD_VIDEO = "ruler_reward_video";
    public static String RULER_TYPE_SPLASH = "ruler_splash";
    public static String RULER_TYPE_NATIVE = "ruler_native";
    public static String RULER_ASK = "ask";
    public static String RULER_CLK = "clk";
    public static String RULER_SUC = "suc";
    /**
     * Both dates are fixed at construction, so this instance keeps reading and writing under them
     * until getInstance sees a new day.
     */
    private String ymd;
    private String lastYmd;

    /**
     * Drops the singleton so the next getInstance builds a new one and reloads counts from
     * preferences.
     */
    public static void destory() {
        if (instance != null)
            instance = null;
    }

    public SARuler(Context context) {
        // Keeps the application context so the singleton does not hold on to the caller's context.
        this.mContext = context.getApplicationContext();
        ymd = getDateNoLineToString(System.currentTimeMillis() / 1000);
        // Subtracts 86,400,000 ms, one day, to get yesterday's date for the key that saveLog
        // deletes.
        lastYmd = getDateNoLineToString((System.currentTimeMillis() - 1000L * 24 * 60 * 60) / 1000);
        rulers = new HashMap<String, Ruler>();

        // A missing entry keeps the empty map; bad JSON is already turned into an empty map by
        // getMapForJson, and this catch covers anything else.
        try {
            rulerValue = QSpUtils.getFromSP(mContext, "ruler" + ymd, null);
            if (rulerValue != null) {
                rulers = SARuler.getMapForJson(rulerValue);
            }
        } catch (Exception e) {
            rulers = new HashMap<String, Ruler>();
        }
    }

    /**
     * 把回传Long型的日期时间转换成yyyyMMdd字符串
     *
     * @return String
     */
    public static String getDateNoLineToString(long sDate) {
        String result;
        // Input is in seconds and is multiplied back to milliseconds for Date; SimpleDateFormat
        // uses the default time zone, so the day boundary follows the device.
        Date dt = new Date(sDate * 1000);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        result = formatter.format(dt);
        return result;
    }

    /**
     * For example, key ruler_banner and id 123 give ruler_banner_123.
     */
    private String getHashKey(String key, String id) {
        return key + "_" + id;
    }

    public static synchronized SARuler getInstance(Context context) {
        // A new day starts a new instance, which counts under the new date.
        if (instance == null || !instance.ymd.equals(getDateNoLineToString(System.currentTimeMillis() / 1000))) {
            instance = new SARuler(context);
        }

        return instance;
    }

    /**
     * Returns counts in the order ask, suc, clk, which differs from Ruler's field order, and check
     * indexes them that way. A null map is rebuilt first; if nothing is stored, getMapForJson
     * fails on the null input inside its catch and returns an empty map. An unseen pair yields
     * three zeros.
     */
    private int[] getLog(String key, String id) {
        if (rulers == null) {
            if (rulerValue == null)
                rulerValue = QSpUtils.getFromSP(mContext, "ruler" + ymd, null);
            rulers = SARuler.getMapForJson(rulerValue);
        }
        int[] ru = new int[3];
        Ruler r = getRuler(key, id);
        if (r == null) {
            ru[0] = 0;
            ru[1] = 0;
            ru[2] = 0;
        } else {
            ru[0] = r.ask;
            ru[1] = r.suc;
            ru[2] = r.clk;
        }
        return ru;
    }

    /**
     * Every top-level value must itself be an object: one non-object value makes the cast throw,
     * and the whole result falls back to an empty map, discarding every entry.
     */
    public static HashMap<String, Ruler> getMapForJson(String jsonStr) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);

            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            HashMap<String, Ruler> valueMap = new HashMap<String, Ruler>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, SARuler.parseObject(((JSONObject) value).toString(),Ruler.class));
            }
            return valueMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashMap<String, Ruler>();
    }


    /**
     * Returns null for an unseen pair and creates an empty map first, so callers never meet a null
     * map here.
     */
    private Ruler getRuler(String key, String id) {
        String hashKey = getHashKey(key, id);
        if (rulers == null) {
            rulers = new HashMap<String, Ruler>();
        }
        if (rulers.containsKey(hashKey)) {
            return rulers.get(hashKey);
        }
        return null;
    }


    /**
     * Returns null when QJSON cannot parse the text, so every caller must handle null.
     */
    public static <T> T parseObject(String text, Class<T> clazz){
        try {
            return QJSON.parseObject(text, clazz);
        } catch (QJSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    private void saveLog(String key, String id, String RULER) {
        if (rulers == null) {
            rulers = new HashMap<String, Ruler>();
        }
        // Serialises the whole map, so each call rewrites all of today's counts; removing
        // yesterday's key leaves at most one stale day stored between date changes.
        String js = QJSON.toJSONString(rulers);
        QSpUtils.saveToSP(mContext, "ruler" + ymd, js);
        QSpUtils.removeToSP(mContext, "ruler" + lastYmd);
    }

    /**
     * 更新统计结果
     * <p>
     * key ：当前统计类型
     * id：当前数据
     * RULER：统计
     */
    public void update(String key, String id, String RULER) {

        // A new pair starts with 1 in the counter named by RULER and 0 in the others; an existing
        // pair has that counter incremented. An unknown RULER value still stores and saves the
        // entry without changing any count. A null RULER throws inside equals and is caught, so
        // nothing is counted. All other exceptions are swallowed as well.
        try {
            Ruler ruler = getRuler(key, id);
            String hashKey = getHashKey(key, id);
            if (ruler == null) {
                try {
                    JSONObject jsonObject = new JSONObject();

                    // For example, a first clk on banner_7 stores {ask:0, suc:0, clk:1}.
                    if (RULER.equals(RULER_ASK)) {
                        jsonObject.put(RULER_ASK, 1);
                    } else {
                        jsonObject.put(RULER_ASK, 0);
                    }

                    if (RULER.equals(RULER_SUC)) {
                        jsonObject.put(RULER_SUC, 1);
                    } else {
                        jsonObject.put(RULER_SUC, 0);
                    }
                    if (RULER.equals(RULER_CLK)) {
                        jsonObject.put(RULER_CLK, 1);
                    } else {
                        jsonObject.put(RULER_CLK, 0);
                    }
                    ruler = new Ruler(jsonObject);
                    if (rulers == null) {
                        rulers = new HashMap<String, Ruler>();
                    }
                    rulers.put(hashKey, ruler);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                if (RULER.equals(RULER_ASK)) {
                    ruler.ask += 1;
                } else if (RULER.equals(RULER_SUC)) {
                    ruler.suc += 1;
                } else if (RULER.equals(RULER_CLK)) {
                    ruler.clk += 1;
                }
                if (rulers == null) {
                    rulers = new HashMap<String, Ruler>();
                }
                rulers.put(hashKey, ruler);

            }

            // Saving after every call keeps counts across restarts within the same day.
            saveLog(key, id, RULER);
        } catch (Exception e) {

        }

    }


    //{"ask":1, "suc":1, "clk":1 }
    public static class Ruler {
        /**
         * The same shape serves both as today's stored counts and as the limits parsed in check.
         */
        public int suc = 0;
        public int clk = 0;
        public int ask = 0;

        @Override
        public String toString() {
            String rulerStr ="{\"suc\":"+suc+", \"clk\":"+clk+", \"ask\":"+ask+"}";
            return rulerStr;
        }

        public Ruler(JSONObject jsonObject) {
            try {

                // Missing keys default to 0.
                this.suc = jsonObject.optInt(RULER_SUC, 0);
                this.clk = jsonObject.optInt(RULER_CLK, 0);
                this.ask = jsonObject.optInt(RULER_ASK, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        public Ruler() {
        }
    }

    /**
     * 根据key 和id 判断是否要拉广告
     */
    public boolean check(String key, String id, String ruler) {
        //首选判断是否显示
        DeveloperLog.LogE("ADS     isLoadAdData=:   check  ", ruler);
        // Returns true, meaning fetch, when ruler is empty, is "{}", has no entry for id, or fails
        // to parse. Otherwise the first limit above zero that today's count has reached blocks the
        // fetch. Clicks are tested first, then successes, then asks, and a limit of 0 means no
        // limit.
        boolean isDisplay = true;
        try {
            if (TextUtils.isEmpty(ruler) || ruler.equals("{}")) {
                return isDisplay;
            }
            int[] ru = getLog(key, id);//0:ask,1:suc,2:clk
            Ruler r = null;
            // Example: ruler {"7":{"ask":5,"suc":0,"clk":2}} with stored ask 5 and clk 1 runs like
            // this: clk 1 < 2 passes, the suc limit of 0 is skipped, and ask 5 >= 5 blocks, so
            // check returns false.
            JSONObject jsonObject = new JSONObject(ruler);
            if (jsonObject.has(id)) {
                r = SARuler.parseObject((jsonObject.getJSONObject(id)).toString(),Ruler.class);
            }
            if (r == null) {
                return isDisplay;
            }
            DeveloperLog.LogE("ADS r= ", "" + QJSON.toJSONString(r));
            DeveloperLog.LogE("ADS ask ck= ", "" + r.ask +r.clk+r.suc);
            //计算当前是否满足ruler条件
            if (r.clk > 0 && ru[2] >= r.clk) {
                //点击次数
                isDisplay = false;
            } else if (r.suc > 0 && ru[1] >= r.suc) {
                //成功次数
                isDisplay = false;
            } else if (r.ask > 0 && ru[0] >= r.ask) {
                //请求次数
                isDisplay = false;
            }
        } catch (Exception ex) {
        }

        // Any exception on the way, such as ruler not being valid JSON, leaves this true.
        return isDisplay;
    }


}
