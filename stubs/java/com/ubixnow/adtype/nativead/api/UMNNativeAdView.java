/* Stand-in for the Ubix native ad's container view (not served by any registry). */
package com.ubixnow.adtype.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class UMNNativeAdView extends FrameLayout {
    public UMNNativeAdView(Context context) {
        super(context);
    }
}
