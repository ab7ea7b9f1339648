/*
 * Wraps a rewarded video ad from the network SDK for the mediation framework. load builds a
 * request from the server-supplied slot id and creates an ad whose listener translates SDK events
 * into framework callbacks. Beyond the usual click, close and show events, a granted reward
 * becomes callRewardVerify, play start and end become video start and complete, and a show error
 * becomes a video play error. The cached event sets status to 1, which drives isReady. show and
 * destroy act on the ad from the latest load.
 */
package com.cat.sdk.custom.gt;

import android.app.Activity;
import android.content.Context;

import com.cat.sdk.utils.DeveloperLog;
import com.gt.sdk.api.AdError;
import com.gt.sdk.api.AdRequest;
import com.gt.sdk.api.GTAdInfo;
import com.gt.sdk.api.RewardAd;
import com.gt.sdk.api.RewardAdListener;
import com.ubimax.api.UMTAdConfig;
import com.ubimax.api.bean.AdnReadyStatus;
import com.ubimax.api.custom.UMTAdnServerConfig;
import com.ubimax.reward.api.UMTCustomRewardAdapter;

public class GTRewardAdapter extends UMTCustomRewardAdapter {
    private String tag="GTRewardAdapter";
    private RewardAd rewardAd;
    /**
     * Set to 1 only by the cached event; it decides both isReady and how a later load error is
     * classified.
     */
    private int status =0;//Current cached status
    @Override
    public void destroy() {
        // Safe to call before load or twice; clearing the field makes a later show do nothing.
        if(rewardAd!=null){
            rewardAd.destroyAd();
            rewardAd=null;
        }
    }

    @Override
    public AdnReadyStatus isReady() {
        // Ready only after the SDK has reported the ad cached; before that the adapter is not
        // ready.
        if(status==1) {
            return AdnReadyStatus.ADN_READY;
        }else{
            return AdnReadyStatus.ADN_NOT_READY;
        }
    }

    @Override
    public void load(Context context, UMTAdConfig umtAdConfig, UMTAdnServerConfig customConfig) {
        // The slot id from the server config is the only identifying field; no extra options are
        // set.
        AdRequest adRequest = new AdRequest.Builder()
                .setAdUnitID(customConfig.getAdnSlotId())//Ad slot id
                .setExtOption(null)
                .build();
        rewardAd = new RewardAd(adRequest, new RewardAdListener() {
            @Override
            public void onReward(String adUnitId, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onReward");
                // Reward grant from the SDK is forwarded as the framework's reward verification.
                callRewardVerify();
            }

            @Override
            public void onRewardAdClick(String adUnitId, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onRewardAdClick");
                callAdClick();
            }

            @Override
            public void onRewardAdClosed(String adUnitId, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onRewardAdClosed");
                callAdDismiss();
            }

            @Override
            public void onRewardAdLoadCached(String adUnitId, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onRewardAdLoadCached");
                status=1;
                // Stays 0 if reading the price throws, so a bidding slot then reports a price of
                // 0.
                int price=0;
                try {
                    price=gtAdInfo.getPrice();
                }catch (Exception e){}
                // Bidding type 1 passes the ad's price so the framework can use it; other types
                // report success without one.
                if(customConfig.getBiddingType() == 1){
                    callAdCacheSucc(price);
                }else{
                    callAdCacheSucc();
                }
            }

            @Override
            public void onRewardAdLoadError(String adUnitId, AdError adError) {
                DeveloperLog.LogE(tag, "onRewardAdLoadError:adUnitID=" + adUnitId + "&error=" + adError);
                // After caching, an error counts as a cache failure with code "0"; before caching
                // it is a load failure with code "1".
                if (status == 1) {
                    callAdCacheFail("0", adError + "");
                } else {
                    callLoadFail("1", adError + "");
                }
            }

            @Override
            public void onRewardAdLoadSuccess(String adUnitId, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onRewardAdLoadSuccess");
                // Only reports that ad data arrived; the ad is not ready until the cached event.
                callAdDataLoadSucc();
            }

            @Override
            public void onRewardAdPLayEnd(String adUnitId, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onRewardAdPLayEnd");
                // Playback end maps to video completion, and playback start below maps to video
                // start.
                callVideoComplete();
            }

            @Override
            public void onRewardAdPlayStart(String adUnitId, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onRewardAdPlayStart");
                callVideoStart();
            }

            @Override
            public void onRewardAdShow(String adUnitId, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onRewardAdShow");
                callAdShow();
            }

            @Override
            public void onRewardAdShowError(String adUnitId, AdError adError) {DeveloperLog.LogE(tag, "onRewardAdShowError adUnitID=" + adUnitId + ",error=" + adError);
                // Show failures are reported as video play errors, with the callback's ad unit id
                // sent as the code.
                callVideoPlayError(adUnitId, adError + "");
            }
        });
        // Starts loading immediately; outcomes arrive only through the listener.
        rewardAd.loadAd();
    }

    @Override
    public void show(Activity activity) {
        // Does nothing if no ad was loaded or destroy already ran.
        if(rewardAd!=null){
            rewardAd.showAd(activity);
        }
    }
}
