/* Stand-in for the Vlion native express callbacks (not served by any registry). */
package cn.vlion.ad.inland.core.natives;

import android.view.View;

import cn.vlion.ad.inland.core.config.VlionAdError;

public interface VlionNativeExpressListener {
    void onAdLoadSuccess(double ecpm);

    void onAdLoadFailure(VlionAdError error);

    void onAdRenderSuccess(View adView);

    void onAdExposure();

    void onAdClick();

    void onAdClose();
}
