/* Stand-in for the OneWay splash callbacks (not served by any registry). */
package mobi.oneway.export.AdListener;

import mobi.oneway.export.enums.OnewaySdkError;

public interface OWSplashAdListener {
    void onAdReady();

    void onAdError(OnewaySdkError error, String msg);

    void onAdShow();

    void onAdClick();

    void onAdFinish();
}
