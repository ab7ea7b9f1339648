package com.cat.sdk.custom.mg;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.ScreenUtils;
import com.cat.sdk.utils.SpUtils;
import com.mgmobi.main.MgMobiFactory;
import com.mgmobi.main.MgMobiNative;
import com.mgmobi.main.info.MgMobiAD;
import com.mgmobi.main.info.MgMobiSplashAd;
import com.mgmobi.main.showback.SplashScreenListener;
import com.ubimax.api.UMTAdConfig;
import com.ubimax.api.bean.AdnReadyStatus;
import com.ubimax.api.custom.UMTAdnServerConfig;
import com.ubimax.splash.api.UMTCustomSplashAdapter;

public class MGSplashAdapter extends UMTCustomSplashAdapter {
    private String tag="MGSplashAdapter";
    /**
     * Saved in load and used by show to build the splash view, so load has to run first.
     */
    private Activity activity;

    private MgMobiNative mgMobiNative;
    private MgMobiSplashAd splashAd;

    private int status;//0=初始化，1=缓存成功

    @Override
    public void destroy() {
        if (this.splashAd!=null){
            this.splashAd.onDestory();
            this.splashAd=null;
        }
    }

    @Override
    public AdnReadyStatus isReady() {
        return status==1?AdnReadyStatus.ADN_READY:AdnReadyStatus.ADN_NOT_READY;
    }

    @Override
    public void load(Context context, UMTAdConfig umtAdConfig, UMTAdnServerConfig adnConfig) {
        // The cast throws ClassCastException unless load receives an Activity as its context.
        activity= (Activity) context;
        mgMobiNative=MgMobiFactory.get().createMgMobiAdNative();
        int width=ScreenUtils.getScreenWidthDip(context);
        // bheight defaults to 0, which requests the full real height; for example, an 800dp screen
        // with bheight 100 requests 700dp.
        int bheight=SpUtils.getSpInt(context,"bheight",0);
        int height= ScreenUtils.getRealScreenHeightDp(context)-bheight;
        DeveloperLog.LogE(tag, "load width="+width+",height="+height+",bheight="+bheight+",solt_id=" + adnConfig.getAdnSlotId());
        MgMobiAD mgAdConfig =  new MgMobiAD.Builder()
                .setCodeId(adnConfig.getAdnSlotId())
                .setWidth(width)
                .setHeight(height).build();
        MgMobiNative.MgMobiSplashListener mgMobiSplashListener=new MgMobiNative.MgMobiSplashListener() {
            @Override
            public void onError(int code, String msg) {
                DeveloperLog.LogE(tag, "onAdError:s=" + code+"&i="+msg);
                // Once status is 1, an error is a cache failure with code "0"; before any load it
                // is a load failure with code "1".
                if (status==1){
                    callAdCacheFail("0",msg);
                }else {
                    callLoadFail("1",msg);
                }
            }

            @Override
            public void onRanderSuccess() {

            }

            @Override
            public void onAdSplashLoad(MgMobiSplashAd mgMobiSplashAd) {
                DeveloperLog.LogE(tag, "onAdSplashLoad");
                status=1;
                splashAd=mgMobiSplashAd;
                // ecpm stays 0 if getEcpm throws; only bidding type 1 sends it as the price.
                int ecpm=0;
                try {
                    ecpm=mgMobiSplashAd.getEcpm();
                } catch (Exception ignored) {
                }
                if (adnConfig.getBiddingType()==1){
                    callAdCacheSucc(ecpm);
                }else {
                    callAdCacheSucc();
                }
            }

            // A render failure is reported as a show error with code "0" and an empty message, and
            // it leaves status unchanged.
            @Override
            public void onRanderFailed() {
                callAdShowError("0","");
            }
        };

        mgMobiNative.onCreateMgMobiAdSplash(context,mgAdConfig,mgMobiSplashListener);

    }

    @Override
    public void show(ViewGroup viewGroup) {
        DeveloperLog.LogE(tag,"show splashAd="+splashAd);
        // Clearing the container first leaves the splash view as its only child.
        viewGroup.removeAllViews();
        viewGroup.addView(splashAd.getSplashView(activity));
        // The listener is attached after the view is added, on every show call; showEnd and
        // onAdClose both map to callAdDismiss.
        splashAd.setSplashScreenListener(new SplashScreenListener() {
            @Override
            public void showStart() {
                DeveloperLog.LogE(tag, "showStart");
                callAdShow();
            }

            @Override
            public void showEnd() {
                DeveloperLog.LogE(tag, "showEnd");
                callAdDismiss();
            }

            @Override
            public void onAdClick() {
                DeveloperLog.LogE(tag, "onAdClick");
                callAdClick();
            }

            @Override
            public void onAdClose() {
                DeveloperLog.LogE(tag, "onAdClose");
                callAdDismiss();
            }
        });
    }

}
