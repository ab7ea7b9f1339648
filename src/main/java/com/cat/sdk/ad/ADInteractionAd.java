/*
 * Loads an interstitial ad for one slot, trying the sources configured in CatAd in priority order.
 * loadAD looks up level 1, falling back to ub when nothing is configured, then starts that source
 * and stores the next level to try. Every implementation reports back to this class, so a failure
 * makes onADLoadedFail look up that stored level and start its source. The caller hears of the
 * failure only when the lookup returns nothing. Each start sends a report of "inter", the slot id
 * and the source code, and sec is used to log elapsed milliseconds.
 */
package com.cat.sdk.ad;

import android.app.Activity;

import com.cat.sdk.ad.impl.OWInterActionAdImpl;
import com.cat.sdk.ad.impl.RSInterActionAdImpl;
import com.cat.sdk.ad.impl.UbixInterActionAdImpl;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.model.InterItem;
import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.HttpUtils;

public class ADInteractionAd implements ADListener.ADInteractionAdListener {
    private ADMParams admParams;
    private ADInteractionAdListener listener;
    private Activity mActivity;
    private UbixInterActionAdImpl ubixInterActionAd;
    private OWInterActionAdImpl owInterActionAd;
    private RSInterActionAdImpl rsInterActionAd;
    /**
     * Next level to look up on failure: one more than the level of the source last started, or 2
     * when the ub fallback was used.
     */
    private int level = 1;//当前加载优先级
    /**
     * Start time in milliseconds, set by loadAD. It is not reset on fallback, so logged durations
     * count from the first attempt.
     */
    private Long sec = 0L;
    private String tag = "ADInteractionAd";


    public ADInteractionAd(Activity activity, String posId, ADInteractionAdListener listener) {
        // Only the slot id is set; width, height and show stay 0 and layout stays null.
        admParams = new ADMParams.Builder().slotId(posId).build();
        this.mActivity = activity;
        this.listener = listener;
    }

    public ADInteractionAd(Activity activity, ADMParams admParams, ADInteractionAdListener listener) {
        this.admParams = admParams;
        this.mActivity = activity;
        this.listener = listener;
    }

    private void loadUbixInteractionAd() {
        // Passing this routes every callback through this class, including failures, so fallback
        // can happen.
        ubixInterActionAd = new UbixInterActionAdImpl(mActivity, admParams, this);
        ubixInterActionAd.loadAd();

        //上报

        String sl = "inter";
        String st = admParams.getSlotId();
        String sc = "ub";
        // For example, slot "1001" with ub reports "inter1001ub".
        HttpUtils.report(mActivity, sl + st + sc);

    }

    private void loadOwInteractionAd(String thirdId) {
        owInterActionAd = new OWInterActionAdImpl(mActivity, thirdId, this);
        owInterActionAd.loadAd();

        //上报

        String sl =  "inter";
        String st = admParams.getSlotId();
        String sc = "ow";
        HttpUtils.report(mActivity, sl + st + sc);
    }

    private void loadRsInteractionAd(String thirdId) {
        rsInterActionAd = new RSInterActionAdImpl(mActivity, thirdId, this);
        rsInterActionAd.loadAd();
        //上报

        String sl =  "inter";
        String st = admParams.getSlotId();
        String sc = "rs";
        HttpUtils.report(mActivity, sl + st + sc);

    }

    public void destory() {
        // Each implementation that was started is released. One that never started is still null
        // and is skipped.
        if (ubixInterActionAd != null)
            ubixInterActionAd.destory();

        if (owInterActionAd != null)
            owInterActionAd.destory();

        if (rsInterActionAd != null)
            rsInterActionAd.destory();

    }

    //按当前优先级取得广告源配置并加载，没有配置时使用 ub
    public void loadAD() {
        // Each load starts again from the first priority level.
        level = 1;
        InterItem interItem = CatAd.getInterItem(CatAd.getInstance(mActivity), admParams.getSlotId(), level);
        DeveloperLog.LogE(tag, "level=" + level + "&interItem = " + interItem);
        // Default source when CatAd has no item for level 1.
        String sc = "ub";
        if (interItem != null) {
            sc = interItem.getSC();
            DeveloperLog.LogE(tag, "interItem.getSC=" + interItem.getSC());
            level = interItem.getSL();
        }
        level = level + 1;
        sec = System.currentTimeMillis();
        if (sc.equals("ub")) {
            loadUbixInteractionAd();
        }

        if (sc.equals("ow")) {
            // interItem is non-null here, because sc can only be "ow" or "rs" when it came from an
            // item.
            loadOwInteractionAd(interItem.getPP());
        }

        if (sc.equals("rs")) {
            loadRsInteractionAd(interItem.getPP());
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
        DeveloperLog.LogE(tag, "onADLoadedFail&level=" + level + "&code=" + code + "&msg=" + msg + "&sec=" + (System.currentTimeMillis() - sec));
        // Looks up the level stored by the last start. For example, after loadAD started a level-1
        // item reporting level 1, this asks for level 2.
        InterItem interItem = CatAd.getInterItem(CatAd.getInstance(mActivity), admParams.getSlotId(), level);
        // No item at this level ends the chain. The caller receives only the code and message of
        // this last failure, not those of earlier ones.
        if (interItem == null) {
            if (listener != null) {
                listener.onADLoadedFail(code, msg);
            }
            return;
        }

        DeveloperLog.LogE(tag, "interItem.getSC=" + interItem.getSC());
        // Stored before the load starts, so a failure reported synchronously from loadAd already
        // sees the following level.
        level = interItem.getSL() + 1;

        // An item code other than ub, ow or rs starts nothing, and no failure reaches the caller.
        if (interItem.getSC().equals("ub")) {
            loadUbixInteractionAd();
        }

        if (interItem.getSC().equals("ow")) {
            loadOwInteractionAd(interItem.getPP());
        }

        if (interItem.getSC().equals("rs")) {
            loadRsInteractionAd(interItem.getPP());
        }
    }

    @Override
    public void onADShow() {
        DeveloperLog.LogE(tag, "onADShow&sec=" + (System.currentTimeMillis() - sec));
        if (listener != null) {
            listener.onADShow();
        }
    }

    /**
     * Implemented by the caller. onADLoadedFail arrives only once the lookup for the next level
     * finds no item.
     */
    public interface ADInteractionAdListener {
        /**
         * 广告加载开始
         */
        void onADLoadStart();

        /**
         * 广告加载成功回调
         */

        void onADLoadSuccess(String msg);

        /**
         * 广告点击回调
         */
        void onADClick();

        /**
         * 广告曝光回调
         */
        void onADShow();

        /**
         * 广告关闭
         */
        void onADClose();

        /**
         * 广告加载失败回调
         */

        void onADLoadedFail(int code, String msg);
    }

}
