/*
 * Stand-in for the OneWay splash ad (not served by any registry). It gets ready once
 * OnewaySdk.configure was called with a publish id and the placement id is set, else fails through
 * onAdError; showSplashAd puts one plain view into the group (AdStandIn: click, long click =
 * finish).
 */
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.view.ViewGroup;

import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewaySdkError;
import standin.AdStandIn;

public class OWSplashAd {
    private final AdStandIn ad = new AdStandIn();
    private final String placeId;
    private final OWSplashAdListener listener;

    public OWSplashAd(Activity activity, String placeId, OWSplashAdListener listener) {
        this.placeId = placeId;
        this.listener = listener;
    }

    public void loadSplashAd() {
        ad.load(OnewaySdk.isConfigured(), placeId, listener::onAdReady,
                m -> listener.onAdError(OnewaySdkError.LOAD_FAILED, m));
    }

    public void showSplashAd(ViewGroup group) {
        ad.show(group, listener::onAdShow, listener::onAdClick, listener::onAdFinish);
    }

    /** The eCPM a test or example set (AdStandIn.ecpm), 0 when none. */
    public double getEcpm() {
        return AdStandIn.ecpmValue();
    }

    public void destory() {
        ad.destroy();
    }
}
