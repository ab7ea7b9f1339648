/* Stand-in for the mediation host's init config of a custom network (not served by any registry). */
package com.ubimax.api.custom;

public class UMTCustomInitConfig {
    private final String adnAppId;
    private final String serverCustomConfig;

    /** serverCustomConfig: the JSON text the host's server holds for this network. */
    public UMTCustomInitConfig(String adnAppId, String serverCustomConfig) {
        this.adnAppId = adnAppId;
        this.serverCustomConfig = serverCustomConfig;
    }

    public String getAdnAppId() {
        return adnAppId;
    }

    public String getServerCustomConfig() {
        return serverCustomConfig;
    }
}
