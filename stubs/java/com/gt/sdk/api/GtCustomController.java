/* Stand-in for the GT ad SDK's privacy controller (not served by any registry): what the app allows it. */
package com.gt.sdk.api;

public abstract class GtCustomController {
    public abstract boolean canReadLocation();

    public abstract boolean canUsePhoneState();

    public abstract boolean canUseWifiState();

    public abstract String getOaid();

    public abstract boolean canUseWriteExternal();

    public abstract boolean canReadInstalledPackages();

    public abstract boolean canUseAndroidId();
}
