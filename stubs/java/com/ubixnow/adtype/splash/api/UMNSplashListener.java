/* Stand-in for the Ubix splash callbacks (not served by any registry). */
package com.ubixnow.adtype.splash.api;

import com.ubixnow.core.api.UMNError;

public interface UMNSplashListener {
    void onAdLoadSuccess(UMNSplashInfo info);

    void onError(UMNError error);

    void showError(UMNError error);

    void onAdExposure();

    void onAdClicked();

    void onAdDismiss(boolean isTimeOver);
}
