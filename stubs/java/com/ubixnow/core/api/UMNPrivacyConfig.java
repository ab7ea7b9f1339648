/* Stand-in for the Ubix SDK's privacy switches (not served by any registry): the defaults an app overrides. */
package com.ubixnow.core.api;

import android.location.Location;

import java.util.List;

public class UMNPrivacyConfig {
    public boolean isProgrammaticRecommend() {
        return true;
    }

    public boolean isLimitPersonalAds() {
        return false;
    }

    public boolean isCanUseMacAddress() {
        return true;
    }

    public Location getLocation() {
        return null;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public String getDevImei() {
        return "";
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getMacAddress() {
        return "";
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean isA() {
        return true;
    }

    public String getA() {
        return "";
    }

    public boolean appList() {
        return true;
    }

    public List<String> getAppList() {
        return null;
    }

    public boolean isO() {
        return true;
    }

    public String getO() {
        return "";
    }

    public boolean isW() {
        return true;
    }
}
