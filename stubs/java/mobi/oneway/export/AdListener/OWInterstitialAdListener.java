/* Stand-in for the OneWay interstitial callbacks (not served by any registry). */
package mobi.oneway.export.AdListener;

import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public interface OWInterstitialAdListener {
    void onAdReady();

    void onSdkError(OnewaySdkError error, String msg);

    void onAdShow(String placeId);

    void onAdClick(String placeId);

    void onAdFinish(String placeId, OnewayAdCloseType type, String data);

    void onAdClose(String placeId, OnewayAdCloseType type);
}
