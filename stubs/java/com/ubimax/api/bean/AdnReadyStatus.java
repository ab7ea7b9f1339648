/* Stand-in for the mediation host's ready state of an adapter (not served by any registry). */
package com.ubimax.api.bean;

public enum AdnReadyStatus {
    ADN_READY, ADN_NOT_READY
}
