/* Stand-in for the Ubix SDK's privacy switches (not served by any registry): an app overrides them; the getters it hands back to super answer plain defaults. */
package com.ubixnow.core.api;

import android.location.Location;

import java.util.List;

public abstract class UMNPrivacyConfig {
    public boolean isProgrammaticRecommend() {
        return true;
    }

    public boolean isLimitPersonalAds() {
        return false;
    }

    public abstract boolean isCanUseMacAddress();

    public Location getLocation() {
        return null;
    }

    public abstract boolean isCanUseLocation();

    public String getDevImei() {
        return "";
    }

    public abstract boolean isCanUsePhoneState();

    public String getMacAddress() {
        return "";
    }

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isA();

    public String getA() {
        return "";
    }

    public abstract boolean appList();

    public List<String> getAppList() {
        return null;
    }

    public abstract boolean isO();

    public String getO() {
        return "";
    }

    public abstract boolean isW();
}
