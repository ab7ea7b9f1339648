/*
 * Loads a portrait splash ad sized to the screen width and the real screen height minus a stored
 * bottom height, with a load timeout taken from preferences. The listener maps SDK events to
 * framework callbacks; load success itself sets status to 1 and reports cache success. isReady and
 * show both ask the SDK ad whether it is ready instead of relying on status, which here only
 * decides how a load failure is classified. destroy releases the ad, after which the adapter
 * reports not ready and show does nothing.
 */
package com.cat.sdk.custom.gt;

import android.content.Context;
import android.view.ViewGroup;

import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.ScreenUtils;
import com.cat.sdk.utils.SpUtils;
import com.gt.sdk.api.AdError;
import com.gt.sdk.api.AdRequest;
import com.gt.sdk.api.GTAdInfo;
import com.gt.sdk.api.SplashAd;
import com.gt.sdk.api.SplashAdListener;
import com.ubimax.api.UMTAdConfig;
import com.ubimax.api.bean.AdnReadyStatus;
import com.ubimax.api.custom.UMTAdnServerConfig;
import com.ubimax.splash.api.UMTCustomSplashAdapter;

public class GTSplashAdapter extends UMTCustomSplashAdapter {
    private String tag="GTSplashAdapter";
    /**
     * Read only by the load-failure branch; readiness is queried from the SDK ad instead.
     */
    private int status=0;
    private SplashAd splashAd;
    @Override
    public void destroy() {
        if(splashAd!=null){
            splashAd.destroyAd();
            splashAd=null;

        }
    }

    @Override
    public AdnReadyStatus isReady() {
        // A null ad, before load or after destroy, always reports not ready.
        if(splashAd!=null) {
            if (splashAd.isReady()) {
                return AdnReadyStatus.ADN_READY;
            } else {
                return AdnReadyStatus.ADN_NOT_READY;
            }
        }else{
            return AdnReadyStatus.ADN_NOT_READY;
        }
    }

    @Override
    public void load(Context context, UMTAdConfig umtAdConfig, UMTAdnServerConfig customConfig) {
        // Timeout in seconds from "outtime", defaulting to 5 when unset; multiplied by 1000 below,
        // so 5 becomes 5000 ms.
        int tolerateTime =  SpUtils.getSpInt(context, "outtime", 5);
        int w= ScreenUtils.getScreenWidthDip(context);
        // Subtracted from the real screen height in dp: an 800 dp screen with "bheight" 100
        // requests 700 dp; the default 0 requests the full height.
        int bh= SpUtils.getSpInt(context,"bheight",0);
        int h=  (ScreenUtils.getRealScreenHeightDp(context))-bh;
        DeveloperLog.LogE(tag,"load width=" + w + ",height=" + h + ",bheight=" + bh + ",solt_id=" + customConfig.getAdnSlotId()+",tolerateTime="+tolerateTime);
        AdRequest adRequest = new AdRequest.Builder()
                .setAdUnitID(customConfig.getAdnSlotId())//Ad slot id
                .setWidth(w)//Request width, dp
                .setHeight(h)//Request height, dp
                .setSplashAdLoadTimeoutMs(tolerateTime*1000)//Load timeout
                .setPortrait(true)//Portrait mode
                .build();
        SplashAdListener splashAdListener=new SplashAdListener() {
            @Override
            public void onSplashAdClick(String s, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onSplashAdClick");
                callAdClick();
            }

            @Override
            public void onSplashAdClose(String s, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onSplashAdClose");
                callAdDismiss();
            }

            @Override
            public void onSplashAdLoadFail(String s, AdError adError) {
                DeveloperLog.LogE(tag,"onSplashAdLoadFail");
                // Failure after success is a cache failure with code "0"; before success it is a
                // load failure with code "1".
                if(status==1){
                    callAdCacheFail("0",adError+"");
                }else{
                    callLoadFail("1",adError+"");
                }
            }

            @Override
            public void onSplashAdLoadSuccess(String s, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag,"onSplashAdLoadSuccess");
                // There is no separate cached event for splash, so load success alone marks the ad
                // cached.
                status=1;
                int price=0;
                try {
                    // If reading the price throws, price stays 0.
                    price=gtAdInfo.getPrice();
                }catch (Exception e){}
                // Bidding type 1 passes the price to the framework; other types report success
                // without it.
                if(customConfig.getBiddingType() == 1){
                    callAdCacheSucc(price);
                }else{
                    callAdCacheSucc();
                }
            }

            @Override
            public void onSplashAdShow(String s, GTAdInfo gtAdInfo) {
                DeveloperLog.LogE(tag, "onSplashAdShow");
                callAdShow();
            }

            @Override
            public void onSplashAdShowError(String s, AdError adError) {
                DeveloperLog.LogE(tag,"onSplashAdShowError:i=0&i="+adError);
                // Show errors always carry the fixed code "0" with the AdError as message.
                callAdShowError("0",adError+"");
            }
        };

         splashAd = new SplashAd(adRequest, splashAdListener);
        // Results of this load arrive only through splashAdListener.
        splashAd.loadAd();
    }

    @Override
    public void show(ViewGroup viewGroup) {
        DeveloperLog.LogE(tag,"show");
        // Shows only when an ad exists and the SDK reports it ready; otherwise the call returns
        // without firing any callback.
        if(splashAd!=null && splashAd.isReady()) {
            splashAd.showAd(viewGroup);
        }
    }
}
