/* Stand-in for the Ubix rewarded video callbacks (not served by any registry). */
package com.ubixnow.adtype.reward.api;

import com.ubixnow.core.api.UMNError;
import com.ubixnow.core.bean.UMNAdInfo;

public interface UMNRewardListener {
    void onAdLoadSuccess(UMNAdInfo adInfo);

    void onError(UMNError error);

    void onAdShow();

    void onVideoPlayStart();

    void onRewardVerify();

    void onVideoPlayComplete();

    void onVideoPlayError(UMNError error);

    void onVideoSkip();

    void onAdClicked();

    void onAdDismiss();
}
