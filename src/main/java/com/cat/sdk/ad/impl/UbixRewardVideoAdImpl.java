/*
 * Loads a reward video through the UMN reward SDK, shows it as soon as it loads, and passes
 * playback, reward and error events on to an ADRewardListener. The constructor resolves the slot
 * id through initSlotId. loadAd builds the request, creates the SDK ad and starts loading. Show is
 * called before load success is reported, and load start is reported only when video playback
 * begins.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.ad.ADMParams;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.utils.DeveloperLog;
import com.ubixnow.adtype.reward.api.UMNRewardAd;
import com.ubixnow.adtype.reward.api.UMNRewardListener;
import com.ubixnow.adtype.reward.api.UMNRewardParams;
import com.ubixnow.core.api.UMNAdManager;
import com.ubixnow.core.api.UMNError;
import com.ubixnow.core.bean.UMNAdInfo;

public class UbixRewardVideoAdImpl {
    private String tag = "URewardVideo";
    /**
     * Set once from the constructor's remapping; loadAd reads it on every call.
     */
    public String placeId;
    private Activity mActivity;
    private ADMParams admParams;
    private UMNRewardAd rewardAd;
    private ADListener.ADRewardListener listener;

    public UbixRewardVideoAdImpl(Activity activity, ADMParams admMParams, ADListener.ADRewardListener listener) {
        // admParams must be assigned first because the next line reads its slot id.
        admParams = admMParams;
        placeId = initSlotId(admParams.getSlotId());
        mActivity = activity;
        this.listener = listener;
    }

    /**
     * Three specific slot ids are swapped for fixed replacements; any other id passes through
     * unchanged, and a null id throws.
     */
    private String initSlotId(String slotId) {
        if (slotId.equals("124364375423066")) {
            slotId = "15000969";
        } else if (slotId.equals("418992011067012")) {
            slotId = "15000971";
        } else if (slotId.equals("858295359067869")) {
            slotId = "15000972";
        }
        return slotId;
    }

    /**
     * rewardAd keeps its reference after destroy.
     */
    public void destory() {
        if (rewardAd != null) {
            rewardAd.destroy();
        }
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "isInit= " + UMNAdManager.isInit + "&start load ad placeId = " + placeId);
        UMNRewardParams params = new UMNRewardParams.Builder()
                .setSlotId(placeId)
                .setRewardHeight(admParams.getHeight())
                .setRewardWidth(admParams.getWidth())
                .build();

        rewardAd = new UMNRewardAd(mActivity, params, new UMNRewardListener() {
            @Override
            public void onAdClicked() {
                DeveloperLog.LogE(tag, "onAdClick");
                listener.onADClick();
            }

            @Override
            public void onAdDismiss() {
                DeveloperLog.LogE(tag, "onAdClose");
                listener.onADClose();
            }

            @Override
            public void onAdLoadSuccess(UMNAdInfo adInfo) {
                DeveloperLog.LogE(tag, "onAdLoadSuccess");
                // Stays empty when RR is not positive, the price is empty, or anything in the
                // block throws, such as an empty app list.
                String ecpm = "";
                try {
                    if (CatAd.getInstance(mActivity).getApp().get(0).getRR() > 0 && !TextUtils.isEmpty(rewardAd.getEcpmInfo().getEcpm())) {
                        // Example: price "99.6" with RR 100 gives 99.6*100/100 = 99.6, which
                        // rounds to "100".
                        ecpm = Math.round(Double.parseDouble(rewardAd.getEcpmInfo().getEcpm()) * CatAd.getInstance(mActivity).getApp().get(0).getRR() / 100.0) + "";
                    }
                } catch (Exception e) {}
                // The ad is shown before onADLoadSuccess and onADShow are sent, so those listener
                // calls come after the show request.
                rewardAd.show(mActivity);
                listener.onADLoadSuccess(ecpm);
                listener.onADShow();
            }

            @Override
            public void onAdShow() {
                // Only logged; the listener's show event comes from the load-success path.
                DeveloperLog.LogE(tag, "onAdShow");
            }

            @Override
            public void onError(UMNError error) {
                DeveloperLog.LogE(tag, "onAdError:s=" + error + "&i=" + error);
                // Load errors are reported with code 0 and playback errors with code 1.
                listener.onADLoadedFail(0, error + "");
            }

            @Override
            public void onRewardVerify() {
                DeveloperLog.LogE(tag, "onRewardVerify");
                // This is the only callback in this class that reaches onADReward.
                listener.onADReward();
            }

            @Override
            public void onVideoPlayComplete() {
                DeveloperLog.LogE(tag, "onVideoPlayComplete");
                listener.onADVideoPlayComplete();
            }

            @Override
            public void onVideoPlayError(UMNError error) {
                DeveloperLog.LogE(tag, "onVideoPlayError:s=" + error + "&i=" + error);
                listener.onADLoadedFail(1, error + "");
            }

            @Override
            public void onVideoPlayStart() {
                DeveloperLog.LogE(tag, "onVideoPlayStart");
                // Load start is reported at playback start, after load success and show have
                // already been sent.
                listener.onADLoadStart();
            }

            @Override
            public void onVideoSkip() {

            }
        });
        // rewardAd is assigned before loading starts so the success callback can read its price
        // and show it.
        rewardAd.loadAd();
    }
}
