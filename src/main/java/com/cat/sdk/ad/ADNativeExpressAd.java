/*
 * Loads a native express ad for one slot, walking the sources configured in CatAd in priority
 * order. loadAD looks up level 1, using ub when nothing is configured, and starts that source.
 * Both implementations call back into this class, which logs and forwards each event. On failure
 * it looks up the stored next level and starts that source. The caller gets onADLoadedFail only
 * when a lookup returns no item, receives the ad view through onGetAdView, and can pause or resume
 * the ub ad.
 */
package com.cat.sdk.ad;

import android.app.Activity;
import android.view.View;

import com.cat.sdk.ad.impl.RSNativExpressAdImpl;
import com.cat.sdk.ad.impl.UbixNativExpressAdImpl;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.model.ExpressItem;
import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.HttpUtils;

public class ADNativeExpressAd implements ADListener.AdNativeExpressAdListener {

    private NativeExpressAdListener listener;
    public Activity activity;
    private ADMParams admParams;
    private UbixNativExpressAdImpl ubixNativExpressAd;
    private RSNativExpressAdImpl rsNativExpressAd;
    /**
     * Next level to look up on failure: one more than the level of the source last started.
     */
    private int level = 1;//当前加载优先级
    private String tag = "ADNativeExpressAd";

    public ADNativeExpressAd(Activity activity, String posId, NativeExpressAdListener listener) {
        admParams = new ADMParams.Builder().slotId(posId).build();
        this.activity = activity;
        this.listener = listener;
    }

    public ADNativeExpressAd(Activity activity, ADMParams admParams, NativeExpressAdListener listener) {
        this.admParams = admParams;
        this.activity = activity;
        this.listener = listener;
    }

    private void loadUbixNativAd() {
        // Passing this lets failures reach onADLoadedFail here and trigger fallback.
        ubixNativExpressAd = new UbixNativExpressAdImpl(activity, admParams, this);
        ubixNativExpressAd.loadAd();
        //上报

        String sl = "express";
        String st = admParams.getSlotId();
        String sc = "ub";
        // For example, slot "1001" with ub reports "express1001ub".
        HttpUtils.report(activity, sl + st + sc);

    }

    private void loadRSNativAd(String thirdId) {
        rsNativExpressAd = new RSNativExpressAdImpl(activity, thirdId,admParams, this);
        rsNativExpressAd.loadAd();
        //上报

        String sl =  "express";
        String st = admParams.getSlotId();
        String sc = "rs";
        HttpUtils.report(activity, sl + st + sc);

    }


    public void destory() {
        // Both implementations may be set after a fallback from one source to the other, so each
        // is released separately.
        if (ubixNativExpressAd != null) {
            ubixNativExpressAd.destroy();
        }
        if (rsNativExpressAd != null) {
            rsNativExpressAd.destory();
        }
    }

    //按当前优先级取得广告源配置并加载，没有配置时使用 ub
    public void loadAD() {
        // Each load starts again from the first priority level.
        level = 1;
        ExpressItem expressItem = CatAd.getExpressItem(CatAd.getInstance(activity), admParams.getSlotId(), level);
        DeveloperLog.LogE(tag, "level=" + level + "&expressItem = " + expressItem);
        // Default source when CatAd has no item for level 1.
        String sc = "ub";
        if (expressItem != null) {
            sc = expressItem.getSC();
            DeveloperLog.LogE(tag, "expressItem.getSC=" + expressItem.getSC());
            level = expressItem.getSL();
        }
        level = level + 1;

        if (sc.equals("ub")) {
            loadUbixNativAd();
        }

        // An "ow" source is not used for this ad type: no load starts and no callback follows.
        if (sc.equals("ow")) {
            //ow 不加载信息流广告
        }

        if (sc.equals("rs")) {
            // expressItem is non-null here, because sc can only be "rs" when it came from an item.
            loadRSNativAd(expressItem.getPP());
        }
    }

    @Override
    public void onADClick() {
        DeveloperLog.LogE(tag, "onADClick");
        if (listener != null) {
            listener.onADClick();
        }

    }

    @Override
    public void onADClose() {
        DeveloperLog.LogE(tag, "onADClose");
        if (listener != null) {
            listener.onADClose();
        }

    }

    @Override
    public void onADLoadStart() {
        DeveloperLog.LogE(tag, "onADLoadStart");
        if (listener != null) {
            listener.onADLoadStart();
        }

    }

    @Override
    public void onADLoadSuccess(String msg) {
        DeveloperLog.LogE(tag, "onADLoadSuccess msg = " + msg);
        if (listener != null) {
            listener.onADLoadSuccess(msg);
        }

    }

    //加载失败时尝试下一优先级的广告源，没有时才通知失败
    @Override
    public void onADLoadedFail(int code, String msg) {
        DeveloperLog.LogE(tag, "onADLoadedFail");
        DeveloperLog.LogE(tag, "onADLoadedFail&level=" + level + "&code=" + code + "&msg=" + msg);
        // Uses the level stored by the last start. For example, a level-1 item reporting level 1
        // leaves level at 2.
        ExpressItem expressItem = CatAd.getExpressItem(CatAd.getInstance(activity), admParams.getSlotId(), level);
        // No further item: the caller sees only this last failure's code and message.
        if (expressItem == null) {
            if (listener != null) {
                listener.onADLoadedFail(code, msg);
            }
            return;
        }

        DeveloperLog.LogE(tag, "expressItem.getSC=" + expressItem.getSC());
        // Set before the load starts, so a failure delivered during loadAd already looks up the
        // following level.
        level = expressItem.getSL() + 1;

        if (expressItem.getSC().equals("ub")) {
            loadUbixNativAd();
        }

        // An "ow" item starts nothing here, so the chain stops without calling the caller's
        // onADLoadedFail.
        if (expressItem.getSC().equals("ow")) {
            //ow 不加载信息流广告
        }

        if (expressItem.getSC().equals("rs")) {
            loadRSNativAd(expressItem.getPP());
        }
    }

    @Override
    public void onADShow() {
        DeveloperLog.LogE(tag, "onADShow");
        if (listener != null) {
            listener.onADShow();
        }

    }

    @Override
    public void onGetAdView(View view) {
        DeveloperLog.LogE(tag, "onGetAdView");
        if (listener != null) {
            // The view is only forwarded; this class adds it to no layout.
            listener.onGetAdView(view);
        }

    }

    /*1 暂停
    2 恢复
            3 销毁*/
    public void pause() {
        // Only the ub ad is paused; an rs ad receives no call.
        if (ubixNativExpressAd != null) {
            ubixNativExpressAd.onPause();
        }
    }

    public void resume() {
        // Mirrors pause, and likewise applies to the ub ad only.
        if (ubixNativExpressAd != null) {
            ubixNativExpressAd.onResume();
        }
    }

    /**
     * Implemented by the caller. onADLoadedFail arrives only after the fallback lookup finds no
     * further item.
     */
    public interface NativeExpressAdListener {
        /**
         * 广告点击回调
         */
        void onADClick();

        /**
         * 广告关闭
         */
        void onADClose();

        /**
         * 广告加载开始
         */
        void onADLoadStart();

        /**
         * 广告加载成功回调
         */

        void onADLoadSuccess(String msg);

        /**
         * 广告加载失败回调
         */

        void onADLoadedFail(int code, String msg);

        /**
         * 广告曝光回调
         */
        void onADShow();

        /**
         * 获取view
         */
        void onGetAdView(View view);
    }
}
