/* Stand-in for the Ubix native ad's event callbacks (not served by any registry). */
package com.ubixnow.adtype.nativead.api;

public interface UMNNativeEventListener {
    void onAdExposure();

    void onAdClicked();

    void onAdClose();
}
