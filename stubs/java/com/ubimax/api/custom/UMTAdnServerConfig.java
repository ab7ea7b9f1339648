/* Stand-in for the mediation host's per-slot config of a custom network (not served by any registry). */
package com.ubimax.api.custom;

public class UMTAdnServerConfig {
    private final String adnSlotId;
    private final int biddingType;

    /** biddingType 1: the adapter reports the network's price with the cached ad. */
    public UMTAdnServerConfig(String adnSlotId, int biddingType) {
        this.adnSlotId = adnSlotId;
        this.biddingType = biddingType;
    }

    public String getAdnSlotId() {
        return adnSlotId;
    }

    public int getBiddingType() {
        return biddingType;
    }
}
