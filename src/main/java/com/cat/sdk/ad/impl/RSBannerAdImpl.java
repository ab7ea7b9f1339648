/*
 * Wraps a Vlion banner ad sized from ADMParams and places it in the layout those params supply,
 * reporting to an ADListener.ADBannerAdListener. loadAd builds a slot config and the banner,
 * attaches a listener, clears the layout, signals load start and then starts loading. Load success
 * converts the reported eCPM to a price and makes the container visible. Render success swaps the
 * banner view into the container, and closing empties it again. Failures carry a code: 0 for load,
 * 1 for render and 2 for show. destory releases the banner and clears the field.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.core.banner.VlionBannerAd;
import cn.vlion.ad.inland.core.banner.VlionBannerListener;
import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.ad.ADMParams;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.DeveloperLog;

/**
 * 封装vlion的横幅广告.
 */
public class RSBannerAdImpl {
    private Activity mActivity;
    private ADMParams admParams;
    private ADListener.ADBannerAdListener listener;
    private String placeId;
    /**
     * The FrameLayout that admParams.getLayout() returned at construction; the close, load-success
     * and render callbacks change this container.
     */
    private FrameLayout containerFl;
    private VlionBannerAd vlionBannerAd = null;
    private String tag = "RSBanner";
    private Long sec = 0l;

    public RSBannerAdImpl(Activity mActivity, String placeId, ADMParams admParams, ADListener.ADBannerAdListener listener) {
        this.mActivity = mActivity;
        this.admParams = admParams;
        this.placeId = placeId;
        this.containerFl = admParams.getLayout();
        this.listener = listener;
    }

    public void destory() {
        if (vlionBannerAd != null) {
            vlionBannerAd.destroy();
            // Clearing the reference makes a second destory do nothing and makes the render and
            // load-success callbacks skip the released banner.
            vlionBannerAd = null;
        }
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "start load ad placeId = " + placeId + " height = " + admParams.getHeight() + " width = " + admParams.getWidth());
        sec = System.currentTimeMillis();
        VlionSlotConfig slotConfig = new VlionSlotConfig.Builder()
                //广告位id
                .setSlotID(placeId)
                //设置广告超时时间
                .setTolerateTime(5)
                .setImageScale(2)
                .setSize(admParams.getWidth(), admParams.getHeight())
                .build();
        vlionBannerAd = new VlionBannerAd(mActivity, slotConfig);
        vlionBannerAd.setVlionBannerListener(new VlionBannerListener() {
            /**
             * 关闭广告回调，清空容器
             */
            @Override
            public void onAdClose() {
                DeveloperLog.LogE(tag, "onAdClose");
                // Closing removes the banner and anything else in the container before the
                // listener is told.
                if (containerFl != null) {
                    containerFl.removeAllViews();
                }
                listener.onADClose();
            }

            /**
             * 广告点击
             */
            @Override
            public void onAdClick() {
                listener.onADClick();
            }

            /**
             * 广告加载成功，按配置比例换算价格后回调
             */
            @Override
            public void onAdLoadSuccess(double ecpm) {
                DeveloperLog.LogE(tag, "onAdLoadSuccess");
                // notifyWinPrice is called before the price conversion, and only while the banner
                // has not been destroyed.
                if (vlionBannerAd != null)
                    vlionBannerAd.notifyWinPrice(0, VlionBidderSource.OtherReason);
                String p = "";
                try {
                    if (CatAd.getInstance(mActivity).getApp().get(0).getRR() > 0) {
                        // The division is in floating point: eCPM 12.5 with getRR 80 gives 10.0,
                        // sent as "10"; a non-positive getRR or any exception leaves the price
                        // empty.
                        double p3 = ecpm * CatAd.getInstance(mActivity).getApp().get(0).getRR() / 100.;
                        p = "" + Math.round(p3);
                    }
                } catch (Exception e) {
                }
                listener.onADLoadSuccess(p);
                // Visibility is set here, while the banner view itself is added to the container
                // in onAdRenderSuccess.
                containerFl.setVisibility(View.VISIBLE);
            }

            /**
             * 广告加载失败
             */
            @Override
            public void onAdLoadFailure(VlionAdError vlionAdError) {
                DeveloperLog.LogE(tag, ("onAdLoadFailure:i=0&s=" + vlionAdError));
                listener.onADLoadedFail(0, "" + vlionAdError);
            }

            /**
             * 广告渲染成功的回调，把广告放入容器
             */
            @Override
            public void onAdRenderSuccess() {
                if (containerFl != null && vlionBannerAd != null) {
                    // Existing children are removed first, so the container holds only the current
                    // banner view.
                    containerFl.removeAllViews();
                    containerFl.addView(vlionBannerAd);
                }
            }

            /**
             * 广告渲染失败
             */
            @Override
            public void onAdRenderFailure(VlionAdError vlionAdError) {
                DeveloperLog.LogE(tag, "onAdRenderFailure:i=1&s=" + vlionAdError);
                // Render failures use code 1 so the caller can tell them apart from load failures
                // with code 0.
                listener.onADLoadedFail(1, "" + vlionAdError);
            }

            /**
             * 广告展示的回调
             */
            @Override
            public void onAdExposure() {
                DeveloperLog.LogE(tag, ("onAdRenderSuccess"));
                listener.onADShow();
            }

            /**
             * 广告展示错误回调
             */
            @Override
            public void onAdShowFailure(VlionAdError vlionAdError) {
                DeveloperLog.LogE(tag, ("onAdShowFailure:i=2&s=" + vlionAdError));
                // Show failures use code 2 and arrive through the same load-failure callback.
                listener.onADLoadedFail(2, "" + vlionAdError);
            }
        });
        // The container is emptied before loading starts, so an earlier banner is not left on
        // screen, and load start is reported before loadAd is called.
        admParams.getLayout().removeAllViews();
        listener.onADLoadStart();
        vlionBannerAd.loadAd();
    }
}
