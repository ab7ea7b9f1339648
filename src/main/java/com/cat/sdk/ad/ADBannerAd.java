/*
 * Loads a banner ad for one slot by asking CatAd for the source configured at priority level 1 and
 * starting the matching implementation, with ub as the fallback when no item is configured. Each
 * start sends a report string made of "banner", the slot id and the source code. Callbacks from
 * the rs implementation pass through this class, which logs them and forwards them to the caller's
 * listener. The ub implementation is handed the caller's listener directly. A failed load is
 * forwarded as is, and no lower-priority source is tried.
 */
package com.cat.sdk.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.cat.sdk.ad.impl.RSBannerAdImpl;
import com.cat.sdk.ad.impl.UbixBannerAdImpl;
import com.cat.sdk.model.BannerItem;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.HttpUtils;

public class ADBannerAd implements ADListener.ADBannerAdListener {
    private ADMParams admParams;
    private ADBannerAdListener listener;
    private Activity mActivity;
    private UbixBannerAdImpl ubixBannerAd;
    private RSBannerAdImpl rsBannerAd;
    private String tag = "ADBannerAd";
    /**
     * After loadAD it holds the loaded item's level plus one. For example, it becomes 2 when the
     * level-1 item reports level 1, or when no item exists.
     */
    private int level = 1;//当前加载优先级

    private long fetchDelay;

    /**
     * Only the slot id and container are set here; width, height and show stay 0.
     */
    public ADBannerAd(Activity activity, String posId, FrameLayout container, ADBannerAdListener listener) {
        admParams = new ADMParams.Builder().slotId(posId).layout(container).build();
        this.mActivity = activity;
        this.listener = listener;
        fetchDelay = 0;
    }

    public ADBannerAd(Activity activity, ADMParams admParams, ADBannerAdListener listener) {
        this.admParams = admParams;
        this.mActivity = activity;
        this.listener = listener;
        fetchDelay = 0;
    }

    private void loadUbixBannerAd() {
        // Receives the caller's listener rather than this, so ub callbacks reach the caller
        // without passing through this class's logging.
        ubixBannerAd = new UbixBannerAdImpl(mActivity, admParams, listener);
        ubixBannerAd.loadAd();
        //上报

        String sl = "banner";
        String st = admParams.getSlotId();
        String sc = "ub";
        // The report key is a plain concatenation: slot "1001" with ub gives "banner1001ub".
        HttpUtils.report(mActivity, sl + st + sc);

    }

    private void loadRSBannerAd(String thirdId) {
        // Receives this as its listener, so rs callbacks are logged here before being forwarded.
        rsBannerAd = new RSBannerAdImpl(mActivity, thirdId, admParams, this);
        rsBannerAd.loadAd();
        //上报

        String sl =  "banner";
        String st = admParams.getSlotId();
        String sc = "rs";
        HttpUtils.report(mActivity, sl + st + sc);
    }


    //摧毁
    public void destory() {
        if (ubixBannerAd != null)
            ubixBannerAd.destroy();
    }

    //按当前优先级取得广告源配置并加载，没有配置时使用 ub
    public void loadAD() {
        // Each load starts again from the first priority level.
        level = 1;
        BannerItem bannerItem = CatAd.getBannerItem(CatAd.getInstance(mActivity), admParams.getSlotId(), level);
        DeveloperLog.LogE(tag, "level=" + level + "&bannerItem = " + bannerItem);
        // Default source when CatAd has no item for level 1, so a slot with no configuration still
        // loads ub.
        String sc = "ub";
        if (bannerItem != null) {
            sc = bannerItem.getSC();
            DeveloperLog.LogE(tag, "bannerItem.getSC=" + bannerItem.getSC());
            // Takes the level reported by the item itself, which may differ from the level that
            // was asked for.
            level = bannerItem.getSL();
        }
        level = level + 1;

        // The three checks are independent. "ub", "ow" and "rs" each match one of them, and any
        // other code starts nothing.
        if (sc.equals("ub")) {
            loadUbixBannerAd();
        }

        // An "ow" source starts no banner load and produces no callback at all.
        if (sc.equals("ow")) {
            //ow 不加载 banner 广告
        }

        if (sc.equals("rs")) {
            // bannerItem is non-null here, because sc can only be "rs" when it came from an item.
            loadRSBannerAd(bannerItem.getPP());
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
        DeveloperLog.LogE(tag, "onADLoadSuccess msg=" + msg);
        if (listener != null) {
            listener.onADLoadSuccess(msg);
        }
    }

    /**
     * Forwards the failure at once; unlike the other ad types, the banner tries no further source.
     */
    @Override
    public void onADLoadedFail(int code, String msg) {
        DeveloperLog.LogE(tag, "onADLoadedFail");
        if (listener != null) {
            listener.onADLoadedFail(code, msg);
        }
    }

    @Override
    public void onADShow() {
        DeveloperLog.LogE(tag, "onADShow");
        if (listener != null) {
            listener.onADShow();
        }
    }

    /**
     * Implemented by the caller. ADBannerAd forwards each rs callback to the matching method, and
     * the ub implementation calls it directly.
     */
    public interface ADBannerAdListener {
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
