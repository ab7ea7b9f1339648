/* Stand-in for the Ubix banner callbacks (not served by any registry). */
package com.ubixnow.adtype.banner.api;

import com.ubixnow.core.api.UMNError;
import com.ubixnow.core.bean.UMNAdInfo;

public interface UMNBannerListener {
    void onAdLoadSuccess(UMNAdInfo adInfo);

    void onError(UMNError error);

    void showError(UMNError error);

    void onAdExposure();

    void onAdClicked();

    void onAdDismiss();
}
