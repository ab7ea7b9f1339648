/*
 * Stand-in for the OneWay rewarded video ad (not served by any registry): the interstitial
 * stand-in that, once shown, plays and ends (onAdFinish) as {@link #end} says.
 */
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;

public class OWRewardedAd extends OWInterstitialAd {
    /** How each shown video ends: completed, unless a test sets another close type. */
    public static OnewayAdCloseType end = OnewayAdCloseType.COMPLETED;

    public OWRewardedAd(Activity activity, String placeId, OWRewardedAdListener listener) {
        super(activity, placeId, listener);
    }

    @Override
    public void show(Activity activity) {
        super.show(activity);
        ad.later(() -> listener.onAdFinish(placeId, end, ""));
    }
}
