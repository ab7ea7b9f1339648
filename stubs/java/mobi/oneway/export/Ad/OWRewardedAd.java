/*
 * Stand-in for the OneWay rewarded video ad (not served by any registry): the interstitial
 * stand-in that, once shown, plays to its end (onAdFinish, completed).
 */
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;

public class OWRewardedAd extends OWInterstitialAd {
    public OWRewardedAd(Activity activity, String placeId, OWRewardedAdListener listener) {
        super(activity, placeId, listener);
    }

    @Override
    public void show(Activity activity) {
        super.show(activity);
        ad.later(() -> listener.onAdFinish(placeId, OnewayAdCloseType.COMPLETED, ""));
    }
}
