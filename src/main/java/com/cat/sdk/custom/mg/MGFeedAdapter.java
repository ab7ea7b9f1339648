/*
 * Loads native feed ads from the ad network for the mediation layer: load reads a stored feed
 * size, asks the SDK for up to five ads for the slot id, and on success wraps one of them in an
 * MGFeedExpressAd that it passes to callLoadAdSucc. SDK errors and exceptions while wrapping both
 * end in callLoadFail. No state is kept between calls, and destroy has nothing to release.
 */
package com.cat.sdk.custom.mg;

import android.content.Context;

import com.cat.sdk.utils.DeveloperLog;
import com.cat.sdk.utils.ScreenUtils;
import com.cat.sdk.utils.SpUtils;
import com.mgmobi.main.MgMobiFactory;
import com.mgmobi.main.MgMobiNative;
import com.mgmobi.main.info.MgMobiAD;
import com.mgmobi.main.info.MgMobiFeedAd;
import com.ubimax.api.UMTAdConfig;
import com.ubimax.api.custom.UMTAdnServerConfig;
import com.ubimax.constant.ErrorConstant;
import com.ubimax.feed.api.UMTCustomFeedAdapter;

import java.util.ArrayList;
import java.util.List;

public class MGFeedAdapter extends UMTCustomFeedAdapter {
    private String tag = "MGFeedAdapter";

    @Override
    public void load(Context context, UMTAdConfig umtAdConfig, UMTAdnServerConfig umtAdnServerConfig) {
        // Width falls back to the screen width in dp, and height falls back to 400, when the saved
        // preferences lack "feedwidth" or "feedheight".
        int width = SpUtils.getSpInt(context, "feedwidth", ScreenUtils.getScreenWidthDip(context));
        int height = SpUtils.getSpInt(context, "feedheight", 400);
        DeveloperLog.LogE(tag, "load solt_id=" + umtAdnServerConfig.getAdnSlotId() + ",width = " + width + ",height=" + height);
        MgMobiNative mgMobiNative = MgMobiFactory.get().createMgMobiAdNative();
        MgMobiAD mgAdConfig = new MgMobiAD.Builder()
                .setWidth(width)
                .setHeight(height)
                .setCodeId(umtAdnServerConfig.getAdnSlotId())
                .setAdCount(5)
                .setView(null)
                .build();
        // The listener fires later, on the SDK's schedule; the context captured here is reused
        // when the wrapper is initialised.
        mgMobiNative.onCreateFeed(context, mgAdConfig, new MgMobiNative.MgMobiFeedAdListener() {
            @Override
            public void onError(int i, String s) {
                DeveloperLog.LogE(tag, "onAdError:s=" + i + "&i=" + s);
                callLoadFail(i + "", s);
            }

            @Override
            public void onMgAdFeedLoad(List<MgMobiFeedAd> list) {
                DeveloperLog.LogE(tag, "onMgAdFeedLoad:list=" + list);
                try {
                    // Only the first returned ad is wrapped and reported, so a list of five yields
                    // one feed ad. An empty list throws inside the try, which turns it into an
                    // ADN_EXCEPTION_FAIL load failure with the exception text appended to its
                    // message.
                    List ads = new ArrayList<>();
                    // createFeedAd builds the wrapper from its class, and init then binds it to
                    // the context and the first returned ad before it is added.
                    MGFeedExpressAd expressAd = (MGFeedExpressAd) createFeedAd(MGFeedExpressAd.class);
                    expressAd.init(context, list.get(0));
                    ads.add(expressAd);
                    callLoadAdSucc(ads);
                } catch (Exception exception) {
                    callLoadFail(ErrorConstant.ADN_EXCEPTION_FAIL.getCodeString(), ErrorConstant.ADN_EXCEPTION_FAIL.getMsg() + exception.getMessage());
                    exception.printStackTrace();
                }
            }
        });
    }

    @Override
    public void destroy() {

    }
}
