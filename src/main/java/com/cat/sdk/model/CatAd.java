/*
 * Holds the ad configuration parsed from the stored "admore_plat" JSON and picks which configured
 * item serves a position. getInstance parses the stored string into one shared static instance.
 * The static getters walk each ad type's list level by level, starting from the requested level.
 * They return the first item for the position whose channel code appears in that type's
 * supported-channel string. Each list field is bound to the JSON key of the same name through
 * fastjson.
 */
package com.cat.sdk.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.Util;

import java.util.List;

public class CatAd {
    /**
     * Cached parsed config; once set, later calls return it without reading the stored value
     * again.
     */
    public static CatAd catAd;
    public static synchronized CatAd getInstance(Context ctx) {
        if (catAd == null) {
            String adPlat = Util.ReadGlobalParam(ctx,"admore_plat");
            DeveloperLog.LogE("ApiManager","localChannel=" + adPlat);
            // An empty or "{}" stored value yields null and caches nothing, so a later call reads
            // the stored value again.
            if(!TextUtils.isEmpty(adPlat)&&!"{}".equals(adPlat)){
                catAd = JSON.parseObject(adPlat, CatAd.class);
            }else{
                return null;
            }
        }
        return catAd;
    }

    /**
     * Comma-separated channel codes each ad type accepts. The check uses String.contains, so a
     * channel matches whenever its code is a substring of this list.
     */
    private static String splash_channel = "ub,ow,rs";
    private static String inter_channel = "ub,ow,rs";
    private static String reward_channel = "ub,ow,rs";
    private static String express_channel = "ub,rs";
    private static String banner_channel = "ub,rs";

    /**
     * Returns null when there is no config, no banner list, or no item for the position at the
     * level being tried. For example, take items for position p at level 1 with SC "ow" and at
     * level 2 with SC "ub". A call with level 1 skips the first item because "ub,rs" does not
     * contain "ow" and returns the level-2 item. Had level 2 no item, the call would return null
     * even though level 1 had one.
     */
    public static BannerItem getBannerItem(CatAd cd, String p, int level){
        DeveloperLog.LogE("ApiManager","getBannerItem  cd="+ cd + " & position =" + p+"&level="+level);
        if(null == cd){
            return null;
        }
        List<BannerItem> t_banner = cd.getBanner();
        DeveloperLog.LogE("ApiManager","getBannerItem  t_banner="+ t_banner + " & position =" + p+"&level="+level);
        if(null == t_banner){
            return null;
        }

        boolean to_do = true;
        BannerItem r = null;
        while(to_do){
            r = null;
            for(int i=0; i< t_banner.size();i++){

                // When several items share a level and position, the first in list order wins.
                if(t_banner.get(i).getSL()==level && p.equals(t_banner.get(i).getSP())){
                    r = t_banner.get(i);
                    break;
                }
            }
            // The loop stops on a miss or on a supported channel. Level rises by one on each pass
            // and the list is finite, so a miss always comes eventually and the loop cannot run
            // forever.
            if(null == r || banner_channel.contains(r.getSC())){
                to_do = false;
            }
            level++;
        }
        return r;
    }

    /**
     * Same level walk as getBannerItem, over express items and checked against express_channel.
     */
    public static ExpressItem getExpressItem(CatAd cd, String p, int level){
        DeveloperLog.LogE("ApiManager","getExpressItem  cd="+ cd + " & position =" + p+"&level="+level);
        if(null == cd){
            return null;
        }
        List<ExpressItem> t_exp = cd.getExpress();
        DeveloperLog.LogE("ApiManager","getExpressItem  t_express="+ t_exp + " & position =" + p+"&level="+level);
        if(null == t_exp){
            return null;
        }

        boolean to_do = true;
        ExpressItem r = null;
        while(to_do){
            r = null;
            for(int i=0; i< t_exp.size();i++){

                if(t_exp.get(i).getSL()==level && p.equals(t_exp.get(i).getSP())){
                    r = t_exp.get(i);
                    break;
                }
            }
            if(null == r || express_channel.contains(r.getSC())){
                to_do = false;
            }
            level++;
        }
        return r;
    }

    /**
     * Same level walk over interstitial items, checked against inter_channel, without logging.
     */
    public static InterItem getInterItem(CatAd cd, String p, int level){
        if(null == cd){
            return null;
        }
        List<InterItem> t_ii = cd.getInter();
        //target inter item
        if(null == t_ii){
            return null;
        }

        boolean to_do = true;
        InterItem ii = null;
        while(to_do){
            ii = null;
            for(int i=0; i< t_ii.size();i++){

                if(t_ii.get(i).getSL()==level && p.equals(t_ii.get(i).getSP())){
                    ii = t_ii.get(i);
                    break;
                }
            }
            if(null == ii || inter_channel.contains(ii.getSC())){
                to_do = false;
            }
            level++;
        }
        return ii;
    }

    /**
     * Same level walk over reward items, checked against reward_channel.
     */
    public static RewardItem getRewardItem(CatAd cd, String p, int level){
        if(null == cd){
            return null;
        }
        List<RewardItem> t_ri = cd.getReward();
        //target RewardItem
        if(null == t_ri){
            return null;
        }

        boolean to_do = true;
        RewardItem ri = null;
        while(to_do){
            ri = null;
            for(int i=0; i< t_ri.size();i++){

                if(t_ri.get(i).getSL()==level && p.equals(t_ri.get(i).getSP())){
                    ri = t_ri.get(i);
                    break;
                }
            }
            if(null == ri || reward_channel.contains(ri.getSC())){
                to_do = false;
            }
            level++;
        }
        return ri;
    }

    /**
     * Same level walk over splash items, checked against splash_channel. Splash, inter and reward
     * accept "ow", while express and banner do not.
     */
    public static SplashItem getSplashItem(CatAd cd, String p, int level){
        if(null == cd){
            return null;
        }
        List<SplashItem> t_si = cd.getSplash();
        //target SplashItem
        if(null == t_si){
            return null;
        }

        boolean to_do = true;
        SplashItem si = null;
        while(to_do){
            si = null;
            for(int i=0; i< t_si.size();i++){

                if(t_si.get(i).getSL()==level && p.equals(t_si.get(i).getSP())){
                    si = t_si.get(i);
                    break;
                }
            }
            if(null == si || splash_channel.contains(si.getSC())){
                to_do = false;
            }
            level++;
        }
        return si;
    }

    /**
     * UbixSplashAdImpl reads RR from the first entry of this list to scale the price it reports.
     */
    public List<AppItem> getApp() {
        return app;
    }

    public void setApp(List<AppItem> app) {
        this.app = app;
    }

    @JSONField(name = "app")
    private List<AppItem> app;

    public List<SplashItem> getSplash() {
        return splash;
    }

    public void setSplash(List<SplashItem> splash) {
        this.splash = splash;
    }

    @JSONField(name = "splash")
    private List<SplashItem> splash;

    public List<InterItem> getInter() {
        return inter;
    }

    public void setInter(List<InterItem> inter) {
        this.inter = inter;
    }

    @JSONField(name = "inter")
    private List<InterItem> inter;

    public List<RewardItem> getReward() {
        return reward;
    }

    public void setReward(List<RewardItem> reward) {
        this.reward = reward;
    }

    @JSONField(name = "reward")
    private List<RewardItem> reward;

    public List<ExpressItem> getExpress() {
        return express;
    }

    public void setExpress(List<ExpressItem> express) {
        this.express = express;
    }

    @JSONField(name = "express")
    private List<ExpressItem> express;

    public List<BannerItem> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerItem> banner) {
        this.banner = banner;
    }

    @JSONField(name = "banner")
    private List<BannerItem> banner;


}
