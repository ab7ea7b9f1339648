/*
 * Wraps an interstitial ad from the network SDK so the mediation framework can load, check, show
 * and destroy it. load builds a request from the server-supplied slot id and creates an ad whose
 * listener maps each SDK event to the matching framework callback. The cached event sets status to
 * 1, which isReady then reports as ready. show forwards to the ad made by the latest load, and
 * destroy releases it, after which show does nothing until the next load.
 */
package com.cat.sdk.custom.gt;

import android.app.Activity;
import android.content.Context;

import com.cat.sdk.utils.DeveloperLog;
import com.gt.sdk.api.AdError;
import com.gt.sdk.api.AdRequest;
import com.gt.sdk.api.GTAdInfo;
import com.gt.sdk.api.InterstitialAd;
import com.gt.sdk.api.InterstitialAdListener;
import com.ubimax.api.UMTAdConfig;
import com.ubimax.api.bean.AdnReadyStatus;
import com.ubimax.api.custom.UMTAdnServerConfig;
import com.ubimax.interstitial.api.UMTCustomInterstitialAdapter;

public class GTInterstitialAdapter extends UMTCustomInterstitialAdapter {
    private String tag="GTInterstitialAdapter";
    private InterstitialAd interstitialAd;
    /**
     * Set to 1 only by the cached event; isReady and the load-error branch both read it.
     */
    private int status=0;


    @Override
    public void destroy() {
        // Guards against destroy before any load or a second destroy; clearing the field also
        // turns a later show into a no-op.
        if(interstitialAd!=null){
            interstitialAd.destroyAd();
            interstitialAd=null;
        }
    }

    @Override
    public AdnReadyStatus isReady() {
        // Readiness comes from the cached flag, not from asking the SDK ad object.
        if(status==1) {
            return AdnReadyStatus.ADN_READY;
        }else{
            return AdnReadyStatus.ADN_NOT_READY;
        }
    }

    @Override
    public void load(Context context, UMTAdConfig umtAdConfig, UMTAdnServerConfig customConfig) {
        // Only the slot id from the server config identifies the ad; no extra options are passed.
        AdRequest adRequest = new AdRequest.Builder()
                .setAdUnitID(customConfig.getAdnSlotId())//Ad slot id
                .setExtOption(null)
                .build();
        interstitialAd = new InterstitialAd(adRequest, new InterstitialAdListener() {
            @Override
            public void onInterstitialAdClick(String s, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onInterstitialAdClick");
                callAdClick();
            }

            @Override
            public void onInterstitialAdClosed(String s, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onInterstitialAdClosed");
                callAdDismiss();
            }

            @Override
            public void onInterstitialAdLoadCached(String s, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onInterstitialAdLoadCached");
                status=1;
                // Starts at 0, so if reading the price throws, a bidding slot still reports cache
                // success with price 0.
                int price=0;
                try {
                    price=gtAdInfo.getPrice();
                }catch (Exception e){}
                // Bidding type 1 reports the ad's price to the framework; any other type reports
                // success without a price.
                if(customConfig.getBiddingType() == 1){
                    callAdCacheSucc(price);
                }else{
                    callAdCacheSucc();
                }
            }

            @Override
            public void onInterstitialAdLoadError(String s, AdError adError) {
                DeveloperLog.LogE(tag, "onRewardAdLoadError:adUnitID=" + s + "&error=" + adError);
                // A failure after caching is reported as a cache failure with code "0"; before
                // caching it is a load failure with code "1". Either way the AdError is sent in
                // its string form.
                if (status == 1) {
                    callAdCacheFail("0", adError + "");
                } else {
                    callLoadFail("1", adError + "");
                }
            }

            @Override
            public void onInterstitialAdLoadSuccess(String s, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onInterstitialAdLoadSuccess");
                // Signals only that ad data arrived; readiness waits for the separate cached
                // event.
                callAdDataLoadSucc();

            }

            @Override
            public void onInterstitialAdPLayEnd(String s, GTAdInfo gtAdInfo) {
                // Playback start and end are logged but not forwarded to the framework for
                // interstitials.
                DeveloperLog.LogE(tag, "onInterstitialAdPLayEnd");

            }

            @Override
            public void onInterstitialAdPlayStart(String s, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onInterstitialAdPlayStart");

            }

            @Override
            public void onInterstitialAdShow(String s, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onInterstitialAdShow");
                callAdShow();
            }

            @Override
            public void onInterstitialAdShowError(String s, AdError adError) {
                DeveloperLog.LogE(tag, "onInterstitialAdShowError");
                // Unlike the load-error path, the code passed here is the callback's own first
                // string argument rather than a fixed value.
                callAdShowError(s,adError+"");
            }
        });
        // Loading starts at once; every result arrives only through the listener above.
        interstitialAd.loadAd();
    }

    @Override
    public void show(Activity activity) {
        // Does nothing if load was never called or destroy already ran.
        if(interstitialAd!=null){
            interstitialAd.showAd(activity);
        }
    }
}
