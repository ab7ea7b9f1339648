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
import com.ubimax.reward.api.UMTCustomRewardAdapter;

import java.util.Map;

public class MGRewardAdapter extends UMTCustomRewardAdapter {
    private String tag = "MGRewardAdapter";
    /**
     * Holds the ad from onRewardVideoAdLoad until destroy clears it; show does nothing while it is
     * null.
     */
    private MgMobiInterstitialAd mgRewardedAd;

    private int status;//0=初始化，1=缓存成功

    @Override
    public void destroy() {
        if (this.mgRewardedAd!=null){
            this.mgRewardedAd.onDestory();
            this.mgRewardedAd=null;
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
                .setCodeId(umtAdnServerConfig.getAdnSlotId())
                .setView(null).build();
        MgMobiNative.MgMoBiRewardVideoAdListener mgRewardVideoAdListener=new MgMobiNative.MgMoBiRewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                DeveloperLog.LogE(tag, "onError:i=" + i+"&s="+s);
                // The SDK's numeric code is passed on as a string to whichever failure callback
                // status selects, for example code 40001 becomes "40001".
                if (status==1){
                    callAdCacheFail(i+"",s);
                }else {
                    callLoadFail(i+"",s);
                }
            }

            // Exposure is ignored here; the framework's show event comes from onAdShow.
            @Override
            public void onADExpose() {

            }

            @Override
            public void onRewardVideoAdLoad(MgMobiInterstitialAd ad) {
                DeveloperLog.LogE(tag, "onRewardVideoAdLoad");
                status=1;
                mgRewardedAd = ad;
                // ecpm stays 0 when getEcpm throws; with bidding type 1 that 0 is sent as the
                // price, and otherwise no price is sent.
                int ecpm=0;
                try {
                    ecpm=ad.getEcpm();
                } catch (Exception ignored) {
                }
                if (umtAdnServerConfig.getBiddingType()==1){
                    callAdCacheSucc(ecpm);
                }else {
                    callAdCacheSucc();
                }
            }

            @Override
            public void onRewardVideoCached() {
                DeveloperLog.LogE(tag, "onRewardVideoCached");
            }

            @Override
            public void onVideoComplete() {
                DeveloperLog.LogE(tag, "onVideoComplete");
                callVideoComplete();
            }

            // Video errors carry no details, so fixed values are sent: "0","0" as a cache failure
            // after a load, "1","1" as a load failure before one.
            @Override
            public void onVideoError() {
                DeveloperLog.LogE(tag, "onVideoError");
                if (status==1){
                    callAdCacheFail("0","0");
                }else {
                    callLoadFail("1","1");
                }
            }

            @Override
            public void onAdClose() {
                DeveloperLog.LogE(tag, "onAdClose");
                callAdDismiss();
            }

            @Override
            public void onAdShow() {
                DeveloperLog.LogE(tag, "onAdShow");
                callAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                DeveloperLog.LogE(tag, "onAdVideoBarClick");
                callAdClick();
            }

            @Override
            public void onReward(Map<String, Object> map) {

            }

            @Override
            public void onRewardVerify(boolean verified, int i, String s) {
                DeveloperLog.LogE(tag, "onRewardVerify");
                // The reward is reported only when the verify flag holds. onReward reports
                // nothing.
                if (verified) {
                    callRewardVerify();
                }
            }

            // Extra data from the SDK is dropped.
            @Override
            public void extendExtra(String s) {

            }
        };
        // The request starts here, and every result arrives later through the listener above.
        mgMobiNative.onCreateRewardVideo(context,mgMobiAD,mgRewardVideoAdListener);
    }

    @Override
    public void show(Activity activity) {
        if (mgRewardedAd!=null)
            mgRewardedAd.show(activity);
    }
}
