/*
 * Stand-in for the OneWay interstitial ad (not served by any registry). It gets ready once
 * OnewaySdk.configure was called with a publish id and the placement id is set, else fails through
 * onSdkError; show puts one plain view into the activity's content (AdStandIn: click, long
 * click = close).
 */
package mobi.oneway.export.Ad;

import android.app.Activity;

import mobi.oneway.export.AdListener.OWInterstitialAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;
import standin.AdStandIn;

public class OWInterstitialAd {
    final AdStandIn ad = new AdStandIn();
    final String placeId;
    final OWInterstitialAdListener listener;

    public OWInterstitialAd(Activity activity, String placeId, OWInterstitialAdListener listener) {
        this.placeId = placeId;
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(OnewaySdk.isConfigured(), placeId, listener::onAdReady,
                m -> listener.onSdkError(OnewaySdkError.LOAD_FAILED, m));
    }

    public void show(Activity activity) {
        ad.show(activity, () -> listener.onAdShow(placeId), () -> listener.onAdClick(placeId),
                () -> listener.onAdClose(placeId, OnewayAdCloseType.COMPLETED));
    }

    /** The eCPM a test or example set (AdStandIn.ecpm), 0 when none. */
    public double getEcpm() {
        return AdStandIn.ecpmValue();
    }

    public void destory() {
        ad.destroy();
    }
}
