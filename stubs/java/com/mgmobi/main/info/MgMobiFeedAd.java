/* Stand-in for the MG ad SDK's loaded feed ad (not served by any registry): rendered into the container given. */
package com.mgmobi.main.info;

import android.view.ViewGroup;

import com.mgmobi.main.MgMobiNative;

import standin.AdViews;

public class MgMobiFeedAd {
    private MgMobiNative.MgMobiFeedInteractionListener listener;

    public void setInteractionListener(MgMobiNative.MgMobiFeedInteractionListener listener) {
        this.listener = listener;
    }

    public void render(ViewGroup container) {
        AdViews.show(container, () -> listener.onAdShow(), () -> listener.onAdClick(), () -> { });
    }
}
