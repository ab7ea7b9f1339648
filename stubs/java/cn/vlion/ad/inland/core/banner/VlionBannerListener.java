/* Stand-in for the Vlion banner callbacks (not served by any registry). */
package cn.vlion.ad.inland.core.banner;

import cn.vlion.ad.inland.core.config.VlionAdError;

public interface VlionBannerListener {
    void onAdLoadSuccess(double ecpm);

    void onAdLoadFailure(VlionAdError error);

    void onAdRenderSuccess();

    void onAdRenderFailure(VlionAdError error);

    void onAdExposure();

    void onAdShowFailure(VlionAdError error);

    void onAdClick();

    void onAdClose();
}
