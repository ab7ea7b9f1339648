/*
 * Loads a rewarded video ad for one slot, trying the sources configured in CatAd in priority
 * order. loadAD looks up level 1, using ub when nothing is configured, records the start time and
 * starts the matching ub, ow or rs implementation. Each implementation calls back into this class.
 * A failure makes onADLoadedFail look up the stored next level and start that source, and the
 * caller gets the failure only when no item is found. Other events, including reward and
 * play-complete, are logged and forwarded. Each start sends a report of "reward", the slot id and
 * the source code.
 */
package com.cat.sdk.ad;

import android.app.Activity;

import com.cat.sdk.ad.impl.OWRewardVideoAdImpl;
import com.cat.sdk.ad.impl.RSRewardVideoAdImpl;
import com.cat.sdk.ad.impl.UbixRewardVideoAdImpl;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.model.RewardItem;
import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.HttpUtils;

public class ADRewardVideoAd implements ADListener.ADRewardListener {
    private ADRewardListener listener;
    public Activity activity;
    private ADMParams admParams;
    private UbixRewardVideoAdImpl ubixRewardVideoAd;
    private OWRewardVideoAdImpl owRewardVideoAd;
    private RSRewardVideoAdImpl rsRewardVideoAd;
    /**
     * Next level to look up on failure: one more than the level of the source last started, or 2
     * after the ub fallback.
     */
    private int level = 1;//当前加载优先级
    /**
     * Set by loadAD only, so the elapsed times logged on failure and show include every earlier
     * failed source.
     */
    private Long sec = 0L;
    private String tag = "ADRewardVideoAd";

    public ADRewardVideoAd(Activity activity, String posId, ADRewardListener listener) {
        admParams = new ADMParams.Builder().slotId(posId).build();
        this.activity = activity;
        this.listener = listener;
    }

    public ADRewardVideoAd(Activity activity, ADMParams admParams, ADRewardListener listener) {
        this.admParams = admParams;
        this.activity = activity;
        this.listener = listener;
    }

    private void loadUbixRewardVideoAd() {
        // Passing this routes failures back here so the next level can be tried.
        ubixRewardVideoAd = new UbixRewardVideoAdImpl(activity, admParams, this);
        ubixRewardVideoAd.loadAd();
        //上报

        String sl = "reward";
        String st = admParams.getSlotId();
        String sc = "ub";
        // For example, slot "1001" with ub reports "reward1001ub".
        HttpUtils.report(activity, sl + st + sc);

    }

    private void loadOWRewardVideoAd(String thirdId) {
        // The ow and rs implementations take the third-party id from the item's getPP and receive
        // no ADMParams.
        owRewardVideoAd = new OWRewardVideoAdImpl(activity, this, thirdId);
        owRewardVideoAd.loadAd();
        //上报

        String sl =  "reward";
        String st = admParams.getSlotId();
        String sc = "ow";
        HttpUtils.report(activity, sl + st + sc);

    }

    private void loadRSRewardVideoAd(String thirdId) {
        rsRewardVideoAd = new RSRewardVideoAdImpl(activity, this, thirdId);
        rsRewardVideoAd.loadAd();
        //上报

        String sl = "reward";
        String st = admParams.getSlotId();
        String sc = "rs";
        HttpUtils.report(activity, sl + st + sc);

    }

    public void destory() {
        // Each implementation started during fallback is released; one that never started is null
        // and skipped.
        if (ubixRewardVideoAd != null) {
            ubixRewardVideoAd.destory();
        }

        if (owRewardVideoAd != null) {
            owRewardVideoAd.destory();
        }

        if (rsRewardVideoAd != null) {
            rsRewardVideoAd.destory();
        }

    }

    //按当前优先级取得广告源配置并加载，没有配置时使用 ub
    public void loadAD() {
        // Each load starts again from the first priority level.
        level = 1;
        RewardItem rewardItem = CatAd.getRewardItem(CatAd.getInstance(activity), admParams.getSlotId(), level);
        DeveloperLog.LogE(tag, "level=" + level + "&rewardItem = " + rewardItem);
        // Default source when CatAd has no item for level 1.
        String sc = "ub";
        if (rewardItem != null) {
            sc = rewardItem.getSC();
            DeveloperLog.LogE(tag, "rewardItem.getSC=" + rewardItem.getSC());
            level = rewardItem.getSL();
        }
        level = level + 1;
        // Reset on every loadAD, after the level lookup and before the load starts.
        sec = System.currentTimeMillis();
        if (sc.equals("ub")) {
            loadUbixRewardVideoAd();
        }

        if (sc.equals("ow")) {
            // rewardItem is non-null here, because sc can only be "ow" or "rs" when it came from
            // an item.
            loadOWRewardVideoAd(rewardItem.getPP());
        }

        if (sc.equals("rs")) {
            loadRSRewardVideoAd(rewardItem.getPP());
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
        // Uses the level stored by the last start. For example, after a level-1 item reporting
        // level 1, this asks for level 2.
        RewardItem rewardItem = CatAd.getRewardItem(CatAd.getInstance(activity), admParams.getSlotId(), level);
        // No item at this level ends the chain. The caller receives only this last failure's code
        // and message.
        if (rewardItem == null) {
            if (listener != null) {
                listener.onADLoadedFail(code, msg);
            }
            return;
        }

        DeveloperLog.LogE(tag, "rewardItem.getSC=" + rewardItem.getSC());
        // Stored before the load starts, so a failure reported synchronously from loadAd already
        // looks up the following level.
        level = rewardItem.getSL() + 1;

        // An item code other than ub, ow or rs starts nothing, and no failure reaches the caller.
        if (rewardItem.getSC().equals("ub")) {
            loadUbixRewardVideoAd();
        }

        if (rewardItem.getSC().equals("ow")) {
            loadOWRewardVideoAd(rewardItem.getPP());
        }

        if (rewardItem.getSC().equals("rs")) {
            loadRSRewardVideoAd(rewardItem.getPP());
        }

    }

    @Override
    public void onADReward() {
        DeveloperLog.LogE(tag, "onADReward");
        if (listener != null) {
            listener.onADReward();
        }
    }

    @Override
    public void onADShow() {
        DeveloperLog.LogE(tag, "onADShow&sec=" + (System.currentTimeMillis() - sec));
        if (listener != null) {
            listener.onADShow();
        }
    }

    @Override
    public void onADVideoPlayComplete() {
        DeveloperLog.LogE(tag, "onADVideoPlayComplete");
        if (listener != null) {
            listener.onADVideoPlayComplete();
        }
    }

    /**
     * Implemented by the caller. It adds onADReward and onADVideoPlayComplete to the common ad
     * callbacks, and onADLoadedFail arrives only once the next-level lookup finds no item.
     */
    public interface ADRewardListener {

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
         * 激励回调
         */
        void onADReward();

        /**
         * 广告曝光回调
         */
        void onADShow();

        /**
         * 视频播放完成回调
         */
        void onADVideoPlayComplete();
    }
}
