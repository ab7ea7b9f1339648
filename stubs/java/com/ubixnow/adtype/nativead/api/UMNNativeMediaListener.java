/* Stand-in for the Ubix native ad's video callbacks (not served by any registry). */
package com.ubixnow.adtype.nativead.api;

public interface UMNNativeMediaListener {
    void onVideoStart();

    void onVideoEnd();

    void onVideoError();
}
