/* Stand-in for the Ubix SDK's price info that getEcpmInfo() returns (not served by any registry). */
package com.ubixnow.core.bean;

import standin.AdStandIn;

public class UMNEcpmInfo {
    /** The eCPM a test or example set (AdStandIn.ecpm), null when none. */
    public String getEcpm() {
        return AdStandIn.ecpm;
    }
}
