package com.cat.sdk.custom.mg;

import android.app.Activity;
import android.content.Context;

import com.cat.sdk.utils.DeveloperLog;
import com.mgmobi.main.MgMobiFactory;
import com.mgmobi.main.MgMobiNative;
import com.mgmobi.main.info.MgMobiAD;
import com.mgmobi.main.info.MgMobiInterstitialAd;
import com.ubimax.api.UMTAdConfig;
import com.ubimax.api.bean.AdnReadyStatus;
import com.ubimax.api.custom.UMTAdnServerConfig;
import com.ubimax.interstitial.api.UMTCustomInterstitialAdapter;

public class MGInterstitialAdapter extends UMTCustomInterstitialAdapter {
    private String tag = "MGInterstitialAdapter";
    /**
     * Set only by onInterstitialADLoad and cleared by destroy, so show does nothing while it is
     * null.
     */
    private MgMobiInterstitialAd mgInterstitialAd;

    private int status;//0=初始化，1=缓存成功

    @Override
    public void destroy() {
        if (this.mgInterstitialAd!=null){
            this.mgInterstitialAd.onDestory();
            this.mgInterstitialAd=null;
        }
    }

    @Override
    public AdnReadyStatus isReady() {
        return status==1?AdnReadyStatus.ADN_READY:AdnReadyStatus.ADN_NOT_READY;
    }

    @Override
    public void load(Context context, UMTAdConfig umtAdConfig, UMTAdnServerConfig umtAdnServerConfig) {
        MgMobiNative mgMobiNative=MgMobiFactory.get().createMgMobiAdNative();
        MgMobiAD mgMobiAD = new MgMobiAD.Builder()
                .setView(null)
                .setCodeId(umtAdnServerConfig.getAdnSlotId()).build();
        MgMobiNative.MgMobiInterstitialADListener mgMobiInterstitialADListener=new MgMobiNative.MgMobiInterstitialADListener() {
            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {
                DeveloperLog.LogE(tag, "onADClicked");
                callAdClick();
            }

            @Override
            public void onADClosed() {
                DeveloperLog.LogE(tag, "onADClosed");
                callAdDismiss();
            }

            @Override
            public void onAdError(String s) {
                DeveloperLog.LogE(tag, "onAdLoadFailure:i=0&s=" + s);
                // Once status is 1, an error is reported as a cache failure with code "0"; before
                // any successful load it is a load failure with code "1".
                if (status==1){
                    callAdCacheFail("0",s);
                }else {
                    callLoadFail("1", s);
                }
            }

            @Override
            public void onAdShow() {
                DeveloperLog.LogE(tag, "onAdShow");
                callAdShow();
            }

            @Override
            public void onInterstitialADLoad(MgMobiInterstitialAd ad) {
                DeveloperLog.LogE(tag, "onInterstitialADLoad");
                status=1;
                mgInterstitialAd = ad;
                // ecpm stays 0 if getEcpm throws, so a bidding slot then reports a price of 0.
                int ecpm=0;
                try {
                    ecpm=ad.getEcpm();
                } catch (Exception ignored) {
                }
                // Bidding type 1 passes the price along with the cache success; any other type
                // reports success without a price.
                if (umtAdnServerConfig.getBiddingType()==1){
                    callAdCacheSucc(ecpm);
                }else {
                    callAdCacheSucc();
                }
            }

            // Caching only logs here; readiness has already been signalled by
            // onInterstitialADLoad.
            @Override
            public void onInterstitialCached() {
                DeveloperLog.LogE(tag, "onInterstitialCached");

            }
        };
        mgMobiNative.onCreateInterstitial(context,mgMobiAD,mgMobiInterstitialADListener);
    }

    @Override
    public void show(Activity activity) {
        DeveloperLog.LogE(tag,"show");
        if (mgInterstitialAd!=null)
            mgInterstitialAd.show(activity);
    }
}
