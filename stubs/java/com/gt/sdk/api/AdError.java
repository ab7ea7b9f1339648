/* Stand-in for the GT ad SDK's error (not served by any registry). */
package com.gt.sdk.api;

public class AdError {
    private final int code;
    private final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ":" + message;
    }
}
