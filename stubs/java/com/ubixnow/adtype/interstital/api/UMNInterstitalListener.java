/* Stand-in for the Ubix interstitial callbacks (not served by any registry). */
package com.ubixnow.adtype.interstital.api;

import com.ubixnow.core.api.UMNError;
import com.ubixnow.core.bean.UMNAdInfo;

public interface UMNInterstitalListener {
    void onAdLoadSuccess(UMNAdInfo adInfo);

    void onError(UMNError error);

    void showError(UMNError error);

    void onAdExposure();

    void onAdClicked();

    void onAdDismiss();
}
